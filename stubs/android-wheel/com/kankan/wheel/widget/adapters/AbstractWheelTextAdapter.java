// Stand-in for android-wheel (com.kankan.wheel.widget), which no registry here serves.
// An adapter whose items are text: subclasses give the text, this makes a centred TextView.
package com.kankan.wheel.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected final Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) return null;
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.rgb(0x10, 0x10, 0x10));
        view.setTextSize(18);
        CharSequence text = getItemText(index);
        view.setText(text == null ? "" : text);
        return view;
    }
}
