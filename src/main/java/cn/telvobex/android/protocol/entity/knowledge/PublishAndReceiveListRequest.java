package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of the files published or received.
 */
public class PublishAndReceiveListRequest extends RequestContent {

    private String target = "getPublishAndReceiveList";
    private int page;
    private int state;//published or received
    private int pageSize;

    public PublishAndReceiveListRequest(int page, int state, int pageSize) {
        this.page = page;
        this.state = state;
        this.pageSize = pageSize;
    }
}
