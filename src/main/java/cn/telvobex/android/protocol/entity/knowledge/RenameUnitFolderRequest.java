/*
 * Carries a unit folder rename: besides the folder id and new name, it holds the unit id and a
 * keywords string, and the constructor takes all four as given.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Renames a unit folder.
 */
public class RenameUnitFolderRequest extends RequestContent {

    private String target = "getRenameUnitFolder";
    private String unitId;
    private String keywords;
    private String folderName;
    private String folderId;

    public RenameUnitFolderRequest(String unitId, String keywords, String folderName, String folderId) {
        this.unitId = unitId;
        this.keywords = keywords;
        this.folderName = folderName;
        this.folderId = folderId;
    }
}
