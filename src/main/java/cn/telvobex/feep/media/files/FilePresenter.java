/*
 * Connects a file-list view to a FileSelector built from the launching Intent's filter settings.
 * Selection calls pass straight through. loadFiles runs the selector's pipeline on the io
 * scheduler and delivers results on the Android main thread.
 */
package cn.telvobex.feep.media.files;

import android.content.Intent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class FilePresenter {
    private FileLoadListener listener;
    private FileSelector selector;

    public FilePresenter(FileLoadListener listener, Intent intent) {
        this.listener = listener;
        FileTypeFilter manager = new FileTypeFilter(intent);
        this.selector = new FileSelector(manager);
    }

    /**
     * Errors are reported as a null list, the same value the selector emits for an empty or
     * unreadable directory.
     */
    private void onError(Throwable error) {
        listener.onFilesLoaded(null);
    }

    public int toggleSelection(FileItem file) {
        return selector.toggleSelection(file);
    }

    public List<String> getSelectedPaths() {
        return selector.getSelectedPaths();
    }

    public List<FileItem> getSelectedFiles() {
        return selector.getSelectedFiles();
    }

    public boolean isMultiSelectMode() {
        return selector.isMultiSelectMode();
    }

    public void loadFiles(String absolutePath) {
        selector.loadFiles(absolutePath)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onFilesLoaded, this::onError);
    }

    public void refresh(String absolutePath) {
        loadFiles(absolutePath);
    }
}
