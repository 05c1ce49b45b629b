/*
 * Adds an image count and a month label to the inherited track info and appends both to the
 * parent's parcel form. writeToParcel writes the parent's fields first and then these two, and the
 * Parcel constructor calls super(in) before reading them, so both sides keep the same order.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;

/**
 * A track record in a project's timeline, grouped by the month it was made in.
 */
public class BusinessProjectTrackVO extends BusinessTrackInfoVO {

    private String imgCounts;
    private String yearMonth;

    public BusinessProjectTrackVO() {
    }

    public String getImgCounts() {
        return imgCounts;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setImgCounts(String imgCounts) {
        this.imgCounts = imgCounts;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first, because the constructor reads them through
        // super(in) before imgCounts and yearMonth.
        super.writeToParcel(dest, flags);
        dest.writeString(this.imgCounts);
        dest.writeString(this.yearMonth);
    }

    protected BusinessProjectTrackVO(Parcel in) {
        super(in);
        this.imgCounts = in.readString();
        this.yearMonth = in.readString();
    }

    /**
     * Declared again for this class so that a parcel of this type is rebuilt as this type, not as
     * the parent.
     */
    public static final Creator<BusinessProjectTrackVO> CREATOR = new Creator<BusinessProjectTrackVO>() {
        @Override
        public BusinessProjectTrackVO createFromParcel(Parcel source) {
            return new BusinessProjectTrackVO(source);
        }

        @Override
        public BusinessProjectTrackVO[] newArray(int size) {
            return new BusinessProjectTrackVO[size];
        }
    };
}
