// Stand-in for android-wheel (com.kankan.wheel.widget), which no registry here serves.
// Supplies the wheel's items: how many, and a view for each.
package com.kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
