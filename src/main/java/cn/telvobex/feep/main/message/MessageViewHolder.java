/*
 * Holds direct references to the subviews of one message list row, so binding code can set them
 * without repeated lookups. The constructor resolves each view once by id. It mixes ids from the
 * app's own resource class with ids from the chat UI library's resource class. The inflated row
 * layout must contain every one of them: findViewById returns null for a missing id, and the
 * matching field then stays null.
 */
package cn.telvobex.feep.main.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.govparks.parksonline.R;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    public ImageView userHeadImage;
    public TextView nameText;
    public TextView jobText;
    public TextView typeText;
    public TextView chatActionText;
    public TextView chatTitleText;
    public TextView timestampText;
    public ImageView messageStateImage;
    public TextView importanceText;
    public TextView systemText;
    /**
     * The name, importance and layout fields come in two sets, one with a NoJob suffix; the code
     * that binds this holder decides which set is shown.
     */
    public LinearLayout nameLayout;
    public TextView nameNoJobText;
    public TextView importanceNoJobText;
    public LinearLayout nameNoJobLayout;
    /**
     * Kept as a plain View looked up by layoutContentView, so it needs no cast.
     */
    public View contentView;

    public MessageViewHolder(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.layoutContentView);
        userHeadImage = (ImageView) itemView.findViewById(R.id.iv_userhead);
        nameText = (TextView) itemView.findViewById(R.id.tv_name);
        jobText = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_job);
        typeText = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_type);
        chatActionText = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_chatAction);
        chatTitleText = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_chatTitle);
        timestampText = (TextView) itemView.findViewById(R.id.timestamp);
        messageStateImage = (ImageView) itemView.findViewById(com.hyphenate.chatui.R.id.ivMessageState);
        TextView readAll = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_read_all);
        nameLayout = (LinearLayout) itemView.findViewById(com.hyphenate.chatui.R.id.ll_name);
        systemText = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_system);
        importanceText = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_importantce);
        nameNoJobLayout = (LinearLayout) itemView.findViewById(com.hyphenate.chatui.R.id.ll_name_no_job);
        nameNoJobText = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_name_no_job);
        importanceNoJobText = (TextView) itemView.findViewById(com.hyphenate.chatui.R.id.tv_importantce_no_job);
    }
}
