package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.knowledge.model.FileDetail;

import java.util.List;

/**
 * The users a published file was sent to.
 */
public class GetReceiveListForMsgResponse extends ResponseContent {

    private List<FileDetail> list;

    public List<FileDetail> getList() {
        return list;
    }
}
