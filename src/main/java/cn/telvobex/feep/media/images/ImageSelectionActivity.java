/*
 * ImagePresenter loads pictures and albums and reports them through onImagesLoaded and
 * onFoldersLoaded. The activity keeps the shown list in images and hands taps to the presenter,
 * which holds the selection. Each new load is matched against the selection by path, so check
 * marks survive a rescan or an album switch. In single-choice mode the check boxes and confirm
 * button are hidden and the first tap returns; the presenter is released in onDestroy.
 */
package cn.telvobex.feep.media.images;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.bean.Album;
import cn.telvobex.feep.media.images.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery picker (ImagePresenter's view): a grid of the device's pictures, newest first, an
 * album switch (AlbumSelectionPopup) and a confirm button. The paths go back as "SelectionData":
 * one path (a String) with "extra_single_choice" on the first tap, else the selected list.
 */
public class ImageSelectionActivity extends Activity implements ImageListView {

    public static final String EXTRA_SINGLE_CHOICE = "extra_single_choice";
    public static final String EXTRA_MAX_SELECT_COUNT = "extra_max_select_count";
    public static final String SELECTION_DATA = "SelectionData";

    private ImagePresenter presenter;
    /**
     * Holds the pictures the grid shows; it is replaced on each load and the adapter reads it by
     * position.
     */
    private final List<ImageItem> images = new ArrayList<>();
    private RecyclerView.Adapter<ImageHolder> adapter;
    private AlbumSelectionPopup albumPopup;
    private TextView albumView;
    /**
     * Read once from the intent in onCreate, and it switches both the tap handling and the
     * check-box visibility.
     */
    private boolean singleChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_image_selection);
        singleChoice = getIntent().getBooleanExtra(EXTRA_SINGLE_CHOICE, false);
        presenter = new ImagePresenter(this, getIntent());

        RecyclerView recyclerView = findViewById(R.id.msRecyclerView);
        // The grid has three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);
        albumView = findViewById(R.id.msTvAlbum);
        albumView.setOnClickListener(v -> {
            // albumPopup stays null until onFoldersLoaded gets a non-empty list, so taps before
            // then do nothing.
            if (albumPopup != null) albumPopup.showAlbumPopup(v);
        });
        View confirm = findViewById(R.id.msBtnConfirm);
        confirm.setVisibility(singleChoice ? View.GONE : View.VISIBLE);
        confirm.setOnClickListener(v -> finishWith(new ArrayList<>(presenter.getSelectedPaths())));

        presenter.loadImages();
        presenter.reloadAll();
    }

    @Override
    public void onFoldersLoaded(List<Album> data) {
        if (data == null || data.isEmpty()) return;
        albumPopup = new AlbumSelectionPopup(this, data);
        albumPopup.setListener(new AlbumSelectionPopup.AlbumPopupListener() {
            @Override
            public void onAlbumSelected(Album album) {
                albumView.setText(album.name);
                // loadFolder takes the album's id and answers through onImagesLoaded, which keeps
                // the selection by path.
                presenter.loadFolder(album.id);
            }

            @Override
            public void onPopupShow() {
            }

            @Override
            public void onPopupDismiss() {
            }
        });
    }

    @Override
    public void showError() {
        Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImagesLoaded(List<ImageItem> data) {
        images.clear();
        if (data != null) images.addAll(data);
        // The scan marks the caller's pre-selected pictures; they are the selection from now on.
        // Each scan adds them again, so the selection is kept once per path.
        List<ImageItem> selected = new ArrayList<>();
        // Drops repeated paths, so that, for example, getImages() giving paths [a, b, a] yields
        // [a, b].
        for (ImageItem kept : presenter.getImages()) {
            if (!containsPath(selected, kept.path)) selected.add(kept);
        }
        // Each scanned item whose path is selected takes the place of the older entry, so later
        // setSelected calls reach the objects the grid binds. Selected paths missing from this
        // scan stay as the older objects, and every other item is unchecked.
        for (ImageItem item : images) {
            int index = indexOfPath(selected, item.path);
            item.setSelected(index >= 0);
            if (index >= 0) selected.set(index, item);
        }
        presenter.saveSelectedItems(selected);
        adapter.notifyDataSetChanged();
    }

    private static boolean containsPath(List<ImageItem> items, String path) {
        return indexOfPath(items, path) >= 0;
    }

    /**
     * Returns the first index with an equal path, skipping items whose path is null, and -1 when
     * none matches.
     */
    private static int indexOfPath(List<ImageItem> items, String path) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).path != null && items.get(i).path.equals(path)) return i;
        }
        return -1;
    }

    private void onImageClick(int position) {
        ImageItem item = images.get(position);
        // Single choice returns one String extra, not a list, and skips the limit check.
        if (singleChoice) {
            Intent result = new Intent();
            result.putExtra(SELECTION_DATA, item.path);
            setResult(RESULT_OK, result);
            finish();
            return;
        }
        // A state of 0 means the limit was reached. The state goes to updateSelection either way,
        // and only the tapped cell is rebound.
        int state = presenter.indexOf(item);
        if (state == 0) {
            Toast.makeText(this, "已达到可选数量", Toast.LENGTH_SHORT).show();
        }
        presenter.updateSelection(images, position, state);
        adapter.notifyItemChanged(position);
    }

    private void finishWith(ArrayList<String> paths) {
        Intent result = new Intent();
        result.putStringArrayListExtra(SELECTION_DATA, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {
        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_image_selection, parent, false);
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, int position) {
            ImageItem item = images.get(position);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at 1/8 of each side, which is 1/64 of the pixels: a 4000 x 3000 photo
            // becomes 500 x 375, enough for a thumbnail.
            options.inSampleSize = 8;
            holder.thumbnail.setImageBitmap(BitmapFactory.decodeFile(item.path, options));
            holder.checkBox.setVisibility(singleChoice ? View.GONE : View.VISIBLE);
            holder.checkBox.setChecked(item.isSelected());
            // Not clickable, so the tap reaches itemView's listener and every change goes through
            // onImageClick.
            holder.checkBox.setClickable(false);
            // The position is read at tap time because the position given to onBindViewHolder can
            // be out of date after later changes.
            holder.itemView.setOnClickListener(v -> onImageClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final CheckBox checkBox;

        ImageHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.msIvThumbnail);
            checkBox = itemView.findViewById(R.id.msCheckBox);
        }
    }
}
