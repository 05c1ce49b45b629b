/*
 * Request carrying one card's edited fields plus its id, each set through its own setter, with a
 * fixed target.
 */
package cn.renvetia.model.protocol.ocr;

/**
 * Saves the edits of a business card.
 */
public class UpdateXmghRequest extends OcrBaseRequest {
    private String target = "getUpdateXmgh";
    /**
     * The id is the only field that InsertXmghRequest lacks; the other fields match it one for
     * one, spelling included.
     */
    private String id;
    /**
     * None of these fields has an initializer, so any field a caller does not set stays null in
     * this object.
     */
    private String userName;
    private String companyName;
    private String userDepart;
    private String userPostion;
    private String telphone;
    private String phone;
    private String email;
    private String www;
    private String address;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setUserDepart(String userDepart) {
        this.userDepart = userDepart;
    }

    public void setUserPostion(String userPostion) {
        this.userPostion = userPostion;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWww(String www) {
        this.www = www;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
