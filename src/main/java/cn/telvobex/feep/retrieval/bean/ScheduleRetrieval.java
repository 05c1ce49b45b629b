package cn.telvobex.feep.retrieval.bean;

/** A schedule entry found (a meeting's when it has a meeting id). */
public class ScheduleRetrieval extends Retrieval {

    public String userId;
    public String scheduleId;
    public String meetingId;
    public String eventSource;
    public String eventSourceId;
}
