/*
 * Describes one small app inside a category and can be passed between Android components as a
 * Parcel. Getters for the Sub and Re string fields turn null into an empty string. getSubIcon also
 * prefixes the server address taken from AppConfig at call time. writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order and types, and CREATOR
 * rebuilds instances, including when YqModuleVO reads its lists.
 */
package cn.renvetia.model.entity.vo;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telvobex.feep.core.protocol.AppConfig;

/**
 * 当前分类下的小应用
 */
public class AppModule implements Parcelable {
    private int resource;

    private int menuId;

    private String name;

    private String hardCode;

    /**
     * Holds a path relative to the server and is parcelled in this raw form, and getSubIcon joins
     * it to the current server address.
     */
    private String SubIcon;

    private String SubCode;
    private String SubName;

    private String SubSortNo;

    private String ReType;

    private String ReUrl;

    private boolean isYq;

    public String getHardCode() {
        return hardCode;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public String getReType() {
        // Returning an empty string instead of null lets callers compare or display the value
        // without a null check, and the same pattern is used in the getters below.
        if (ReType == null) {
            return "";
        }
        return ReType;
    }

    public String getReUrl() {
        if (ReUrl == null) {
            return "";
        }
        return ReUrl;
    }

    public int getResource() {
        return resource;
    }

    public String getSubCode() {
        if (SubCode == null) {
            return "";
        }
        return SubCode;
    }

    public String getSubIcon() {
        // A missing icon yields an empty string, not the bare server address.
        if (SubIcon == null) {
            return "";
        }
        // Plain concatenation with no separator added: server address A and path P give A followed
        // by P, so any slash must already be present in one of them.
        return AppConfig.getInstance().getServerAddress() + SubIcon;
    }

    public String getSubName() {
        if (SubName == null) {
            return "";
        }
        return SubName;
    }

    public String getSubSortNo() {
        if (SubSortNo == null) {
            return "";
        }
        return SubSortNo;
    }

    public boolean isYq() {
        return isYq;
    }

    public void setHardCode(String hardCode) {
        this.hardCode = hardCode;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReType(String reType) {
        ReType = reType;
    }

    public void setReUrl(String reUrl) {
        ReUrl = reUrl;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setSubCode(String subCode) {
        SubCode = subCode;
    }

    public void setSubIcon(String subIcon) {
        SubIcon = subIcon;
    }

    public void setSubName(String subName) {
        SubName = subName;
    }

    public void setSubSortNo(String subSortNo) {
        SubSortNo = subSortNo;
    }

    public void setYq(boolean yq) {
        isYq = yq;
    }

    /**
     * Leaves every field at its default, so the string getters return empty strings until the
     * setters run.
     */
    public AppModule() {
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as one byte, 1 for true and 0 for false, and read back as true when the byte is
        // nonzero.
        dest.writeByte(this.isYq ? (byte) 1 : (byte) 0);
        // The order of these writes must match the reads in AppModule(Parcel) one for one, because
        // a Parcel has no field names, and a single mismatch shifts every later value.
        dest.writeInt(this.menuId);
        dest.writeString(this.name);
        dest.writeString(this.hardCode);
        dest.writeInt(this.resource);
        // The raw path is written, not getSubIcon's result, so the server prefix is not stored
        // twice after a round trip and is applied from the receiving side's AppConfig.
        dest.writeString(this.SubIcon);
        dest.writeString(this.SubCode);
        dest.writeString(this.SubName);
        dest.writeString(this.SubSortNo);
        dest.writeString(this.ReType);
        dest.writeString(this.ReUrl);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected AppModule(Parcel in) {
        this.isYq = in.readByte() != 0;
        this.menuId = in.readInt();
        this.name = in.readString();
        this.hardCode = in.readString();
        this.resource = in.readInt();
        this.SubIcon = in.readString();
        this.SubCode = in.readString();
        this.SubName = in.readString();
        this.SubSortNo = in.readString();
        this.ReType = in.readString();
        this.ReUrl = in.readString();
    }

    /**
     * Parcelable needs this static field to rebuild objects, and Parcel.readList in YqModuleVO
     * finds it through the class loader.
     */
    public static final Creator<AppModule> CREATOR = new Creator<AppModule>() {
        @Override
        public AppModule createFromParcel(Parcel source) {
            return new AppModule(source);
        }

        @Override
        public AppModule[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new AppModule[size];
        }
    };
}
