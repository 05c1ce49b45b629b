/*
 * Holds direct references to the child views of one contact row so that binding code can set text,
 * images and visibility on them. The constructor looks up each view once by id in the given item
 * view, and every public field is assigned only there. The row has three separate divider views
 * and a section made of a linear layout, a text and an image, so each can be shown or hidden on
 * its own.
 */
package cn.telvobex.feep.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.govparks.parksonline.R;

public class ContactViewHolder2 extends RecyclerView.ViewHolder {

    public TextView subNameText;
    public View splitLine16;
    public View splitLine;
    public View splitLineLong;
    public ImageView iconImage;
    public ImageView arrowImage;
    public TextView nameText;
    public View contentLayout;
    public LinearLayout partTimeLayout;
    public TextView partTimeText;
    public ImageView partTimeToggle;

    public ContactViewHolder2(View itemView) {
        super(itemView);
        // Kept as a plain View without a cast, so any view type under this id works; the cast
        // lookups below throw ClassCastException if the layout uses a different view type for that
        // id.
        contentLayout = itemView.findViewById(R.id.item_main_contact_layoutItemView);
        nameText = (TextView) itemView.findViewById(R.id.tvMainName);
        subNameText = (TextView) itemView.findViewById(R.id.tvMainSubName);
        splitLine16 = itemView.findViewById(R.id.viewSplitLine16);
        splitLine = itemView.findViewById(R.id.viewSplitLine);
        splitLineLong = itemView.findViewById(R.id.viewSplitLine_long);
        iconImage = (ImageView) itemView.findViewById(R.id.ivMainContactIcon);
        arrowImage = (ImageView) itemView.findViewById(R.id.ivMainArrow);
        partTimeLayout = (LinearLayout) itemView.findViewById(R.id.item_main_contact_ll_extent_part_time_department);
        partTimeText = (TextView) itemView.findViewById(R.id.item_main_contact_tv_extent_part_time_department);
        partTimeToggle = (ImageView) itemView.findViewById(R.id.item_main_contact_part_time_department_iv_down_up);
    }
}
