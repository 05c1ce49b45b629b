/*
 * Base for the chat row holders: setItem stores the message that each subclass's bind reads from
 * item, and reset returns a subclass's views to their default state.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.robot.model.RobotMessage;

public abstract class BaseChatViewHolder extends RecyclerView.ViewHolder {

    protected RobotMessage item;

    public BaseChatViewHolder(View itemView) {
        super(itemView);
    }

    public void setItem(RobotMessage item) {
        this.item = item;
    }

    public abstract void reset();
}
