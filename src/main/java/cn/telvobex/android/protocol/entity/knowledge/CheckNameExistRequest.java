package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks whether a folder already holds a file or folder of this name.
 */
public class CheckNameExistRequest extends RequestContent {

    private String target = "getCheckNameExist";
    private String parentFolderID;
    private String name;
    private int nameType;

    public CheckNameExistRequest(String parentFolderID, String name, int nameType) {
        this.parentFolderID = parentFolderID;
        this.name = name;
        this.nameType = nameType;
    }
}
