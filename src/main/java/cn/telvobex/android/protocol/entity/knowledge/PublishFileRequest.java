/*
 * Gathers what publishing a file sends, all as strings passed once to the constructor; nothing
 * here checks or formats them, so the date and version go out in whatever form the caller gives.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Publishes a file.
 */
public class PublishFileRequest extends RequestContent {

    private String target = "getPublishFile";
    private String fileID;
    private String tagWords;
    private String ownerID;
    private String comments;
    private String versionNO;
    private String publicDate;

    public PublishFileRequest(String fileID, String tagWords, String ownerID, String comments, String versionNO, String publicDate) {
        this.fileID = fileID;
        this.tagWords = tagWords;
        this.ownerID = ownerID;
        this.comments = comments;
        this.versionNO = versionNO;
        this.publicDate = publicDate;
    }
}
