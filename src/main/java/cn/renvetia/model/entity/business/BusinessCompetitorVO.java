package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One competitor of a project.
 */
public class BusinessCompetitorVO implements Parcelable {

    private String companyName;
    private String competitor;
    private String masterKey;
    private String recordDate;

    public BusinessCompetitorVO() {
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompetitor() {
        return competitor;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompetitor(String competitor) {
        this.competitor = competitor;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyName);
        dest.writeString(this.competitor);
        dest.writeString(this.masterKey);
        dest.writeString(this.recordDate);
    }

    protected BusinessCompetitorVO(Parcel in) {
        this.companyName = in.readString();
        this.competitor = in.readString();
        this.masterKey = in.readString();
        this.recordDate = in.readString();
    }

    public static final Creator<BusinessCompetitorVO> CREATOR = new Creator<BusinessCompetitorVO>() {
        @Override
        public BusinessCompetitorVO createFromParcel(Parcel source) {
            return new BusinessCompetitorVO(source);
        }

        @Override
        public BusinessCompetitorVO[] newArray(int size) {
            return new BusinessCompetitorVO[size];
        }
    };
}
