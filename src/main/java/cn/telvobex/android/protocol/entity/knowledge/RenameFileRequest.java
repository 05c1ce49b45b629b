/*
 * Pairs a file id with its new name; both are stored as given, so a null or empty name is passed
 * on unchecked.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Renames a file.
 */
public class RenameFileRequest extends RequestContent {

    private String target = "getRenameFile";
    private String fileID;
    private String fileName;

    public RenameFileRequest(String fileID, String fileName) {
        this.fileID = fileID;
        this.fileName = fileName;
    }
}
