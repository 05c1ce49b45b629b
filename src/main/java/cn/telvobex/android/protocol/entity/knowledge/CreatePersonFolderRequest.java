/*
 * Takes every value in its constructor and has no setters, so each new folder needs a new request.
 * The parent folder id, name, kind of knowledge and share scope all travel as strings.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Creates a personal folder in a folder.
 */
public class CreatePersonFolderRequest extends RequestContent {

    private String target = "getCreatePersonFolder";
    private String folderID;
    private String folderName;
    private String knowledgeType;
    private String shareScope;

    public CreatePersonFolderRequest(String folderID, String folderName, String knowledgeType, String shareScope) {
        this.folderID = folderID;
        this.folderName = folderName;
        this.knowledgeType = knowledgeType;
        this.shareScope = shareScope;
    }
}
