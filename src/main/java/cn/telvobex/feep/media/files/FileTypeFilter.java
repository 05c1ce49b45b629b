/*
 * Decides which file entries a picker shows, using the extension list, exclusions and preset paths
 * held by MediaPickerBase.
 */
package cn.telvobex.feep.media.files;

import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.media.common.MediaPickerBase;

public class FileTypeFilter extends MediaPickerBase {

    private static final String[] DEFAULT_EXTENSIONS = {".rar", ".zip", ".doc", ".docx", ".xls", ".xlsx", ".txt", ".log", ".7z", ".pdf", ".ppt", ".pptx", ".iso", ".wav"};

    public FileTypeFilter(Intent args) {
        super(args);
    }

    @Override
    protected void setExtensions(String[] extensions) {
        super.setExtensions(extensions);
        // A null or empty extension list is replaced by DEFAULT_EXTENSIONS after the base class
        // stores it.
        if (this.extensions == null || this.extensions.length == 0) {
            this.extensions = DEFAULT_EXTENSIONS;
        }
    }

    public boolean isAcceptable(FileItem file) {
        // Checks run in order. Excluded paths and names starting with a dot are rejected even for
        // directories, directories then pass without an extension check, and files must match an
        // accepted extension.
        if (isExcluded(file.path)) {
            return false;
        }
        if (file.name.startsWith(".")) {
            return false;
        }
        if (file.isDirectory()) {
            return true;
        }

        if (!hasAcceptedExtension(file.path)) {
            return false;
        }
        return true;
    }

    public boolean containsPath(String path) {
        if (CommonUtil.isEmptyList(paths)) {
            return false;
        }

        for (String acceptable : paths) {
            if (TextUtils.equals(acceptable, path)) {
                return true;
            }
        }
        return false;
    }

}
