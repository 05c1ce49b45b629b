// Stand-in for the WaterDrop drag-to-dismiss badge library (com.drop), which is not published in
// any registry. The library's cover draws the drop while it is dragged; here only its listener
// is needed, with methods named from what the project's callers do with them.
package com.drop;

public final class DropCover {

    public interface OnDragCompeteListener {
        /** A drag ended; moved is true when the drop was pulled far enough to be removed. */
        void onDragComplete(boolean moved);

        /** The drop was pulled off and removed. */
        void onDrag();
    }

    private DropCover() {
    }
}
