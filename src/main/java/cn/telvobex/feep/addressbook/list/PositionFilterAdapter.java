/*
 * Renders each Position in the inherited item list as a filter row, reusing the ItemViewHolder
 * kept in the view's tag. The name uses the accent color when its position text matches the
 * inherited selected item, and the bright text color otherwise.
 */
package cn.telvobex.feep.addressbook.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.addressbook.model.Position;

import com.govparks.parksonline.R;

public class PositionFilterAdapter extends SelectableListAdapter<Position> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_address_book_position, null);
            viewHolder = new ItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        Position p = items.get(position);
        // Selection is matched by the position string, so entries with equal text all highlight
        // together, and a null selection highlights none. Both branches set a color so a recycled
        // row drops its earlier highlight.
        if (selectedItem != null && TextUtils.equals(p.position, selectedItem.position)) {
            viewHolder.nameView.setTextColor(parent.getContext().getResources().getColor(com.hyphenate.chatui.R.color.defaultColorAccent));
        } else {
            viewHolder.nameView.setTextColor(parent.getContext().getResources().getColor(com.hyphenate.chatui.R.color.text_bright_color));
        }

        viewHolder.nameView.setText(p.position);

        return convertView;
    }
}
