package cn.telvobex.feep.core.network.request;

import java.util.List;

/** The files of an upload and the attachment group (GUID) they are stored under. */
public class FileRequestContent {

    private String attachmentGUID;
    private String updateType;
    private List<String> files;

    public String getAttachmentGUID() {
        return attachmentGUID;
    }

    public void setAttachmentGUID(String attachmentGUID) {
        this.attachmentGUID = attachmentGUID;
    }

    /** What the files are for, e.g. "userImage" or "mail"; empty for plain attachments. */
    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /** Paths of the local files. */
    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
