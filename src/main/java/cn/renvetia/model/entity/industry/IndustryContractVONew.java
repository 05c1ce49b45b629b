/*
 * Holds one contact's name and phone number as plain strings, with getters and setters and no
 * format check on the number.
 */
package cn.renvetia.model.entity.industry;

/**
 * One contact of an enterprise.
 */
public class IndustryContractVONew {

    private String contact;
    private String contactPhone;

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
