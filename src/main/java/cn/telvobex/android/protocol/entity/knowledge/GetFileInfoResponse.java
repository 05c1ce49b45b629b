/*
 * Holds a file's details as one FileDetail, the same type that GetReceiveListForMsgResponse uses
 * for each of its entries.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.knowledge.model.FileDetail;

/**
 * The details of a file.
 */
public class GetFileInfoResponse extends ResponseContent {

    private FileDetail result;

    public FileDetail getResult() {
        return result;
    }
}
