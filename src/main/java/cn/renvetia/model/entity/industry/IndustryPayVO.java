package cn.renvetia.model.entity.industry;

import java.util.List;

/**
 * An enterprise's bill: the totals (headDatas) and one row per kind of fee (listDatas).
 */
public class IndustryPayVO {

    private HeadDatasBean headDatas;
    private List<ListDatasBean> listDatas;

    public HeadDatasBean getHeadDatas() {
        return headDatas;
    }

    public List<ListDatasBean> getListDatas() {
        return listDatas;
    }

    public void setHeadDatas(HeadDatasBean headDatas) {
        this.headDatas = headDatas;
    }

    public void setListDatas(List<ListDatasBean> listDatas) {
        this.listDatas = listDatas;
    }

    /**
     * The total and the three partial sums of the bill.
     */
    public static class HeadDatasBean {

        private String dataTotal;
        private String dataOne;
        private String dataTwo;
        private String dataThree;

        public String getDataOne() {
            return dataOne;
        }

        public String getDataThree() {
            return dataThree;
        }

        public String getDataTotal() {
            return dataTotal;
        }

        public String getDataTwo() {
            return dataTwo;
        }

        public void setDataOne(String dataOne) {
            this.dataOne = dataOne;
        }

        public void setDataThree(String dataThree) {
            this.dataThree = dataThree;
        }

        public void setDataTotal(String dataTotal) {
            this.dataTotal = dataTotal;
        }

        public void setDataTwo(String dataTwo) {
            this.dataTwo = dataTwo;
        }
    }

    /**
     * One kind of fee (dataType) with its total and three partial sums.
     */
    public static class ListDatasBean extends HeadDatasBean {

        private String dataType;

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }
    }
}
