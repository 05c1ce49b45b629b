package cn.renvetia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * A scrolling page whose content's first block scrolls away so that the next one (a tab or
 * sort bar) reaches the top. The listener hears on each scroll whether that bar sits at the top
 * and how far the content has moved.
 */
public class CeilingLayout extends NestedScrollView {

    public interface CeilingListener {
        void onScrollChanged(boolean hasCeilingView, float translationY);
    }

    private CeilingListener ceilingListener;

    public CeilingLayout(Context context) {
        super(context);
    }

    public CeilingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCeilingListener(CeilingListener ceilingListener) {
        this.ceilingListener = ceilingListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (ceilingListener == null || getChildCount() == 0) return;
        View content = getChildAt(0);
        int firstBlockHeight = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                ? ((ViewGroup) content).getChildAt(0).getHeight() : content.getHeight();
        ceilingListener.onScrollChanged(t >= firstBlockHeight, -t);
    }
}
