/*
 * Carries one new schedule to the server under the action named in target; NewScheduleActivity
 * supplies the title, the content and both times, each a day plus "HH:mm".
 */
package cn.telvobex.feep.schedule.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Adds a schedule of the user ("yyyy-MM-dd HH:mm" times).
 */
public class AgendaAddRequest extends RequestContent {

    private String target = "addAgenda";
    private final String title;
    private final String content;
    private final String startTime;
    private final String endTime;

    public AgendaAddRequest(String title, String content, String startTime, String endTime) {
        this.title = title;
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
