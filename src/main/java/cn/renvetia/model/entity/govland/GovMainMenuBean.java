/*
 * Describes one main-menu entry. The two-argument constructor fills only the icon resource and the
 * name, while the six-argument one fills the string fields and the click count but no icon
 * resource. The entry can pass through a Parcel, but only iconRes and name survive that trip.
 */
package cn.renvetia.model.entity.govland;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renvetia.model.entity.vo.AppModule;

import java.util.List;

//图片和名称
public class GovMainMenuBean implements Parcelable {
    private int iconRes;
    private String name;
    //部件
    private String subIcon;
    private String subCode;
    private String reType;
    private String reUrl;

    private List<AppModule> subModuleList;
    private int clickNum;
    private boolean badgeVisible;

    public GovMainMenuBean() {
    }

    public GovMainMenuBean(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    /**
     * iconRes stays 0 here, and subModuleList and badgeVisible are left for their setters.
     */
    public GovMainMenuBean(String name, String subIcon,  String subCode, String reType, String reUrl, int clickNum) {
        this.name = name;
        this.subIcon = subIcon;
        this.subCode = subCode;
        this.reType = reType;
        this.reUrl = reUrl;
        this.clickNum = clickNum;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getReType() {
        return reType;
    }

    public String getReUrl() {
        return reUrl;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubIcon() {
        return subIcon;
    }

    public List<AppModule> getSubModuleList() {
        return subModuleList;
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public void setBadgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReType(String reType) {
        this.reType = reType;
    }

    public void setReUrl(String reUrl) {
        this.reUrl = reUrl;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setSubIcon(String subIcon) {
        this.subIcon = subIcon;
    }

    public void setSubModuleList(List<AppModule> subModuleList) {
        this.subModuleList = subModuleList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconRes);
        dest.writeString(this.name);
    }

    protected GovMainMenuBean(Parcel in) {
        this.iconRes = in.readInt();
        this.name = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray
     * serves typed array reads.
     */
    public static final Creator<GovMainMenuBean> CREATOR = new Creator<GovMainMenuBean>() {
        @Override
        public GovMainMenuBean createFromParcel(Parcel source) {
            return new GovMainMenuBean(source);
        }

        @Override
        public GovMainMenuBean[] newArray(int size) {
            return new GovMainMenuBean[size];
        }
    };
}
