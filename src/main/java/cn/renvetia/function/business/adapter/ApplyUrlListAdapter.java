/*
 * Lists the apply names of enterprise apply-url entries in a ListView-style adapter that reuses
 * rows through a ViewHolder stored as the row's tag. setItems swaps the backing list and refreshes
 * the view.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.renvetia.model.protocol.business.EnterpriseApplyUrlListResponse;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;

public class ApplyUrlListAdapter extends BaseAdapter {

    private ArrayList<EnterpriseApplyUrlListResponse.ListBean> items;
    private Context context;

    /**
     * A raw ArrayList is accepted. Its elements must be ListBean, or the getApplyName call in
     * getView fails with a ClassCastException.
     */
    public ApplyUrlListAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList items) {
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // items must be non-null before the adapter is attached, because its size is read
        // directly.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index itself, not the entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated and its TextView cached in the tag only when no recycled view is
        // offered. Recycled rows reuse the cached holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yq_bus_intention_add_item, null);
            holder.text = convertView.findViewById(R.id.tv_text);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.text.setText(items.get(i).getApplyName());
        return convertView;
    }

    static class ViewHolder {
        TextView text;
    }
}
