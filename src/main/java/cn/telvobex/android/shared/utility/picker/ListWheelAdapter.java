/*
 * Wheel adapter that serves the strings of a list by index and gives null text for any index
 * outside that list.
 */
package cn.telvobex.android.shared.utility.picker;

import android.content.Context;

import com.kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import java.util.List;

@SuppressWarnings("ALL")
public class ListWheelAdapter extends AbstractWheelTextAdapter {
    private List<String> items;

    public ListWheelAdapter(Context context, List<String> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount() && null != items && items.size() > index) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // A null or empty list still reports 5 rows, and getItemText renders each of them as null
        // text.
        if (null != items && items.size() != 0) {
            return items.size();
        } else {
            return 5;
        }
    }
}
