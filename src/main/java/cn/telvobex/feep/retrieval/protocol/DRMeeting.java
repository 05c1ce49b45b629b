package cn.telvobex.feep.retrieval.protocol;

/**
 * One meeting found by a search.
 */
public class DRMeeting {

    public String id;
    public String title;
    public String userId;
    public String username;
}
