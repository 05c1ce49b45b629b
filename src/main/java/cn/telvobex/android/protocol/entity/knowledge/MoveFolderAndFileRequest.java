/*
 * Carries a move's three values, set once by the constructor; the fields are private and have no
 * getters, so only reflection can read them, for example a JSON serializer.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Moves a folder or file into another folder.
 */
public class MoveFolderAndFileRequest extends RequestContent {

    private String target = "getMoveFolderAndFile";
    private String sourceId;
    private String targetId;
    private String targetPath;

    public MoveFolderAndFileRequest(String sourceId, String targetId, String targetPath) {
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.targetPath = targetPath;
    }
}
