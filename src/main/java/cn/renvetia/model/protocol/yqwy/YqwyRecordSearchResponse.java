/*
 * Response with a single detail describing one meter's last reading: its id and number, type,
 * reading id, date, unit, user, and the previous reading with its F, G, J and P variants. The
 * detail is Parcelable so it can be passed between Android components, and its parcel constructor
 * and writeToParcel move thirteen strings in one shared order.
 */
package cn.renvetia.model.protocol.yqwy;

import android.os.Parcel;
import android.os.Parcelable;

public class YqwyRecordSearchResponse extends YqwyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean implements Parcelable {
        /**
         * MeterId and MeterNo are public and capitalised. MeterId has no getter, so callers read
         * the field directly.
         */
        public String MeterId;
        public String MeterNo;
        private String meterType;
        private String meterTypeName;
        private String readingDate;
        private String readingId;
        private String readingLast;
        private String readingLastF;
        private String readingLastG;
        private String readingLastJ;
        private String readingLastP;
        private String readingUnit;
        private String readingUser;

        public String getMeterNo() {
            return MeterNo;
        }

        public String getMeterType() {
            return meterType;
        }

        public String getMeterTypeName() {
            return meterTypeName;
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

        public DetailBean() {
        }

        /**
         * Reads thirteen strings in the same order writeToParcel writes them. Parcels carry no
         * field names, so any change to one order must be made to the other, or later values land
         * in the wrong fields. For example, dropping the MeterId read here would put the written
         * MeterId into MeterNo.
         */
        protected DetailBean(Parcel in) {
            MeterId = in.readString();
            MeterNo = in.readString();
            meterType = in.readString();
            meterTypeName = in.readString();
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
            // MeterId is written first and readingUser last. Null strings come back as null.
            dest.writeString(MeterId);
            dest.writeString(MeterNo);
            dest.writeString(meterType);
            dest.writeString(meterTypeName);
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
         * Android needs this public static CREATOR to rebuild the detail from a Parcel and to make
         * typed arrays.
         */
        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel in) {
                return new DetailBean(in);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };
    }
}
