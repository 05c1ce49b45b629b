/*
 * Names a storage root or folder for display along with its path; instances come only from the
 * static factories.
 */
package cn.telvobex.feep.media.files;

import android.text.TextUtils;

public class StoragePath {
    public String name;
    public String path;

    private StoragePath() {}

    public static StoragePath create(String name, String path) {
        return new StoragePath(name, path);
    }

    public static StoragePath createDefault() {
        String defaultName = "设备存储";
        // The default entry points at the device's external storage directory under a fixed
        // display name.
        String defaultPath = android.os.Environment.getExternalStorageDirectory().toString();
        return new StoragePath(defaultName, defaultPath);
    }

    public boolean isExternalStorage() {
        String externalPath = android.os.Environment.getExternalStorageDirectory().toString();
        return TextUtils.equals(externalPath, path);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StoragePath other = (StoragePath) obj;
        // Two entries are equal only when both name and path match, and hashCode combines the same
        // two fields so it stays consistent with this.
        return name.equals(other.name) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + path.hashCode();
    }

    private StoragePath(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
