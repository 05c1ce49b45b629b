/*
 * Holds one tool file's id, name, type and download URL as strings, with plain accessors and no
 * checks.
 */
package cn.renvetia.model.entity.business;

/**
 * One investment tool file.
 */
public class BusinessToolsVO {

    /**
     * Stored as given; nothing here checks that it is a valid URL.
     */
    private String downloadUrl;
    private String fileName;
    private String fileType;
    private String id;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
