/*
 * Holds one track record as plain strings plus a list of attachment image urls, filled through
 * setters or rebuilt from a Parcel so it can be passed between Android components. writeToParcel
 * and the Parcel constructor handle the eleven fields in one fixed order. BusinessTrackVO extends
 * this class and appends its own fields after these, so this order binds the subclass too. Counts
 * are stored as text and never parsed here.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One track (follow-up) record of a project: who recorded what, how and when, with its
 * attachment and comment counts.
 */
public class BusinessTrackInfoVO implements Parcelable {

    private String trackId;
    private String projectName;
    private String milestone;
    private String trackMethod;
    private String trackContent;
    private String trackUserFinal;
    private String trackUserImg;
    private String updateDate;
    /**
     * Both counts are kept as the text they were set to, so any arithmetic needs parsing by the
     * caller; a null count stays null through the parcel.
     */
    private String attaCounts;
    private String commentCounts;
    private ArrayList<String> attaUrlList;//image urls of the attachments

    public BusinessTrackInfoVO() {
    }

    public String getTrackId() {
        return trackId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getMilestone() {
        return milestone;
    }

    public String getTrackMethod() {
        return trackMethod;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public String getTrackUserFinal() {
        return trackUserFinal;
    }

    public String getTrackUserImg() {
        return trackUserImg;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getAttaCounts() {
        return attaCounts;
    }

    public String getCommentCounts() {
        return commentCounts;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object and in the next parcel written from it.
     */
    public ArrayList<String> getAttaUrlList() {
        return attaUrlList;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public void setTrackUserFinal(String trackUserFinal) {
        this.trackUserFinal = trackUserFinal;
    }

    public void setTrackUserImg(String trackUserImg) {
        this.trackUserImg = trackUserImg;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setAttaCounts(String attaCounts) {
        this.attaCounts = attaCounts;
    }

    public void setCommentCounts(String commentCounts) {
        this.commentCounts = commentCounts;
    }

    public void setAttaUrlList(ArrayList<String> attaUrlList) {
        this.attaUrlList = attaUrlList;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field by field;
        // inserting a field in only one of the two shifts every later value into the wrong field.
        dest.writeString(this.trackId);
        dest.writeString(this.projectName);
        dest.writeString(this.milestone);
        dest.writeString(this.trackMethod);
        dest.writeString(this.trackContent);
        dest.writeString(this.trackUserFinal);
        dest.writeString(this.trackUserImg);
        dest.writeString(this.updateDate);
        dest.writeString(this.attaCounts);
        dest.writeString(this.commentCounts);
        // writeStringList writes the size and then each string, and a null list is read back as
        // null by createStringArrayList, not as an empty list.
        dest.writeStringList(this.attaUrlList);
    }

    /**
     * Protected so that BusinessTrackVO can call super(in) to read these fields first and then
     * read its own.
     */
    protected BusinessTrackInfoVO(Parcel in) {
        this.trackId = in.readString();
        this.projectName = in.readString();
        this.milestone = in.readString();
        this.trackMethod = in.readString();
        this.trackContent = in.readString();
        this.trackUserFinal = in.readString();
        this.trackUserImg = in.readString();
        this.updateDate = in.readString();
        this.attaCounts = in.readString();
        this.commentCounts = in.readString();
        this.attaUrlList = in.createStringArrayList();
    }

    /**
     * Android uses this to rebuild an instance from a Parcel, and newArray to make typed arrays of
     * it.
     */
    public static final Creator<BusinessTrackInfoVO> CREATOR = new Creator<BusinessTrackInfoVO>() {
        @Override
        public BusinessTrackInfoVO createFromParcel(Parcel source) {
            return new BusinessTrackInfoVO(source);
        }

        @Override
        public BusinessTrackInfoVO[] newArray(int size) {
            return new BusinessTrackInfoVO[size];
        }
    };
}
