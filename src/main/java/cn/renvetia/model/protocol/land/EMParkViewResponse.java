/*
 * Models one response as a tree of plain beans. The response holds one DetailBean, which holds a
 * title, an icon and five section beans, and each section holds totals plus lists of small name
 * and value entries. Values go in through setters and come out through getters, and no method
 * computes, validates or converts anything. Every figure except IndustryAddBean.year is a String,
 * so parsing, units and formatting are left to the reader. Any level may be null, because no
 * constructor fills the fields.
 */
package cn.renvetia.model.protocol.land;

import java.util.List;

/**
 * Description  ：招商解释
 */

public class EMParkViewResponse extends LandBaseResponse {

    /**
     * Single root of the payload. It stays null until setDetail is called, so callers must
     * null-check it before reaching any section.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Groups five section beans with a title and an icon string. Each section is an independent
     * field, so one may be null while the others are set.
     */
    public static class DetailBean {

        /**
         * Section read through getCztj. It holds a month total and a year total, each beside its
         * own breakdown list.
         */
        private CztjBean cztj;
        private CzzfBean czzf;
        /**
         * Only section whose id lists carry typed entries (BusinessIdsBean and IndustryIdsBean)
         * instead of wildcard lists.
         */
        private GmqyzsBean gmqyzs;
        private GyzjzBean gyzjz;
        /**
         * The title and icon strings sit beside the sections and are not tied to any one of them.
         */
        private String icon;
        private QynczBean qyncz;
        private String title;

        public CztjBean getCztj() {
            return cztj;
        }

        public CzzfBean getCzzf() {
            return czzf;
        }

        public GmqyzsBean getGmqyzs() {
            return gmqyzs;
        }

        public GyzjzBean getGyzjz() {
            return gyzjz;
        }

        public String getIcon() {
            return icon;
        }

        public QynczBean getQyncz() {
            return qyncz;
        }

        public String getTitle() {
            return title;
        }

        public void setCztj(CztjBean cztj) {
            this.cztj = cztj;
        }

        public void setCzzf(CzzfBean czzf) {
            this.czzf = czzf;
        }

        public void setGmqyzs(GmqyzsBean gmqyzs) {
            this.gmqyzs = gmqyzs;
        }

        public void setGyzjz(GyzjzBean gyzjz) {
            this.gyzjz = gyzjz;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setQyncz(QynczBean qyncz) {
            this.qyncz = qyncz;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Pairs each total with a detail list: curMonthTotal with curMonthDetail, and curYearTotal
         * with curYearDetail. The totals are strings, so nothing here checks that the listed
         * values add up to them.
         */
        public static class CztjBean {

            /**
             * The totals are written independently of the detail lists, so setting a list never
             * updates its total.
             */
            private String curMonthTotal;
            private String curYearTotal;
            /**
             * The month and year lists use separate element classes even though both classes carry
             * name, radio and value.
             */
            private List<CurMonthDetailBean> curMonthDetail;
            private List<CurYearDetailBean> curYearDetail;

            public List<CurMonthDetailBean> getCurMonthDetail() {
                return curMonthDetail;
            }

            public String getCurMonthTotal() {
                return curMonthTotal;
            }

            public List<CurYearDetailBean> getCurYearDetail() {
                return curYearDetail;
            }

            public String getCurYearTotal() {
                return curYearTotal;
            }

            public void setCurMonthDetail(List<CurMonthDetailBean> curMonthDetail) {
                this.curMonthDetail = curMonthDetail;
            }

            public void setCurMonthTotal(String curMonthTotal) {
                this.curMonthTotal = curMonthTotal;
            }

            public void setCurYearDetail(List<CurYearDetailBean> curYearDetail) {
                this.curYearDetail = curYearDetail;
            }

            public void setCurYearTotal(String curYearTotal) {
                this.curYearTotal = curYearTotal;
            }

            /**
             * One entry of the month breakdown. Its name, radio and value are all strings and are
             * left unparsed for the caller.
             */
            public static class CurMonthDetailBean {

                private String name;
                private String radio;
                private String value;

                public String getName() {
                    return name;
                }

                public String getRadio() {
                    return radio;
                }

                public String getValue() {
                    return value;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRadio(String radio) {
                    this.radio = radio;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Same shape as CurMonthDetailBean but a distinct type, so a month list cannot be
             * assigned where a year list is expected.
             */
            public static class CurYearDetailBean {

                private String name;
                private String radio;
                private String value;

                public String getName() {
                    return name;
                }

                public String getRadio() {
                    return radio;
                }

                public String getValue() {
                    return value;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRadio(String radio) {
                    this.radio = radio;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Has the same fields as GmqyzsBean and QynczBean, but its id lists use the wildcard
         * List<?>. Their elements come back as Object and must be cast by whoever reads them.
         */
        public static class CzzfBean {

            private String businessTotal;
            private String industryTotal;
            private String total;
            /**
             * Because of the wildcard element type, setBusinessIds accepts a list of any element
             * type and getBusinessIds gives no compile-time element type.
             */
            private List<?> businessIds;
            private List<?> industryIds;

            public List<?> getBusinessIds() {
                return businessIds;
            }

            public String getBusinessTotal() {
                return businessTotal;
            }

            public List<?> getIndustryIds() {
                return industryIds;
            }

            public String getIndustryTotal() {
                return industryTotal;
            }

            public String getTotal() {
                return total;
            }

            public void setBusinessIds(List<?> businessIds) {
                this.businessIds = businessIds;
            }

            public void setBusinessTotal(String businessTotal) {
                this.businessTotal = businessTotal;
            }

            public void setIndustryIds(List<?> industryIds) {
                this.industryIds = industryIds;
            }

            public void setIndustryTotal(String industryTotal) {
                this.industryTotal = industryTotal;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * Like CzzfBean, but its id lists are typed, and each entry is a name and value pair.
         */
        public static class GmqyzsBean {

            private String businessTotal;
            private String industryTotal;
            /**
             * Stored apart from businessTotal and industryTotal. No code here derives one of them
             * from the others.
             */
            private String total;
            private List<BusinessIdsBean> businessIds;
            private List<IndustryIdsBean> industryIds;

            public List<BusinessIdsBean> getBusinessIds() {
                return businessIds;
            }

            public String getBusinessTotal() {
                return businessTotal;
            }

            public List<IndustryIdsBean> getIndustryIds() {
                return industryIds;
            }

            public String getIndustryTotal() {
                return industryTotal;
            }

            public String getTotal() {
                return total;
            }

            public void setBusinessIds(List<BusinessIdsBean> businessIds) {
                this.businessIds = businessIds;
            }

            public void setBusinessTotal(String businessTotal) {
                this.businessTotal = businessTotal;
            }

            public void setIndustryIds(List<IndustryIdsBean> industryIds) {
                this.industryIds = industryIds;
            }

            public void setIndustryTotal(String industryTotal) {
                this.industryTotal = industryTotal;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            /**
             * One name and value pair of the business list. IndustryIdsBean has the same shape but
             * is a separate type.
             */
            public static class BusinessIdsBean {

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class IndustryIdsBean {

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Wraps only a list of per-year entries. A null list and an empty list are different
         * states that the reader must handle.
         */
        public static class GyzjzBean {
            private List<IndustryAddBean> industryAdd;

            public List<IndustryAddBean> getIndustryAdd() {
                return industryAdd;
            }

            public void setIndustryAdd(List<IndustryAddBean> industryAdd) {
                this.industryAdd = industryAdd;
            }

            /**
             * One year's entry: addRatio, addValue and unit are strings, and year is a primitive
             * int.
             */
            public static class IndustryAddBean {

                /**
                 * addRatio and addValue are separate strings, so the ratio is never recomputed
                 * from the value.
                 */
                private String addRatio;
                private String addValue;
                private String unit;
                /**
                 * Primitive int, so an entry whose year was never set reads as 0 rather than null.
                 */
                private int year;

                public String getAddRatio() {
                    return addRatio;
                }

                public String getAddValue() {
                    return addValue;
                }

                public String getUnit() {
                    return unit;
                }

                public int getYear() {
                    return year;
                }

                public void setAddRatio(String addRatio) {
                    this.addRatio = addRatio;
                }

                public void setAddValue(String addValue) {
                    this.addValue = addValue;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setYear(int year) {
                    this.year = year;
                }
            }
        }

        /**
         * Same layout as CzzfBean, including the wildcard List<?> id lists.
         */
        public static class QynczBean {

            /**
             * The three totals here are independent strings, as in CzzfBean.
             */
            private String businessTotal;
            private String industryTotal;
            private String total;
            private List<?> businessIds;
            private List<?> industryIds;

            public List<?> getBusinessIds() {
                return businessIds;
            }

            public String getBusinessTotal() {
                return businessTotal;
            }

            public List<?> getIndustryIds() {
                return industryIds;
            }

            public String getIndustryTotal() {
                return industryTotal;
            }

            public String getTotal() {
                return total;
            }

            public void setBusinessIds(List<?> businessIds) {
                this.businessIds = businessIds;
            }

            public void setBusinessTotal(String businessTotal) {
                this.businessTotal = businessTotal;
            }

            public void setIndustryIds(List<?> industryIds) {
                this.industryIds = industryIds;
            }

            public void setIndustryTotal(String industryTotal) {
                this.industryTotal = industryTotal;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
