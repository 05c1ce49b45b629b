/*
 * Request object holding the fixed target "getNoticeRemind" and a notice key, which the
 * constructor sets and setNoticeKey can later replace.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceNoticeRemindRequest extends ServiceBaseListRequest {
    private String target = "getNoticeRemind";
    private String noticeKey;

    public ServiceNoticeRemindRequest(String noticeKey) {
        this.noticeKey = noticeKey;
    }

    public void setNoticeKey(String noticeKey) {
        this.noticeKey = noticeKey;
    }
}
