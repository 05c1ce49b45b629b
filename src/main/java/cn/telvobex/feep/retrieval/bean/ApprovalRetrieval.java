/*
 * Holds the ids and sender of one approval found by search.
 */
package cn.telvobex.feep.retrieval.bean;

/** An approval found. */
public class ApprovalRetrieval extends Retrieval {

    public String businessId;
    public String userId;
    public String username;
    public String type;
}
