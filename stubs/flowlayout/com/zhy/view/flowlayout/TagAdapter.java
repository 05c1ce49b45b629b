// Stand-in for FlowLayout by hongyang (com.zhy.view.flowlayout), which no registry here serves.
// The tags shown by a TagFlowLayout: the data and a view for each item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public TagAdapter(T[] data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(data));
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
