/*
 * Response payload whose single DetailBean carries five string figures, each in a plain and a
 * numbered 2 variant, plus a list of TopBean entries with a name, a value and a position. Each
 * pair is two independent fields, and nothing here links a figure to its 2 counterpart or to the
 * top list. All figures stay strings, so any arithmetic or formatting happens in the code that
 * reads them.
 */
package cn.renvetia.model.protocol.land;

import java.util.List;

/**
 * Description  ：园区产值
 */

public class EconMonthOutputTopResponse extends LandBaseResponse {

    /**
     * Null until setDetail is called, and every figure and the top list are reached through it.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        /**
         * Each of finishValue, finishValueRatio, tbIncreaseRatio, total and totalRatio has a twin
         * ending in 2. The twins are separate fields, so writing one never changes the other.
         */
        private String finishValue;
        private String finishValue2;
        private String finishValueRatio;
        private String finishValueRatio2;
        private String tbIncreaseRatio;
        private String tbIncreaseRatio2;
        private String total;
        private String total2;
        private String totalRatio;
        private String totalRatio2;
        /**
         * The entries keep the order of the list that was given. Nothing here sorts the list or
         * limits its length.
         */
        private List<TopBean> top;

        public String getFinishValue() {
            return finishValue;
        }

        public String getFinishValue2() {
            return finishValue2;
        }

        public String getFinishValueRatio() {
            return finishValueRatio;
        }

        public String getFinishValueRatio2() {
            return finishValueRatio2;
        }

        public String getTbIncreaseRatio() {
            return tbIncreaseRatio;
        }

        public String getTbIncreaseRatio2() {
            return tbIncreaseRatio2;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public String getTotal() {
            return total;
        }

        public String getTotal2() {
            return total2;
        }

        public String getTotalRatio() {
            return totalRatio;
        }

        public String getTotalRatio2() {
            return totalRatio2;
        }

        public void setFinishValue(String finishValue) {
            this.finishValue = finishValue;
        }

        public void setFinishValue2(String finishValue2) {
            this.finishValue2 = finishValue2;
        }

        public void setFinishValueRatio(String finishValueRatio) {
            this.finishValueRatio = finishValueRatio;
        }

        public void setFinishValueRatio2(String finishValueRatio2) {
            this.finishValueRatio2 = finishValueRatio2;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotal2(String total2) {
            this.total2 = total2;
        }

        public void setTotalRatio(String totalRatio) {
            this.totalRatio = totalRatio;
        }

        public void setTotalRatio2(String totalRatio2) {
            this.totalRatio2 = totalRatio2;
        }

        /**
         * latitude and longitude are strings, so a consumer that needs numbers must parse them. A
         * null or non-numeric value passes through untouched.
         */
        public static class TopBean {

            private String latitude;
            private String longitude;
            private String name;
            private String value;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
