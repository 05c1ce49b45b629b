package cn.telvobex.feep.retrieval.bean;

/** A news item found. */
public class NewsRetrieval extends Retrieval {

    public String businessId;
    public String userId;
    public String username;
}
