/*
 * Carries one business card's fields as plain strings between the card list and the detail form.
 * It is Serializable so OcrMainActivity can put a tapped item into the "cardBean" intent extra.
 * OcrDetailActivity reads it back, taking the id to load the card and the status to decide whether
 * the footer is hidden. The two inherited ignored-value setters are overridden with empty bodies,
 * so those values are dropped.
 */
package cn.renvetia.function.ocr;

import cn.telvobex.feep.knowledge.model.ListBaseItem;

import java.io.Serializable;

public class OcrCardListBean extends ListBaseItem implements Serializable {
    private String id;
    /**
     * Compared with "0" by OcrDetailActivity; that value hides the detail form's footer layout.
     */
    private String status;
    private String name;
    /**
     * Fills the form field that validateInput requires and checks as a phone number, while phone
     * fills a separate field that is not checked.
     */
    private String telephone;
    private String phone;
    private String address;
    private String email;
    private String www;
    private String cardCode;
    private String company;
    /**
     * Loaded into the detail photo only when no local photo path came with the intent.
     */
    private String imageUrl;
    private String department;
    private String position;

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setWww(String www) {
        this.www = www;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getDepartment() {
        return department;
    }

    public String getPosition() {
        return position;
    }

    public String getWww() {
        return www;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    /**
     * Empty override: the argument is discarded and nothing is stored.
     */
    @Override
    public void setIgnoredValue1(String ignoredValue1) {

    }

    @Override
    public void setIgnoredValue2(String ignoredValue2) {

    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
