/*
 * Holds a project contact's details as seven strings and can be sent in an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two lists must change together: a field added
 * to one side but not the other shifts every later value.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One contact of a project.
 */
public class BusinessContactVO implements Parcelable {

    private String contactCompany;
    private String contactEmail;
    private String contactId;
    private String contactName;
    private String contactPhone;
    private String contactPosition;
    private String officePhone;

    /**
     * Needed alongside the Parcel constructor so an empty contact can be built and then filled
     * through the setters.
     */
    public BusinessContactVO() {
    }

    public String getContactCompany() {
        return contactCompany;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setContactCompany(String contactCompany) {
        this.contactCompany = contactCompany;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in BusinessContactVO(Parcel): company, email, id, name,
        // phone, position, office phone.
        dest.writeString(this.contactCompany);
        dest.writeString(this.contactEmail);
        dest.writeString(this.contactId);
        dest.writeString(this.contactName);
        dest.writeString(this.contactPhone);
        dest.writeString(this.contactPosition);
        dest.writeString(this.officePhone);
    }

    /**
     * Protected, so only CREATOR, subclasses and the package can build a contact from a Parcel;
     * readString returns null where null was written.
     */
    protected BusinessContactVO(Parcel in) {
        this.contactCompany = in.readString();
        this.contactEmail = in.readString();
        this.contactId = in.readString();
        this.contactName = in.readString();
        this.contactPhone = in.readString();
        this.contactPosition = in.readString();
        this.officePhone = in.readString();
    }

    public static final Creator<BusinessContactVO> CREATOR = new Creator<BusinessContactVO>() {
        @Override
        public BusinessContactVO createFromParcel(Parcel source) {
            return new BusinessContactVO(source);
        }

        @Override
        public BusinessContactVO[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new BusinessContactVO[size];
        }
    };
}
