package cn.telvobex.feep.retrieval.protocol;

/**
 * One approval found by a search.
 */
public class DRApproval {

    public String id;
    public String title;
    public String type;
    public String important;
    public String sendTime;
    public String userId;
    public String username;
}
