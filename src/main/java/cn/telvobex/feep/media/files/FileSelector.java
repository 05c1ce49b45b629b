/*
 * Tracks the user's file selection and produces the sorted, filtered contents of a directory.
 * Paths preselected by the filter seed selectedPaths, and when a listing contains those paths the
 * matching FileItems join selectedFiles, so both lists describe the same selection.
 * toggleSelection changes both lists together and enforces the filter's maximum count.
 */
package cn.telvobex.feep.media.files;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class FileSelector {
    private List<String> selectedPaths;
    private List<FileItem> selectedFiles;
    private FileTypeFilter manager;

    public FileSelector(FileTypeFilter manager) {
        this.manager = manager;
        this.selectedFiles = new ArrayList<>();
        this.selectedPaths = new ArrayList<>();
        if (CommonUtil.nonEmptyList(manager.getPaths())) {
            selectedPaths.addAll(manager.getPaths());
        }
    }

    private void addIfAccepted(FileItem file) {
        // FileItem equality is by path, so reloading the same directory does not add the same
        // entry twice.
        if (selectedPaths.contains(file.path) && !selectedFiles.contains(file)) {
            selectedFiles.add(file);
        }
    }

    /**
     * Returns -1 when the file was deselected, 0 when the selection limit is reached
     * and 1 when the file was selected.
     */
    public int toggleSelection(FileItem file) {
        if (selectedFiles.contains(file)) {
            selectedFiles.remove(file);
            selectedPaths.remove(file.path);
            return -1;
        } else {
            // The limit counts selectedFiles only. For example, with a maximum of 3 and 3 already
            // selected, a fourth toggle returns 0 and changes nothing.
            if (selectedFiles.size() >= manager.getMaxCount()) {
                return 0;
            }

            selectedFiles.add(file);
            selectedPaths.add(file.path);
            return 1;
        }
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public List<FileItem> getSelectedFiles() {
        return selectedFiles;
    }

    public boolean isMultiSelectMode() {
        return manager.isMultiSelect();
    }

    public Observable<List<FileItem>> loadFiles(String absolutePath) {
        // The directory is listed when this method is called, on the caller's thread; only the
        // returned Observable's steps run where the subscriber schedules them.
        File[] files = new File(absolutePath).listFiles();
        if (files == null || files.length == 0) {
            // Nothing to list: emit a null list and complete
            return Observable.create(new Observable.OnSubscribe<List<FileItem>>() {
                @Override
                public void call(Subscriber<? super List<FileItem>> subscriber) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            });
        }

        // Directories first, then by name ignoring case
        return Observable.from(files)
                .filter(file -> file.length() > 0)
                .map(FileItem::fromFile)
                .filter(manager::isAcceptable)
                .doOnNext(this::addIfAccepted)
                .toSortedList((a, b) -> {
                    // For example, a folder "Docs" sorts before "a.txt", and "A.txt" sorts before
                    // "b.pdf" because names are lowercased first.
                    if (a.isDirectory() && !b.isDirectory()) {
                        return -1;
                    }
                    if (b.isDirectory() && !a.isDirectory()) {
                        return 1;
                    }
                    return a.name.toLowerCase().compareTo(b.name.toLowerCase());
                });
    }
}
