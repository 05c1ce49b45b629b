package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Takes back the publication of a file.
 */
public class CancelPublishRequest extends RequestContent {

    private String target = "getCancelPublish";
    private String docID;

    public CancelPublishRequest(String docID) {
        this.docID = docID;
    }
}
