package cn.telvobex.android.protocol.model;

/**
 * One type of form that can be started.
 */
public class FormTypeItem {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
