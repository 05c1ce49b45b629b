/*
 * Builds file-list entries from java.io.File objects and picks an icon for each from whether it is
 * a directory or from its extension. Directory status is later read back from that icon, and
 * equality and hashing use only the path.
 */
package cn.telvobex.feep.media.files;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.common.FileIcons;

import java.io.File;

public class FileItem {
    public String name;
    public String path;
    public int icon;

    public static FileItem fromFile(File file) {
        FileItem item = new FileItem();
        item.name = file.getName();
        item.path = file.getPath();

        if (file.isDirectory()) {
            item.icon = R.mipmap.ms_icon_thumbnail_dir;
        } else {
            // The extension is the text after the last dot in the path. For example,
            // "/sdcard/notes.pdf" gives "pdf", and a path with no dot gets the unknown icon.
            int extStart = item.path.lastIndexOf(".");
            if (extStart == -1) {
                item.icon = R.mipmap.ms_icon_thumbnail_unknow;
            } else {
                item.icon = FileIcons.getIconRes(item.path.substring(extStart + 1, item.path.length()));
            }
        }

        return item;
    }

    public boolean isDirectory() {
        return icon == R.mipmap.ms_icon_thumbnail_dir;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        FileItem other = (FileItem) obj;
        return path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
