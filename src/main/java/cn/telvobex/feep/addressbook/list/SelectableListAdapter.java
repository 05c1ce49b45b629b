/*
 * Base for ListView adapters built on a list of items and one selected item, which subclasses
 * compare in getView. Both setters keep their argument by reference and do not notify, so
 * notifyDataSetChanged is needed afterward. A null list is counted as empty.
 */
package cn.telvobex.feep.addressbook.list;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.govparks.parksonline.R;

import java.util.List;

public abstract class SelectableListAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected T selectedItem;

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setSelectedItem(T selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getCount() {
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return CommonUtil.isEmptyList(items) ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the position, not the item.
        return position;
    }

    public class ItemViewHolder {
        public ImageView checkIcon;
        public TextView nameView;

        public ItemViewHolder(View view) {
            checkIcon = (ImageView) view.findViewById(R.id.ivPositionCheck);
            nameView = (TextView) view.findViewById(R.id.tvPositionName);
        }
    }

}
