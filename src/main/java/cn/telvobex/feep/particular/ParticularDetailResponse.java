package cn.telvobex.feep.particular;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** The detail of one item: title, sender, time and its content (HTML). */
public class ParticularDetailResponse extends ResponseContent {

    private String title;
    private String sendUser;
    private String sendTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getContent() {
        return content;
    }
}
