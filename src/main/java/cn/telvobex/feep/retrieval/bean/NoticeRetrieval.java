/*
 * Holds the business id and user of one found notice.
 */
package cn.telvobex.feep.retrieval.bean;

/** A notice found. */
public class NoticeRetrieval extends Retrieval {

    public String businessId;
    public String userId;
    public String username;
}
