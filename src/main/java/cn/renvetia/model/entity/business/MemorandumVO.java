/*
 * Holds a memorandum's date, title, description, key and linked project details as strings. It
 * implements Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor handle the eight fields in the same fixed order. Adding a field means adding
 * it to both at the same position, or every later field is read into the wrong place. Fields left
 * null are written and read back as null.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One memorandum (notepad entry), optionally linked to a project.
 */
public class MemorandumVO implements Parcelable {

    private String dateTime;
    private String describe;
    private String masterKey;
    private String notepadTitle;
    /**
     * The project fields may all be null for a memorandum with no linked project; nothing here
     * checks that they are set together.
     */
    private String projectId;
    private String projectName;
    private String projectType;
    private String projectXingzhiIcon;

    public MemorandumVO() {
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getNotepadTitle() {
        return notepadTitle;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectXingzhiIcon() {
        return projectXingzhiIcon;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setNotepadTitle(String notepadTitle) {
        this.notepadTitle = notepadTitle;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectXingzhiIcon(String projectXingzhiIcon) {
        this.projectXingzhiIcon = projectXingzhiIcon;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the reads in the Parcel constructor one for one.
        dest.writeString(this.dateTime);
        dest.writeString(this.describe);
        dest.writeString(this.masterKey);
        dest.writeString(this.notepadTitle);
        dest.writeString(this.projectId);
        dest.writeString(this.projectName);
        dest.writeString(this.projectType);
        dest.writeString(this.projectXingzhiIcon);
    }

    /**
     * Used by CREATOR below to rebuild an instance; it reads the strings in exactly the order
     * writeToParcel wrote them.
     */
    protected MemorandumVO(Parcel in) {
        this.dateTime = in.readString();
        this.describe = in.readString();
        this.masterKey = in.readString();
        this.notepadTitle = in.readString();
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.projectType = in.readString();
        this.projectXingzhiIcon = in.readString();
    }

    /**
     * Android uses this to rebuild a memorandum from a Parcel, and newArray to make typed arrays
     * of it.
     */
    public static final Creator<MemorandumVO> CREATOR = new Creator<MemorandumVO>() {
        @Override
        public MemorandumVO createFromParcel(Parcel source) {
            return new MemorandumVO(source);
        }

        @Override
        public MemorandumVO[] newArray(int size) {
            return new MemorandumVO[size];
        }
    };
}
