/*
 * Carries a matter between screens as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same order, five strings then matterType, or values land in the wrong fields. Equality
 * and the hash use only id and matterType, so copies with different titles or senders count as one
 * matter in contains and remove, including copies that have come back through a Parcel.
 */
package cn.telvobex.feep.collaboration.matter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One matter (collaboration, form, knowledge file...) that can be associated with another;
 * matterType is the list it was picked from. Two matters are the same when id and type are.
 */
public class Matter implements Parcelable {

    public String id;
    public String title;
    public String typeName;
    public String sendUser;
    public String sendTime;
    public int matterType;

    public Matter() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Matter)) return false;
        Matter matter = (Matter) o;
        // Objects.equals makes two matters with null ids equal when their types are equal.
        return matterType == matter.matterType && Objects.equals(id, matter.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal matters always hash alike.
        return Objects.hash(id, matterType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.typeName);
        dest.writeString(this.sendUser);
        dest.writeString(this.sendTime);
        dest.writeInt(this.matterType);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected Matter(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.typeName = in.readString();
        this.sendUser = in.readString();
        this.sendTime = in.readString();
        this.matterType = in.readInt();
    }

    /**
     * CREATOR is what Parcel and Intent use to rebuild Matter objects and Matter arrays, such as
     * the arrays passed under "associations".
     */
    public static final Creator<Matter> CREATOR = new Creator<Matter>() {
        @Override
        public Matter createFromParcel(Parcel source) {
            return new Matter(source);
        }

        @Override
        public Matter[] newArray(int size) {
            return new Matter[size];
        }
    };
}
