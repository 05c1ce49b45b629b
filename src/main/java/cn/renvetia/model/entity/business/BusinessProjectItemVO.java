/*
 * List item for business project rows. A multi-type adapter from the com.chad library can pick its
 * layout by itemType, and it can be passed between Android components as a Parcelable. Several
 * accessors use names other than their fields: getManager reads managerName, getDyntime reads
 * dynamicTime, and getZir03 reads projectName. Some fields can be reached through two names, as
 * noted at their accessors.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BusinessProjectItemVO implements MultiItemEntity, Parcelable {
    private String industryType;
    private String projectType;  //项目类型
    private String intentionId; //意向ID
    private String dynamicTime; //动态时间
    private String isFollow; //是否跟进
    private String managerId; //客户经理Id
    private String project_id; //项目Id
    private String managerName; //客户经理
    private String projectName; //项目名称
    private String milestoneName;
    private String projecttype_str; //项目类型(字符串)
    private String itemTitle;
    private boolean isLink;
    /**
     * Picks the row layout through getItemType(). It stays 0 when the no-argument or Parcel
     * constructor is used.
     */
    private int itemType;

    public BusinessProjectItemVO(int itemType) {
        this.itemType = itemType;
    }

    public String getDyntime() {
        return dynamicTime;
    }

    /**
     * Same field as getIntentionId. Both return intentionId, and setId writes it.
     */
    public String getId() {
        return intentionId;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public String getManager() {
        return managerName;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectTypeStr(){
        return projecttype_str;
    }

    public String getProject_id() {
        return project_id;
    }

    /**
     * Returns projecttype_str, the same value getProjectTypeStr gives.
     */
    public String getTypeImage(){
        return projecttype_str;
    }

    public String getZir03() {
        return projectName;
    }

    public boolean isLink() {
        return isLink;
    }

    public void setDyntime(String dyntime) {
        this.dynamicTime = dyntime;
    }

    public void setId(String id) {
        this.intentionId = id;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setLink(boolean link) {
        isLink = link;
    }

    public void setManager(String manager) {
        this.managerName = manager;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    /**
     * Writes projecttype_str, so it changes what both getTypeImage and getProjectTypeStr return.
     */
    public void setTypeImage(String typeImage) {
        this.projecttype_str = typeImage;
    }

    public void setZir03(String zir03) {
        this.projectName = zir03;
    }

    public BusinessProjectItemVO() {
    }

    public BusinessProjectItemVO(int itemType, String itemTitle) {
        this.itemType = itemType;
        this.itemTitle = itemTitle;
    }


    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.projectType);
        dest.writeString(this.intentionId);
        dest.writeString(this.dynamicTime);
        dest.writeString(this.projectName);
        dest.writeString(this.project_id);
        dest.writeString(this.managerName);
        dest.writeString(this.isFollow);
        dest.writeString(this.managerId);
        dest.writeString(this.milestoneName);
        dest.writeString(this.projecttype_str);
    }

    /**
     * Reads the ten strings in the order writeToParcel wrote them. itemType, itemTitle, isLink and
     * industryType are not in the parcel, so a rebuilt copy has 0, null, false and null for them.
     */
    protected BusinessProjectItemVO(Parcel in) {
        this.projectType = in.readString();
        this.intentionId = in.readString();
        this.dynamicTime = in.readString();
        this.projectName = in.readString();
        this.project_id = in.readString();
        this.managerName = in.readString();
        this.isFollow = in.readString();
        this.managerId = in.readString();
        this.milestoneName = in.readString();
        this.projecttype_str = in.readString();
    }

    /**
     * Parcelable needs this. createFromParcel goes through the Parcel constructor, and newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Creator<BusinessProjectItemVO> CREATOR = new Creator<BusinessProjectItemVO>() {
        @Override
        public BusinessProjectItemVO createFromParcel(Parcel source) {
            return new BusinessProjectItemVO(source);
        }

        @Override
        public BusinessProjectItemVO[] newArray(int size) {
            return new BusinessProjectItemVO[size];
        }
    };
}
