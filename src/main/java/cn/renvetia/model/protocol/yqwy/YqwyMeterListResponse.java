/*
 * Response listing meter readings. Each entry holds the meter's number and type, the reading id,
 * date, unit and user, and both the current and previous readings, each with four suffixed
 * variants. Entries implement Parcelable so they can be passed between Android components. The
 * parcel constructor and writeToParcel move the same eighteen strings in the same order.
 */
package cn.renvetia.model.protocol.yqwy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YqwyMeterListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        /**
         * Each suffixed readingThis field has a readingLast field with the same suffix. The
         * suffixes are kept as spelled and are not interpreted here.
         */
        private String readingThisP;
        private String readingThisJ;
        private String readingThisG;
        private String readingThisF;
        private String readingThis;
        private String meterNo;
        private String meterType;
        private String meterTypeName;
        private String meterTypeNo;
        private String readingDate;
        private String readingId;
        private String readingLast;
        private String readingLastF;
        private String readingLastG;
        private String readingLastJ;
        private String readingLastP;
        private String readingUnit;
        private String readingUser;

        public String getReadingThisP() {
            return readingThisP;
        }

        public String getReadingThisJ() {
            return readingThisJ;
        }

        public String getReadingThisG() {
            return readingThisG;
        }

        public String getReadingThisF() {
            return readingThisF;
        }

        public String getReadingThis() {
            return readingThis;
        }

        public String getMeterNo() {
            return meterNo;
        }

        public String getMeterType() {
            return meterType;
        }

        public String getMeterTypeName() {
            return meterTypeName;
        }

        public String getMeterTypeNo() {
            return meterTypeNo;
        }

        public String getReadingDate() {
            return readingDate;
        }

        public String getReadingId() {
            return readingId;
        }

        public String getReadingLast() {
            return readingLast;
        }

        public String getReadingLastF() {
            return readingLastF;
        }

        public String getReadingLastG() {
            return readingLastG;
        }

        public String getReadingLastJ() {
            return readingLastJ;
        }

        public String getReadingLastP() {
            return readingLastP;
        }

        public String getReadingUnit() {
            return readingUnit;
        }

        public String getReadingUser() {
            return readingUser;
        }

        /**
         * The no-argument constructor leaves every field null.
         */
        public ListBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
         * names, so moving, adding or dropping a line here without the matching change there
         * shifts every later field into the wrong slot. For example, swapping the meterNo and
         * meterType reads only here would put the meter type into meterNo.
         */
        protected ListBean(Parcel in) {
            readingThisP = in.readString();
            readingThisJ = in.readString();
            readingThisG = in.readString();
            readingThisF = in.readString();
            readingThis = in.readString();
            meterNo = in.readString();
            meterType = in.readString();
            meterTypeName = in.readString();
            meterTypeNo = in.readString();
            readingDate = in.readString();
            readingId = in.readString();
            readingLast = in.readString();
            readingLastF = in.readString();
            readingLastG = in.readString();
            readingLastJ = in.readString();
            readingLastP = in.readString();
            readingUnit = in.readString();
            readingUser = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the contract with the parcel constructor above: readingThisP goes
            // first and readingUser last, eighteen strings in all. Null strings come back as null.
            dest.writeString(readingThisP);
            dest.writeString(readingThisJ);
            dest.writeString(readingThisG);
            dest.writeString(readingThisF);
            dest.writeString(readingThis);
            dest.writeString(meterNo);
            dest.writeString(meterType);
            dest.writeString(meterTypeName);
            dest.writeString(meterTypeNo);
            dest.writeString(readingDate);
            dest.writeString(readingId);
            dest.writeString(readingLast);
            dest.writeString(readingLastF);
            dest.writeString(readingLastG);
            dest.writeString(readingLastJ);
            dest.writeString(readingLastP);
            dest.writeString(readingUnit);
            dest.writeString(readingUser);
        }

        @Override
        public int describeContents() {
            // Zero declares that no file descriptors are among the contents.
            return 0;
        }

        /**
         * Android requires this public static CREATOR field to rebuild entries from a Parcel.
         * newArray supplies typed arrays for lists of entries.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
