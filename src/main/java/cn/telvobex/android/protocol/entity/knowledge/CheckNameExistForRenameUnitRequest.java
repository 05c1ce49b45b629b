package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks whether a unit folder already holds another file or folder of this name.
 */
public class CheckNameExistForRenameUnitRequest extends RequestContent {

    private String target = "getCheckNameExistForRenameUnit";
    private String parentFolderID;
    private String name;
    private int nameType;

    public CheckNameExistForRenameUnitRequest(String parentFolderID, String name, int nameType) {
        this.parentFolderID = parentFolderID;
        this.name = name;
        this.nameType = nameType;
    }
}
