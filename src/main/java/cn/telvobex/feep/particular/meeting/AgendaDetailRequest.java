package cn.telvobex.feep.particular.meeting;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for one schedule entry by its id and the message it was opened from.
 */
public class AgendaDetailRequest extends RequestContent {

    private String target = "getAgendaDetail";
    private final String id;
    private final String messageId;

    public AgendaDetailRequest(String id, String messageId) {
        this.id = id;
        this.messageId = messageId;
    }
}
