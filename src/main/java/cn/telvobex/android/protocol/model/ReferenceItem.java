package cn.telvobex.android.protocol.model;

/**
 * One entry of a reference list (common words, people to send to...): its key and its text.
 */
public class ReferenceItem {

    private String key;
    private String value;
    private String description;
    private String flag;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public String getFlag() {
        return flag;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
