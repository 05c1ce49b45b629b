package cn.renvetia.model.entity.govland;

/**
 * One enterprise of a top list: its name (title), its value and its id, which opens the
 * enterprise; an empty id has no map location.
 */
public class GovLandEnterpriseTop5 {

    private String title;
    private String value;
    private String id;

    public GovLandEnterpriseTop5(String title, String value, String id) {
        this.title = title;
        this.value = value;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
