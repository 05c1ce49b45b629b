package cn.telvobex.feep.collaboration.model;

import java.io.File;

/**
 * A local file picked or recorded to be sent: its name, path and size (text), and for a voice
 * recording its length in seconds.
 */
public class FileInfo {

    private String fileName;
    private String path;
    private String size;
    private String recordItemTime;

    /**
     * Takes name, path and size from the file.
     */
    public void setFile(File file) {
        this.fileName = file.getName();
        this.path = file.getAbsolutePath();
        this.size = formatSize(file.length());
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format("%.1fK", bytes / 1024.0);
        return String.format("%.1fM", bytes / (1024.0 * 1024.0));
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public String getRecordItemTime() {
        return recordItemTime;
    }

    public void setRecordItemTime(String recordItemTime) {
        this.recordItemTime = recordItemTime;
    }
}
