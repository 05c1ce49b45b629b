// Stand-in for StellarMap (com.shitou.googleplay.lib.randomlayout), a "star map" view from the
// Google Play clone sample that no registry serves: shows the views of one group of its adapter
// scattered over a grid of cells (the regularity), one view per cell at random; a vertical fling
// moves to the group the adapter names for zooming in (up) or out (down).
package com.shitou.googleplay.lib.randomlayout;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StellarMap extends ViewGroup {

    public interface Adapter {
        int getGroupCount();

        int getCount(int group);

        View getView(int group, int position, View convertView);

        int getNextGroupOnZoom(int group, boolean isZoomIn);
    }

    private final Random random = new Random();
    private final List<Integer> cells = new ArrayList<>();
    private final GestureDetector gestures;
    private Adapter adapter;
    private int group = -1;
    private int columns = 1, rows = 1;

    public StellarMap(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (adapter == null || group < 0 || Math.abs(velocityY) < Math.abs(velocityX)) return false;
                setGroup(adapter.getNextGroupOnZoom(group, velocityY < 0), true);
                return true;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setInnerPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    /** The grid the views are scattered over: x columns and y rows. */
    public void setRegularity(int x, int y) {
        columns = Math.max(1, x);
        rows = Math.max(1, y);
        requestLayout();
    }

    /** Shows the group's views, fading them in when animate is set. */
    public void setGroup(int group, boolean animate) {
        if (adapter == null || group < 0 || group >= adapter.getGroupCount()) return;
        this.group = group;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(group); i++) {
            View child = adapter.getView(group, i, null);
            if (child == null) continue;
            addView(child);
            if (animate) {
                AlphaAnimation fade = new AlphaAnimation(0f, 1f);
                fade.setDuration(400);
                child.startAnimation(fade);
            }
        }
        cells.clear();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) height = width;
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int cols = columns, rowCount = rows;
        while (cols * rowCount < count) {
            cols++;
            rowCount++;
        }
        if (cells.size() != cols * rowCount) {
            cells.clear();
            for (int i = 0; i < cols * rowCount; i++) cells.add(i);
            Collections.shuffle(cells, random);
        }
        int areaW = getWidth() - getPaddingLeft() - getPaddingRight();
        int areaH = getHeight() - getPaddingTop() - getPaddingBottom();
        float cellW = areaW / (float) cols, cellH = areaH / (float) rowCount;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int cell = cells.get(i);
            int cx = (int) (getPaddingLeft() + (cell % cols + 0.5f) * cellW);
            int cy = (int) (getPaddingTop() + (cell / cols + 0.5f) * cellH);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int left = Math.max(getPaddingLeft(), Math.min(cx - w / 2, getWidth() - getPaddingRight() - w));
            int top = Math.max(getPaddingTop(), Math.min(cy - h / 2, getHeight() - getPaddingBottom() - h));
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
