package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the whole folder tree of one kind of knowledge.
 */
public class FolderTreeRequest extends RequestContent {

    private String target = "getFolderTree";
    private int type;

    public FolderTreeRequest(int type) {
        this.type = type;
    }
}
