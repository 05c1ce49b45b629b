package cn.telvobex.feep.retrieval.protocol;

/**
 * One notice found by a search.
 */
public class DRNotice {

    public String id;
    public String title;
    public String category;
    public String sendTime;
    public String userId;
    public String userName;
}
