package cn.telvobex.feep.retrieval.protocol;

/**
 * One piece of news found by a search.
 */
public class DRNews {

    public String id;
    public String title;
    public String category;
    public String sendTime;
    public String userId;
    public String userName;
}
