package cn.telvobex.android.protocol.entity.schedule;

/**
 * One entry of the schedule: a meeting (meetingId set) or another event, with the business it
 * comes from (eventSource, eventSourceId).
 */
public class AgendaResponseItem {

    public String id;
    public String title;
    public String content;
    public String startTime;
    public String endTime;
    public String meetingId;
    public String eventSource;
    public String eventSourceId;
}
