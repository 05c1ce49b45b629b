/*
 * Fixes every value in its constructor with no setters, like CreatePersonFolderRequest, but names
 * the parent as a unit folder and adds the saveToSvn flag. The other values are strings, and the
 * operation name in target is fixed.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Creates a folder in a unit folder.
 */
public class CreateUnitFolderRequest extends RequestContent {

    private String target = "getCreateUnitFolder";
    private String unitFolderID;
    private String folderName;
    private String knowledgeType;
    private String shareScope;
    private boolean saveToSvn;

    public CreateUnitFolderRequest(String unitFolderID, String folderName, String knowledgeType, String shareScope, boolean saveToSvn) {
        this.unitFolderID = unitFolderID;
        this.folderName = folderName;
        this.knowledgeType = knowledgeType;
        this.shareScope = shareScope;
        this.saveToSvn = saveToSvn;
    }
}
