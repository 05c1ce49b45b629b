/*
 * Holds the business id and user of one found meeting.
 */
package cn.telvobex.feep.retrieval.bean;

/** A meeting found. */
public class MeetingRetrieval extends Retrieval {

    public String businessId;
    public String userId;
    public String username;
}
