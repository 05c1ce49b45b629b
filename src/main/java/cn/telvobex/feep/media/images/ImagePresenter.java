/*
 * Connects an image-picking screen to an ImageScanner configured from the launching Intent. Loads
 * run on RxJava's io scheduler, and results come back on the Android main thread into the
 * ImageListView callbacks; any error becomes showError. Selection is tracked in two places. One is
 * the scanner's own selection, reached through indexOf, saveSelectedItems and getImages. The other
 * is the selected flag on each ImageItem, written by updateSelection and read by getSelectedItems.
 */
package cn.telvobex.feep.media.images;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.media.images.bean.ImageItem;
import cn.telvobex.feep.media.images.scan.ImagePickerOptions;
import cn.telvobex.feep.media.images.scan.ImageScanner;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ImagePresenter {

    private ImageListView view;
    private ImageScanner repository;

    /**
     * The view must also be a Context, because every load casts it to one; any other view throws
     * ClassCastException once loading starts.
     */
    public ImagePresenter(ImageListView view, Intent intent) {
        this.view = view;
        this.repository = new ImageScanner(new ImagePickerOptions(intent));
    }

    private void onSelectError(Throwable throwable) {
        view.showError();
    }

    private void onLoadError(Throwable throwable) {
        view.showError();
    }

    public int indexOf(ImageItem item) {
        // Returns whatever the scanner's toggle reports; updateSelection treats the value 1 as
        // selected.
        return repository.toggleSelection(item);
    }

    /**
     * An indexOf of 1 marks the item selected, and any other value, such as 0 or -1, clears it.
     * The same object is written back at index, and the list passed in is itself returned.
     */
    public List<ImageItem> updateSelection(List<ImageItem> items, int index, int indexOf) {
        ImageItem item = items.get(index);
        if (indexOf == 1) {
            item.setSelected(true);
            items.set(index, item);
        } else {
            item.setSelected(false);
            items.set(index, item);
        }
        return items;
    }

    public List<ImageItem> getSelectedItems(List<ImageItem> imageItems) {
        List<ImageItem> selectedPath = new ArrayList<>();
        for (ImageItem item : imageItems) {
            if (item.isSelected()) {
                selectedPath.add(item);
            }
        }
        return selectedPath;
    }

    /**
     * Reads the scanner's saved selection, not the flags on any list the screen holds.
     */
    public List<String> getSelectedPaths() {
        List<ImageItem> items = getImages();
        List<String> pathList = new ArrayList<>(items.size());
        for (ImageItem item : items) {
            pathList.add(item.path);
        }
        return pathList;
    }

    public List<ImageItem> getImages() {
        return repository.getSelectedItems();
    }

    public boolean hasNextPage() {
        // Returns the scanner's multi-select setting unchanged.
        return repository.isMultiSelect();
    }

    public void loadImages() {
        repository.loadAlbumsWithAll((Context) view)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::onFoldersLoaded, this::onLoadError);
    }

    public void loadFolder(String folderId) {
        // The id "-1" selects the query over all images; any other id, including null, is queried
        // as a single album.
        boolean isAllPictureAlbum = TextUtils.equals(folderId, "-1");
        Observable<List<ImageItem>> observable;
        if (isAllPictureAlbum) {
            observable = repository.loadAllImages((Context) view);
        } else {
            observable = repository.loadImagesInAlbum((Context) view, folderId);
        }
        observable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::onImagesLoaded, this::onSelectError);
    }

    public void saveSelectedItems(List<ImageItem> items) {
        repository.setSelectedItems(items);
    }

    public void reloadAll() {
        repository.loadAllImages((Context) view)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::onImagesLoaded, this::onLoadError);
    }

    public void release() {

    }
}
