/*
 * Concrete adapter for published files. The base handles data, clicks and picks, and this class
 * only inflates knowledge_pub_file_item and fills its views from a PubAndRecFile. ViewHolder looks
 * up its four views once per created row. bindItem sets the texts, shows the check box only in
 * edit mode, and ticks it from the item's isChoice.
 */
package cn.telvobex.feep.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.knowledge.model.PubAndRecFile;

import com.govparks.parksonline.R;

/**
 * Rows of the files the user published: title, publisher and time, with a check box in edit mode.
 */
public class PubFileListAdapter extends KnowledgeListAdapter<PubAndRecFile, PubFileListAdapter.ViewHolder> {

    public PubFileListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.knowledge_pub_file_item, parent, false));
    }

    @Override
    protected void bindItem(ViewHolder holder, PubAndRecFile item, boolean editMode) {
        // Text comes from the item's title, publishUser and publishTime fields.
        holder.title.setText(item.title);
        holder.user.setText(item.publishUser);
        holder.time.setText(item.publishTime);
        // Visibility and tick are set on every bind so a recycled row never keeps an earlier row's
        // state.
        holder.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.check.setChecked(item.isChoice);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView user;
        final TextView time;
        final CheckBox check;

        /**
         * The lookups run once per created row, and binds reuse these references.
         */
        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.know_file_title);
            user = itemView.findViewById(R.id.know_file_user);
            time = itemView.findViewById(R.id.know_file_time);
            check = itemView.findViewById(R.id.know_file_check);
        }
    }
}
