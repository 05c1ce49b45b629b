package cn.telvobex.feep.media.images.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a linear list: {@code space} px between neighbouring items along the orientation
 * (0 horizontal, 1 vertical, as LinearLayout/LinearLayoutManager name them), and {@code edge} px
 * before the first and after the last item.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int orientation;
    private final int edge;

    public LinearSpaceItemDecoration(int space, int orientation) {
        this(space, orientation, 0);
    }

    public LinearSpaceItemDecoration(int space, int orientation, int edge) {
        this.space = space;
        this.orientation = orientation;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int before = position == 0 ? edge : space;
        int after = position == state.getItemCount() - 1 ? edge : 0;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
