package cn.telvobex.feep.retrieval.protocol;

/**
 * One work plan found by a search.
 */
public class DRPlan {

    public String id;
    public String title;
    public String content;
    public String userId;
    public String username;
}
