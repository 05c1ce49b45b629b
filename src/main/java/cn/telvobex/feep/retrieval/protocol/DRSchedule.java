package cn.telvobex.feep.retrieval.protocol;

/**
 * One schedule entry found by a search; meetingId is set for a meeting.
 */
public class DRSchedule {

    public String id;
    public String title;
    public String content;
    public String meetingId;
    public String eventSource;
    public String eventSourceId;
    public String userId;
}
