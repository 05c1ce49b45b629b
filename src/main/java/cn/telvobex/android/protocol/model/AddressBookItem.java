/*
 * Holds one entry with a plain getter and setter for each field and no checks, so any value, null
 * included, is stored as given.
 */
package cn.telvobex.android.protocol.model;

/**
 * One entry of the address book.
 */
public class AddressBookItem {

    private String id;
    private String name;
    /**
     * An int, so an entry whose type was never set reads 0, not 1.
     */
    private int type;//1 a person, otherwise a department or group
    private String imageHref;
    private String tel;//office phone
    private String phone;//mobile phone
    private String email;

    /**
     * Getters return fields as stored; nothing trims or formats the numbers or the email.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getImageHref() {
        return imageHref;
    }

    public String getTel() {
        return tel;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImageHref(String imageHref) {
        this.imageHref = imageHref;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
