/*
 * Shows a drop-down popup that lists albums in a vertical list with dividers and tells a listener
 * when it opens, when an album is picked and when it closes. The window, list and adapter are
 * built once on the first show and reused afterwards. The id of the last clicked album is kept in
 * this object and handed to the adapter before each show, so the list can mark that album.
 */
package cn.telvobex.feep.media.images;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.adapter.DividerItemDecoration;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.adapter.AlbumAdapter;
import cn.telvobex.feep.media.images.bean.Album;

import java.util.List;

public class AlbumSelectionPopup {
    private final Context context;
    private final List<Album> albums;
    private PopupWindow popupWindow;
    private AlbumAdapter adapter;
    private AlbumPopupListener listener;
    /**
     * Stays "-1" until an album is clicked; this value is what the adapter receives on the first
     * show.
     */
    private String selectedAlbumId = "-1";

    public AlbumSelectionPopup(Context context, List<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    public void setListener(AlbumPopupListener listener) {
        this.listener = listener;
    }

    /**
     * Only the first call builds the window, so the album list given to the constructor is bound
     * to the adapter once. Every call notifies onPopupShow before the popup appears.
     */
    public void showAlbumPopup(View anchorView) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.ms_view_album_selection, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.msRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            Drawable drawable = context.getResources().getDrawable(R.drawable.ms_divider_album_item);
            DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
            decoration.setDrawable(drawable);
            recyclerView.addItemDecoration(decoration);
            adapter = new AlbumAdapter(albums);
            adapter.setOnAlbumClickListener(new AlbumAdapter.AlbumItemClickListener() {
                @Override public void onAlbumClick(Album album, int position) {
                    // The id is stored before the listener runs and before dismissing, so the next
                    // show marks this album; dismiss() then leads to onPopupDismiss through the
                    // dismiss listener.
                    selectedAlbumId = album.id;
                    if (listener != null) {
                        listener.onAlbumSelected(album);
                    }
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            // Width -1 is MATCH_PARENT; height is 70% of the screen, e.g. 2000 px tall gives (int)
            // 1400.0 = 1400 px.
            popupWindow = new PopupWindow(contentView, -1, (int) (screenHeight * 0.7));
            popupWindow.setContentView(contentView);
            // A fully transparent background, together with outside-touchable and focusable, lets
            // touches outside the popup or the back key close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override public void onDismiss() {
                    if (listener != null) {
                        listener.onPopupDismiss();
                    }
                }
            });
        }
        if (listener != null) {
            listener.onPopupShow();
        }
        // Re-applied on every show because a click during the previous showing may have changed
        // the id.
        adapter.setSelectedAlbumId(selectedAlbumId);
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    public interface AlbumPopupListener {
        void onAlbumSelected(Album album);

        void onPopupShow();

        void onPopupDismiss();
    }
}
