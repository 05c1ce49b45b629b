/*
 * Queries the device's external image store, drops broken, rejected or missing files, groups the
 * rest into folders and exposes them as RxJava observables. loadAlbums is the source.
 * loadAllImages, loadAlbumsWithAll and loadImagesInAlbum each run a fresh query through it and
 * reshape the result into a flat list sorted by date, album summaries with a leading combined
 * entry, or one folder's images. Selection state lives in selectedItems, is capped by the options'
 * max count, and is filled during a scan for images the options report as preselected.
 */
package cn.telvobex.feep.media.images.scan;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.telvobex.feep.media.images.bean.Album;
import cn.telvobex.feep.media.images.bean.ImageFolder;
import cn.telvobex.feep.media.images.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ImageScanner {
    /**
     * Each column is looked up by name inside the loop, so the order here does not matter.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.SIZE
    };

    private ImagePickerOptions options;
    /**
     * The current selection; it lasts across scans and can be swapped out wholesale by
     * setSelectedItems.
     */
    private List<ImageItem> selectedItems;
    /**
     * Rebuilt on every subscription to loadAlbums, and the emitted list is this same object.
     */
    private List<ImageFolder> albums;

    public ImageScanner(ImagePickerOptions options) {
        this.options = options;
        this.selectedItems = new ArrayList<>();
    }

    // 按相册 id 或相册名查找
    private ImageFolder findAlbum(List<ImageFolder> albums, String id, String name) {
        if (albums == null || albums.size() == 0) {
            return null;
        }
        // A folder matches on either id or display name, so buckets with different ids but the
        // same name end up in one folder.
        for (ImageFolder folder : albums) {
            if (TextUtils.equals(folder.id, id)
                    || TextUtils.equals(folder.name, name)) {
                return folder;
            }
        }
        return null;
    }

    private boolean isBrokenImage(String filePath) {
        boolean result = true;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is read, so no pixels are allocated; a file that cannot be decoded
            // leaves the width or height at -1, and any exception also counts as broken.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            result = (options.mCancel || options.outWidth == -1 || options.outHeight == -1);
        } catch (Exception e) {
            result = true;
        }

        return result;
    }

    /**
     * @return -1 如果选择被取消；0 如果达到最大数量；1 如果被成功选择。
     */
    public int toggleSelection(ImageItem item) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            // A deselected pre-selected picture is not marked again by a later scan.
            options.getPaths().remove(item.path);
            return -1;
        }
        // Example: with a max count of 9 and nine items held, a tenth new item is refused with 0
        // and the list is unchanged.
        if (selectedItems.size() >= options.getMaxCount()) {
            return 0;
        }
        selectedItems.add(item);
        return 1;
    }

    public List<ImageItem> getSelectedItems() {
        return selectedItems;
    }

    public boolean isMultiSelect() {
        return options.isMultiSelect();
    }

    /**
     * 加载所有图片，受 options 的过滤，按添加时间倒序排列
     */
    public Observable<List<ImageItem>> loadAllImages(Context context) {
        // Flattens the images of every folder and re-sorts them newest first, independent of how
        // they were grouped.
        return loadAlbums(context)
                .flatMap(albums -> Observable.from(albums))
                .flatMap(folder -> Observable.from(folder.getImages()))
                .toSortedList((imageItem, imageItem2) -> {
                    final long t1 = imageItem.dateAdded;
                    final long t2 = imageItem2.dateAdded;
                    // A larger dateAdded sorts earlier: 200 against 100 gives -1, so the item
                    // added at 200 comes first; equal times give 0.
                    if (t1 > t2) return -1;
                    if (t1 == t2) return 0;
                    return 1;
                });
    }

    /**
     * 加载所有相册，受 options 的过滤
     */
    public Observable<List<ImageFolder>> loadAlbums(Context context) {
        return Observable.create(subscriber -> {
            // Reset per subscription so folders from an earlier scan are not reused.
            albums = new ArrayList<>();
            try {
                try (Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION,
                        null,
                        null, "date_added desc")) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        // The file of every row is opened to check its header, so scan time grows
                        // with the number of images.
                        if (isBrokenImage(path)) {
                            continue;
                        }
                        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                        String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                        long time = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                        String albumId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                        String albumName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        ImageItem imageItem = new ImageItem(id, name, path, size, time);
                        if (!options.isAcceptableImage(imageItem)) {
                            continue;
                        }
                        // Preselected paths found during the scan go through toggleSelection, so
                        // they count against the max count just like a user's selection.
                        if (options.markIfSelected(imageItem)) {
                            toggleSelection(imageItem);
                        }
                        ImageFolder folder = findAlbum(albums, albumId, albumName);
                        if (folder == null) {
                            // A row whose file is missing cannot start a new folder and is
                            // dropped.
                            if (!new File(imageItem.path).exists()) {
                                continue;
                            }
                            folder = new ImageFolder(albumId, albumName);
                            folder.addImage(imageItem);
                            albums.add(folder);
                        } else {
                            folder.addImage(imageItem);
                        }
                    }
                    // The whole grouped list is emitted once, after the cursor is exhausted.
                    subscriber.onNext(albums);
                }
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            } finally {
                subscriber.onCompleted();
            }
        });
    }

    public Observable<List<Album>> loadAlbumsWithAll(Context context) {
        return loadAlbums(context)
                .flatMap(folders -> Observable.from(folders))
                .map(imageFolder -> new Album(imageFolder.id, imageFolder.name, imageFolder.getCover(), imageFolder.getCount()))
                .toList()
                .doOnNext(albums -> {
                    // With no folders the empty list is emitted without the combined entry.
                    if (albums == null || albums.size() == 0) {
                        return;
                    }
                    // 在首位插入“全部图片”相册，封面取第一个相册的封面
                    int totalCount = 0;
                    for (Album a : albums) {
                        totalCount += a.count;
                    }
                    // Example: folders of 3 and 5 images give [全部图片 (8), first (3), second (5)],
                    // where the combined entry has id -1 and the cover of the first summary.
                    albums.add(0, new Album("-1", "全部图片", albums.get(0).cover, totalCount));
                });
    }

    public Observable<List<ImageItem>> loadImagesInAlbum(Context context, String id) {
        return loadAlbums(context)
                .flatMap(folders -> Observable.from(folders))
                .filter(folder -> TextUtils.equals(folder.id, id))
                .flatMap(folder -> Observable.from(folder.getImages()))
                .toSortedList((imageItem, imageItem2) -> {
                    final long t1 = imageItem.dateAdded;
                    final long t2 = imageItem2.dateAdded;
                    if (t1 > t2) return -1;
                    if (t1 == t2) return 0;
                    return 1;
                });
    }

    public void setSelectedItems(List<ImageItem> items) {
        // Stores the caller's list itself, so later toggles change that list directly.
        selectedItems = items;
    }
}
