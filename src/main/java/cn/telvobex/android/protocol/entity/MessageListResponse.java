package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.main.message.MessageVO;

import java.util.List;

/**
 * A page of messages and the number of messages in all. messageType is -1 when read and unread
 * messages come together.
 */
public class MessageListResponse extends ResponseContent {

    private int messageType;
    private String totalNums;
    private List<MessageVO> results;

    public int getMessageType() {
        return messageType;
    }

    public List<MessageVO> getResults() {
        return results;
    }

    public String getTotalNums() {
        return totalNums;
    }
}
