/*
 * Extends the track record with an intention id and a project type and carries both through a
 * Parcel after the parent's fields. writeToParcel lets the parent write first and then appends the
 * two strings. The Parcel constructor reads the parent's fields through super(in) before its own,
 * so both sides must keep this order.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;

/**
 * A track record together with the project it belongs to (intention id and project type).
 */
public class BusinessTrackVO extends BusinessTrackInfoVO {

    private String intentionId;
    private String projectType;

    public BusinessTrackVO() {
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.intentionId);
        dest.writeString(this.projectType);
    }

    protected BusinessTrackVO(Parcel in) {
        super(in);
        this.intentionId = in.readString();
        this.projectType = in.readString();
    }

    /**
     * This CREATOR hides the parent's, so a Parcel rebuilt through it also reads the two extra
     * strings; rebuilding through the parent's CREATOR would leave them unread.
     */
    public static final Creator<BusinessTrackVO> CREATOR = new Creator<BusinessTrackVO>() {
        @Override
        public BusinessTrackVO createFromParcel(Parcel source) {
            return new BusinessTrackVO(source);
        }

        @Override
        public BusinessTrackVO[] newArray(int size) {
            return new BusinessTrackVO[size];
        }
    };
}
