/*
 * Response shape whose detail is a single Parcelable DetailBean of seven ZWMR strings, so one
 * record, not a list, can be passed through an Android Parcel.
 */
package cn.renvetia.model.protocol.property;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyMeterBoxOldDataResponse extends PropertyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean implements Parcelable {
        /**
         * The field set differs from the meter box list rows: it has ZWMR01, ZWMR03 and ZWMR09 but
         * lacks ZWMR00, ZWMR04 and ZWMR07, so the two bean types are not interchangeable.
         */
        private String ZWMR01;
        private String ZWMR02;
        private String ZWMR03;
        private String ZWMR05_VAL;
        private String ZWMR06;
        private String ZWMR08;
        private String ZWMR09;

        public String getZWMR01() {
            return ZWMR01;
        }

        public String getZWMR02() {
            return ZWMR02;
        }

        public String getZWMR03() {
            return ZWMR03;
        }

        public String getZWMR05_VAL() {
            return ZWMR05_VAL;
        }

        public String getZWMR06() {
            return ZWMR06;
        }

        public String getZWMR08() {
            return ZWMR08;
        }

        public String getZWMR09() {
            return ZWMR09;
        }

        public DetailBean() {
        }

        /**
         * Reads in the same order writeToParcel writes: ZWMR01, ZWMR02, ZWMR03, ZWMR05_VAL,
         * ZWMR06, ZWMR08, ZWMR09; reordering only one side shifts values into the wrong fields
         * without an error.
         */
        protected DetailBean(Parcel in) {
            ZWMR01 = in.readString();
            ZWMR02 = in.readString();
            ZWMR03 = in.readString();
            ZWMR05_VAL = in.readString();
            ZWMR06 = in.readString();
            ZWMR08 = in.readString();
            ZWMR09 = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ZWMR01);
            dest.writeString(ZWMR02);
            dest.writeString(ZWMR03);
            dest.writeString(ZWMR05_VAL);
            dest.writeString(ZWMR06);
            dest.writeString(ZWMR08);
            dest.writeString(ZWMR09);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds DetailBean through this CREATOR; createFromParcel calls the Parcel
         * constructor and newArray returns an array of null entries.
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
