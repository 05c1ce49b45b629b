package cn.renvetia.model.entity.servicecenter;

/**
 * One field of the add-dispute form: its title and its content (or the hint shown while empty).
 */
public class ServiceAddDisputeEntity {

    private String title;
    private String content;

    public ServiceAddDisputeEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
