/*
 * Caches the four shortcut entries of the contacts header (all contacts, group chat, subordinates,
 * follow), found by id at construction; MainContactAdapter sets their visibility and click
 * handlers.
 */
package cn.telvobex.feep.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.govparks.parksonline.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView allView;
    public TextView groupChatView;
    public TextView subordinatesView;
    public TextView followView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        // The casts assume the header layout defines these ids as TextViews.
        this.allView = (TextView) itemView.findViewById(R.id.item_main_contacts_all);
        this.groupChatView = (TextView) itemView.findViewById(R.id.item_main_contacts_group_chat);
        this.subordinatesView = (TextView) itemView.findViewById(R.id.item_main_contacts_subordinates);
        this.followView = (TextView) itemView.findViewById(R.id.item_main_contacts_follow);
    }
}
