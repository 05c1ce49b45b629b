/*
 * Request content for warning messages. It holds a target action name plus paging and warning-id
 * fields that callers fill through setters, and it inherits its namespace from the parent class.
 */
package cn.telvobex.android.protocol.entity.warning;

public class WarningMessageRequest extends MessageWarningBaseRequest {

    public WarningMessageRequest() {
        
    }

    /**
     * The default target stays in place unless setTarget replaces it.
     */
    private String target = "getEarlyWarningApp";
    private String currentpage;
    private String limit;
    private String warnId;

    public String getWarnId() {
        return warnId;
    }

    public void setWarnId(String warnId) {
        this.warnId = warnId;
    }

    public void setCurrentpage(String currentpage) {
        this.currentpage = currentpage;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
