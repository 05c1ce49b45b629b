package cn.renvetia.model.entity.servicecenter;

/**
 * One tab of the customer-service tickets: the ticket type sent to the list and its title.
 */
public class CustomerServiceTypeVO {

    private String type;
    private String title;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
