/*
 * Adapter for a menu of contract items that highlights one position. selected starts at 0, and
 * setSelected changes it and redraws the whole menu. getView reuses rows through a holder kept in
 * the view's tag. It uses the selected icon and colour for the matching position and the normal
 * ones for every other position. A null item list gives a count of zero.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renvetia.mvp.contract.ContractMenuItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

public class ContractTopMenuAdapter extends BaseAdapter {

    /**
     * Index of the highlighted entry, 0 by default, so the first entry starts highlighted. An
     * index outside the list highlights nothing.
     */
    private int selected = 0;
    private Context context;
    private List<ContractMenuItem> items;
    private LayoutInflater inflater;



    public ContractTopMenuAdapter(Context context, List<ContractMenuItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopMenuViewHolder holder;
        // A new row is inflated and given a holder only when there is no view to reuse; a reused
        // view already carries its holder in the tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.yq_contract_top_menu_item, null);
            holder = new TopMenuViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (TopMenuViewHolder) convertView.getTag();
        }
        ContractMenuItem item = items.get(position);
        // Both branches set the icon and the colour, because a reused row keeps whatever the
        // previous position set.
        if(selected == position){
            holder.icon.setImageResource(item.getSelectedIcon());
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.yq_84_color));
        }else{
            holder.icon.setImageResource(item.getIcon());
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.yq_8A_color ));
        }
        holder.text.setText(item.getTitle());
        return convertView;
    }


    /**
     * Looks up the icon and text views once per row so getView does not search for them on every
     * call.
     */
    public static class TopMenuViewHolder extends BaseViewHolder {

        /**
         * 图标
         */
        private ImageView icon;

        /**
         * 文字
         */
        private TextView text;


        public TopMenuViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_icon);
            text = (TextView) view.findViewById(R.id.text_type);
        }
    }
}
