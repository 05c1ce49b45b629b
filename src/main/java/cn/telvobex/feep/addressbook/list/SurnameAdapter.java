/*
 * Lists surname strings as plain text rows. setSurnames replaces the list and refreshes the view.
 * A null or empty list gives zero rows and a null item.
 */
package cn.telvobex.feep.addressbook.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.govparks.parksonline.R;

import java.util.List;

/**
 * 姓氏列表适配器
 */
public class SurnameAdapter extends BaseAdapter {
    private List<String> surnames;

    public void setSurnames(List<String> surnames) {
        this.surnames = surnames;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return CommonUtil.isEmptyList(surnames) ? 0 : surnames.size();
    }

    @Override
    public Object getItem(int position) {
        return CommonUtil.isEmptyList(surnames) ? null : surnames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView = convertView;
        if (contentView == null) {
            // No holder is needed because the inflated root is itself cast to TextView and only
            // its text changes on each bind.
            contentView = View.inflate(parent.getContext(), R.layout.item_address_book_surname, null);
        }

        TextView textView = (TextView) contentView;
        textView.setText(surnames.get(position));

        return contentView;
    }
}
