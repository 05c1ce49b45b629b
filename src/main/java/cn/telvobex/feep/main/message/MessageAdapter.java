package cn.telvobex.feep.main.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.govparks.parksonline.R;

/**
 * The rows of a message list: type, title, sender, time and an unread mark. When a list shows
 * only part of the messages (read or unread), the other part's count is kept so that
 * {@link #isAllLoaded(int)} compares both against the server's total.
 */
public class MessageAdapter extends BaseMessageAdapter<MessageVO> {

    private int otherCount;

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }

    /** Whether this list and the other part hold every one of the server's messages. */
    public boolean isAllLoaded(int total) {
        return getDataSourceCount() + otherCount >= total;
    }

    public void markAsRead(int position) {
        if (items == null || position < 0 || position >= items.size()) return;
        items.get(position).setReaded("true");
        notifyItemChanged(position);
    }

    public void removeAt(int position) {
        if (items == null || position < 0 || position >= items.size()) return;
        items.remove(position);
        notifyDataSetChanged();
        if (emptyView != null && items.isEmpty()) emptyView.setVisibility(View.VISIBLE);
    }

    public void remove(MessageVO message) {
        if (items == null) return;
        removeAt(items.indexOf(message));
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        MessageVO message = items.get(position);
        holder.typeText.setText(message.getTypeDcrp());
        holder.chatTitleText.setText(message.getTitle());
        holder.nameText.setText(message.getUserName());
        holder.timestampText.setText(message.getSendTime());
        holder.messageStateImage.setVisibility(TextUtils.equals("false", message.getReaded()) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (itemClickListener != null && current != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(items.get(current), current);
            }
        });
    }
}
