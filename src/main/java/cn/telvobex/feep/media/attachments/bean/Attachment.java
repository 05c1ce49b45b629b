/*
 * Parcelable attachment record; Gson maps the JSON key href to path, and the Parcel methods carry
 * it between Android components. Equality and hashing use id, path, type, name and size but not
 * time, and both read id through getId, so comparing or hashing may fill in id from path as a side
 * effect.
 */
package cn.telvobex.feep.media.attachments.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.telvobex.feep.media.common.FileIcons;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

@Keep
public class Attachment implements Parcelable {
    protected String id;
    public String type;
    public String name;
    @SerializedName("href")
    public String path;
    public long size;
    public String time;

    public Attachment() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Attachment)) return false;
        Attachment itemBean = (Attachment) obj;
        if (size != itemBean.size) {
            return false;
        }
        // Id comparison allows null, but path, type and name below are compared with equals on
        // this object's values, so they must be non-null here or a NullPointerException is thrown.
        if (getId() != null ? !getId().equals(itemBean.getId()) : itemBean.getId() != null) {
            return false;
        }
        if (!path.equals(itemBean.path)) {
            return false;
        }
        if (!type.equals(itemBean.type)) {
            return false;
        }
        return name.equals(itemBean.name);
    }

    /**
     * Fills id lazily when it is null or empty, taking everything from the first "Code" onward, so
     * a path of a/b/Code42 gives Code42; a path without that marker leaves id unchanged. If path
     * is null, contains throws and path is replaced by a random UUID, which never contains "Code",
     * so id stays unset.
     */
    public String getId() {
        if (TextUtils.isEmpty(id)) {
            try {
                String encryptCode = "Code";
                if (path.contains(encryptCode)) {
                    int startIndex = path.indexOf("Code");
                    id = path.substring(startIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
                path = UUID.randomUUID().toString();
            }
        }
        return id;
    }

    public int getThumbnail() {
        return FileIcons.getIconRes(type);
    }

    @Override
    public int hashCode() {
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + path.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (int) (size ^ (size >>> 32));
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor below, which reads the same six
        // values in the same order.
        dest.writeString(this.id);
        dest.writeString(this.path);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeString(this.time);
    }

    public Attachment(Parcel in) {
        this.id = in.readString();
        this.path = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.size = in.readLong();
        this.time = in.readString();
    }
}
