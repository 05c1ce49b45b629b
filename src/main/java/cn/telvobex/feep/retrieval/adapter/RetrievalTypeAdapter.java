/*
 * Feeds a list of searchable kinds to an AdapterView, binding each kind's icon and name into a
 * cell view that is reused when one is offered.
 */
package cn.telvobex.feep.retrieval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.retrieval.vo.RetrievalType;

import com.govparks.parksonline.R;

/** The grid of searchable kinds: icon and name. */
public class RetrievalTypeAdapter extends BaseAdapter {

    private List<RetrievalType> types = new ArrayList<>();

    public void setData(List<RetrievalType> types) {
        // The caller's list is kept, not copied, and null becomes an empty list.
        this.types = types == null ? new ArrayList<>() : types;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is filled in again; otherwise a new one is inflated without being
        // attached to the parent.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.dr_item_search_type, parent, false);
        RetrievalType type = types.get(position);
        ((ImageView) view.findViewById(R.id.drIvTypeIcon)).setImageResource(type.getIconRes());
        ((TextView) view.findViewById(R.id.drTvTypeName)).setText(type.getName());
        return view;
    }
}
