/*
 * Holds one title/content line as two strings and implements Parcelable so lines can be passed
 * between Android components. writeToParcel writes the title and then the content, and the Parcel
 * constructor reads them back in that same order. Null values are written and read back as null.
 */
package cn.renvetia.model.entity.industry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One title/content line of an enterprise's details.
 */
public class IndustryEnterpriseItemVO implements Parcelable {

    private String title;
    private String content;

    public IndustryEnterpriseItemVO() {
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title must stay first to match the read order in the Parcel constructor.
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected IndustryEnterpriseItemVO(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    /**
     * Android uses this to rebuild a line from a Parcel, and newArray to make typed arrays of it.
     */
    public static final Creator<IndustryEnterpriseItemVO> CREATOR = new Creator<IndustryEnterpriseItemVO>() {
        @Override
        public IndustryEnterpriseItemVO createFromParcel(Parcel source) {
            return new IndustryEnterpriseItemVO(source);
        }

        @Override
        public IndustryEnterpriseItemVO[] newArray(int size) {
            return new IndustryEnterpriseItemVO[size];
        }
    };
}
