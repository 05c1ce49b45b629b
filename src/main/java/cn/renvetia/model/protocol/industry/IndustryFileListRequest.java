/*
 * List request with a fixed target plus eid, type and key filters, each write-only through its
 * setter and null until set.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryFileListRequest extends IndustryBaseListRequest {
    private String target = "getFileList";
    private String eid;
    private String type;
    private String key;

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
