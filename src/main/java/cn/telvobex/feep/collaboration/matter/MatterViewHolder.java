/*
 * Holds references to the child views of one matter row so the adapter can fill a reused row
 * without searching the view tree again.
 */
package cn.telvobex.feep.collaboration.matter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.govparks.parksonline.R;

public class MatterViewHolder extends RecyclerView.ViewHolder {
    public TextView typeView;
    public TextView titleView;
    public TextView sendUserView;
    public TextView sendTimeView;
    public ImageView checkView;
    public ImageView userIconView;
    public View contentView;
    public LinearLayout outTitleLayout;

    /**
     * Every lookup happens once, here; an id missing from the inflated layout leaves that field
     * null.
     */
    public MatterViewHolder(View itemView) {
        super(itemView);

        typeView = (TextView) itemView.findViewById(R.id.tvMatterType);
        titleView = (TextView) itemView.findViewById(R.id.tvMatterTitle);
        sendUserView = (TextView) itemView.findViewById(R.id.tvMatterSendUser);
        sendTimeView = (TextView) itemView.findViewById(R.id.tvMatterSendTime);
        checkView = (ImageView) itemView.findViewById(R.id.ivMatterCheck);
        userIconView = (ImageView) itemView.findViewById(R.id.ivUserIcon);
        contentView = itemView.findViewById(R.id.layoutContent);
        outTitleLayout = (LinearLayout) itemView.findViewById(R.id.layoutOutTitle);

    }
}
