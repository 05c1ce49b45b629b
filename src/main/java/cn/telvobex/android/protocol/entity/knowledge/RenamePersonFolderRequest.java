/*
 * Pairs a personal folder id with its new name, unchecked; unlike the unit folder rename, it
 * carries no unit id or keywords, only these two values.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Renames a personal folder.
 */
public class RenamePersonFolderRequest extends RequestContent {

    private String target = "getRenamePersonFolder";
    private String folderID;
    private String newFolderName;

    public RenamePersonFolderRequest(String folderID, String newFolderName) {
        this.folderID = folderID;
        this.newFolderName = newFolderName;
    }
}
