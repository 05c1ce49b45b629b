// Stand-in for the WaterDrop library's pull-to-refresh layout (com.drop), not published in any
// registry: a SwipeRefreshLayout; a WaterDrop being dragged inside it keeps it from intercepting
// the touch.
package com.drop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class WaterDropSwipRefreshLayout extends SwipeRefreshLayout {

    public WaterDropSwipRefreshLayout(Context context) {
        super(context);
    }

    public WaterDropSwipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
