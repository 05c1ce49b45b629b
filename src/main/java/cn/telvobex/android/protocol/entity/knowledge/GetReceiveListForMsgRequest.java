package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the users a published file was sent to.
 */
public class GetReceiveListForMsgRequest extends RequestContent {

    private String target = "getGetReceiveListForMsg";
    private String docID;

    public GetReceiveListForMsgRequest(String docID) {
        this.docID = docID;
    }
}
