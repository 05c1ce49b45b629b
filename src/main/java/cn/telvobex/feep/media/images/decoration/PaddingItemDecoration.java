/*
 * Gives every item the same offsets on all four sides, converting the four dp values to pixels
 * with the density of the view's resources on each call.
 */
package cn.telvobex.feep.media.images.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The same padding (in dp) around every item: left, top, right, bottom. */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public PaddingItemDecoration(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side is multiplied by the density and rounded. For example, 5 dp at density 1.5 is
        // 7.5, which Math.round turns into 8 px.
        float density = view.getResources().getDisplayMetrics().density;
        outRect.set(Math.round(left * density), Math.round(top * density),
                Math.round(right * density), Math.round(bottom * density));
    }
}
