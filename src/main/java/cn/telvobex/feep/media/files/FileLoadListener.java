/*
 * Callback that receives loaded file entries; the list passed may be null.
 */
package cn.telvobex.feep.media.files;

import java.util.List;

public interface FileLoadListener {
    void onFilesLoaded(List<FileItem> files);
}
