/*
 * Binds a robot-side chat bubble: the title as text on the left bubble background, and the icon
 * from iconUrl with the understander icon as placeholder.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.robot.R;

/**左侧消息（机器人）*/
public class LeftMessageViewHolder extends BaseChatViewHolder {

    private Context context;
    private ImageView userIconView;
    private TextView contentView;

    public LeftMessageViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        userIconView = (ImageView) itemView.findViewById(R.id.left_user_icon);
        contentView = (TextView) itemView.findViewById(R.id.input_left_text);
    }

    @Override
    public void reset() {

    }

    public void bind() {
        // With an empty title, neither the text nor the bubble background is set.
        if (!TextUtils.isEmpty(item.title)) {
            contentView.setText(item.title);
            contentView.setBackgroundResource(R.drawable.robot_aiui_input_left_bg);
        }
        ImageLoader.loadImageWithPlaceholder(context, userIconView, item.iconUrl, R.drawable.robot_understander_icon);
    }
}
