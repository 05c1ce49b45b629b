package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks whether the target folder already holds something named like the folder to move there.
 */
public class FolderEqualRequest extends RequestContent {

    private String target = "getFolderEqual";
    private String sourceId;
    private String targetId;
    private String name;

    public FolderEqualRequest(String sourceId, String targetId, String name) {
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.name = name;
    }
}
