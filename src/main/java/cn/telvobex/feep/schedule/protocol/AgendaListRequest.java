package cn.telvobex.feep.schedule.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the schedules of a day ("yyyy-MM-dd") or of a month ("yyyy-MM").
 */
public class AgendaListRequest extends RequestContent {

    private String target = "getAgendaList";
    private final String date;

    public AgendaListRequest(String date) {
        this.date = date;
    }
}
