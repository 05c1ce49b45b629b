package cn.telvobex.feep.robot.adapter.holder;

import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.robot.R;

/** A title row of the chat: the item's title alone. */
public class TitleViewHolder extends BaseChatViewHolder {

    private final TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
    }

    @Override
    public void reset() {
    }

    public void bind() {
        titleView.setText(item.title);
    }
}
