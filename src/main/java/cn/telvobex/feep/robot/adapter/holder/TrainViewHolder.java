/*
 * Shows a train answer as its title followed by rows built by hand inside listview_layout. Each
 * result gets one inflated robot_train_item_layout, showing its title and content. Because the
 * holder is reused, bind clears the old rows before adding new ones, and reset clears them as
 * well.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.RobotResultItem;

/**
 * A train answer: its title, then one row per train found (number and times).
 */
public class TrainViewHolder extends BaseChatViewHolder {

    private final Context context;
    private final TextView titleView;
    private final LinearLayout listLayout;

    public TrainViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        titleView = itemView.findViewById(R.id.title);
        listLayout = itemView.findViewById(R.id.listview_layout);
    }

    @Override
    public void reset() {
        listLayout.removeAllViews();
    }

    public void bind() {
        titleView.setText(item.title);
        // Without this, a recycled holder would keep the previous answer's rows and add the new
        // ones after them. With a null result list the row area stays empty.
        listLayout.removeAllViews();
        if (item.results == null) {
            return;
        }
        for (RobotResultItem train : item.results) {
            // listLayout is passed as the parent with attachToRoot false, so the row gets layout
            // params from the container but is added only once, by addView below.
            View row = LayoutInflater.from(context).inflate(R.layout.robot_train_item_layout, listLayout, false);
            ((TextView) row.findViewById(R.id.title)).setText(train.title);
            ((TextView) row.findViewById(R.id.content)).setText(train.content);
            listLayout.addView(row);
        }
    }
}
