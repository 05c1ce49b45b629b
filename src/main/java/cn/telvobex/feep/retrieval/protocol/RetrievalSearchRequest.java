package cn.telvobex.feep.retrieval.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * A search for a key word over every kind of data.
 */
public class RetrievalSearchRequest extends RequestContent {

    private String target = "getRetrievalSearch";
    private String keyword;

    private RetrievalSearchRequest(String keyword) {
        this.keyword = keyword;
    }

    public static RetrievalSearchRequest searchAll(String keyword) {
        return new RetrievalSearchRequest(keyword);
    }
}
