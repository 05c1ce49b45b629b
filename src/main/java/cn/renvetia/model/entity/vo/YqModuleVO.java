/*
 * One home-page category: display fields such as icon path, redirect type and URL, three color
 * strings and an outside-network flag, plus two AppModule lists, apps and SubModuleList. Fields
 * are public and also have getters and setters that read and write the same state, returning nulls
 * unchanged. Parcelling writes the ten strings and then the two lists, and the Parcel constructor
 * reads them back in that order. Each list element is rebuilt through AppModule's CREATOR.
 */
package cn.renvetia.model.entity.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类，第一层MI+2级所有子应用
 */
public class YqModuleVO implements Parcelable {
   /**
    * Public, so code may bypass the setters, and unlike AppModule the getters return null for
    * unset values rather than empty strings.
    */
   public String DirectedType;
   public String IcoPath;
   public String DirectedUrl;
   public String Describe;
   public String Module;
   public String ModuleType;
   public String MobileNameRgb;
   public String MobileDescRgb;
   public String MobileBgRgb;
    public String MOBILE_RE_OUT;//是否外网显示
   /**
    * Nothing here keeps apps and SubModuleList in step, and each is read and written separately.
    */
   public List<AppModule> apps;
/**
 * 全部的下级应用
 * */
    public List<AppModule> SubModuleList;

    public List<AppModule> getApps() {
       return apps;
   }

   public String getDescribe() {
       return Describe;
   }

    public String getDirectedType() {
        return DirectedType;
    }

    public String getDirectedUrl() {
        return DirectedUrl;
    }

    public String getIcoPath() {
        return IcoPath;
    }

    public String getMOBILE_RE_OUT() {
        return MOBILE_RE_OUT;
    }

    public String getMobileBgRgb() {
       return MobileBgRgb;
   }

    public String getMobileDescRgb() {
        return MobileDescRgb;
    }

    public String getMobileNameRgb() {
        return MobileNameRgb;
    }

    public String getModule() {
       return Module;
   }

   public String getModuleType() {
       return ModuleType;
   }

    public List<AppModule> getSubModuleList() {
        return SubModuleList;
    }

    public void setApps(List<AppModule> apps) {
       this.apps = apps;
   }

   public void setDescribe(String Describe) {
       this.Describe = Describe;
   }

    public void setDirectedType(String directedType) {
        DirectedType = directedType;
    }

    public void setDirectedUrl(String DirectedUrl) {
       this.DirectedUrl = DirectedUrl;
   }

    public void setIcoPath(String icoPath) {
        IcoPath = icoPath;
    }

    public void setMOBILE_RE_OUT(String MOBILE_RE_OUT) {
        this.MOBILE_RE_OUT = MOBILE_RE_OUT;
    }

    public void setMobileBgRgb(String mobileBgRgb) {
        MobileBgRgb = mobileBgRgb;
    }

    public void setMobileDescRgb(String mobileDescRgb) {
        MobileDescRgb = mobileDescRgb;
    }

    public void setMobileNameRgb(String mobileNameRgb) {
        MobileNameRgb = mobileNameRgb;
    }

    public void setModule(String Module) {
       this.Module = Module;
   }

   public void setModuleType(String ModuleType) {
       this.ModuleType = ModuleType;
   }

    public void setSubModuleList(List<AppModule> subModuleList) {
        SubModuleList = subModuleList;
    }

    /**
     * Leaves every field null, including both lists, until they are set.
     */
    public YqModuleVO() {
   }

    public YqModuleVO(String module) {
        Module = module;
    }

    /**
     * The parameters arrive in the order url, module, describe, type, which differs from the
     * assignment order, so callers must pass the module name second.
     */
    public YqModuleVO(String directedUrl, String module, String describe, String moduleType) {
        DirectedUrl = directedUrl;
        Describe = describe;
        Module = module;
        ModuleType = moduleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DirectedType);
        dest.writeString(this.IcoPath);
        dest.writeString(this.DirectedUrl);
        dest.writeString(this.Describe);
        dest.writeString(this.Module);
        dest.writeString(this.ModuleType);
        dest.writeString(this.MobileNameRgb);
        dest.writeString(this.MobileDescRgb);
        dest.writeString(this.MobileBgRgb);
        dest.writeString(this.MOBILE_RE_OUT);
        // writeList writes each element with its class name, which lets the reader locate
        // AppModule's CREATOR.
        dest.writeList(this.apps);
        dest.writeList(this.SubModuleList);
    }

    /**
     * Reads in the same order as writeToParcel, so a field added to one must be added at the same
     * position in the other.
     */
    protected YqModuleVO(Parcel in) {
        this.DirectedType = in.readString();
        this.IcoPath = in.readString();
        this.DirectedUrl = in.readString();
        this.Describe = in.readString();
        this.Module = in.readString();
        this.ModuleType = in.readString();
        this.MobileNameRgb = in.readString();
        this.MobileDescRgb = in.readString();
        this.MobileBgRgb = in.readString();
        this.MOBILE_RE_OUT = in.readString();
        // A fresh list is created before reading, so after unparceling apps and SubModuleList are
        // never null.
        this.apps = new ArrayList<AppModule>();
        // AppModule's class loader is passed so the element class named in the Parcel can be
        // resolved.
        in.readList(this.apps, AppModule.class.getClassLoader());
        this.SubModuleList = new ArrayList<AppModule>();
        in.readList(this.SubModuleList, AppModule.class.getClassLoader());
    }

    public static final Creator<YqModuleVO> CREATOR = new Creator<YqModuleVO>() {
        @Override
        public YqModuleVO createFromParcel(Parcel source) {
            return new YqModuleVO(source);
        }

        @Override
        public YqModuleVO[] newArray(int size) {
            return new YqModuleVO[size];
        }
    };
}
