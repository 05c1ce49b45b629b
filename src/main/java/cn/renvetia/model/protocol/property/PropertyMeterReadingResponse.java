/*
 * Response shape with a top-level list of Parcelable ListBean rows, each holding ten ZWMR strings,
 * so rows can be written into an Android Parcel and rebuilt from it.
 */
package cn.renvetia.model.protocol.property;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PropertyMeterReadingResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String ZWMR06;
        private String ZWMR05_VAL;
        private String ZWMR04;
        private String ZWMR00;
        private String ZWMR01;
        private String ZWMR02;
        private String ZWMR03;
        /**
         * ZWMR05 and ZWMR05_VAL are distinct fields with separate getters; nothing here derives
         * one from the other.
         */
        private String ZWMR05;
        private String ZWMR08;
        private String ZWMR09;

        public String getZWMR06() {
            return ZWMR06;
        }

        public String getZWMR05_VAL() {
            return ZWMR05_VAL;
        }

        public String getZWMR04() {
            return ZWMR04;
        }

        public String getZWMR00() {
            return ZWMR00;
        }

        public String getZWMR01() {
            return ZWMR01;
        }

        public String getZWMR02() {
            return ZWMR02;
        }

        public String getZWMR03() {
            return ZWMR03;
        }

        public String getZWMR05() {
            return ZWMR05;
        }

        public String getZWMR08() {
            return ZWMR08;
        }

        public String getZWMR09() {
            return ZWMR09;
        }

        /**
         * The empty constructor leaves all ten fields null; the Parcel constructor below is the
         * other way to build a row.
         */
        public ListBean() {
        }

        /**
         * Reads ten strings in the order writeToParcel writes them, starting ZWMR06, ZWMR05_VAL,
         * ZWMR04, ZWMR00; adding a field means adding it at the same position in both methods, or
         * every later field is read shifted by one.
         */
        protected ListBean(Parcel in) {
            ZWMR06 = in.readString();
            ZWMR05_VAL = in.readString();
            ZWMR04 = in.readString();
            ZWMR00 = in.readString();
            ZWMR01 = in.readString();
            ZWMR02 = in.readString();
            ZWMR03 = in.readString();
            ZWMR05 = in.readString();
            ZWMR08 = in.readString();
            ZWMR09 = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ZWMR06);
            dest.writeString(ZWMR05_VAL);
            dest.writeString(ZWMR04);
            dest.writeString(ZWMR00);
            dest.writeString(ZWMR01);
            dest.writeString(ZWMR02);
            dest.writeString(ZWMR03);
            dest.writeString(ZWMR05);
            dest.writeString(ZWMR08);
            dest.writeString(ZWMR09);
        }

        @Override
        public int describeContents() {
            // 0, since only strings are written.
            return 0;
        }

        /**
         * Android finds this CREATOR to rebuild rows; newArray(3), for example, returns an array
         * of three null slots for the Parcel code to fill.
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
