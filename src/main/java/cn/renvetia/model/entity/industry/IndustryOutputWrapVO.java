/*
 * Wraps a set of output figures: a total string with one shared unit, and a list of DatasListBean
 * rows, each holding name, output, preTb and radio as strings. getDatasList returns the stored
 * list itself, so changes a caller makes to it are visible through the wrapper.
 */
package cn.renvetia.model.entity.industry;

import java.util.List;

public class IndustryOutputWrapVO {
    public List<DatasListBean> getDatasList() {
        return datasList;
    }

    public String getTotal() {
        return total;
    }

    public String getUnit() {
        return unit;
    }

    public void setDatasList(List<DatasListBean> datasList) {
        this.datasList = datasList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String total;
    private String unit;
    private List<DatasListBean> datasList;

    /**
     * Static nested, so rows can be built without a wrapper instance; radio here is a String,
     * unlike the float radio in GovDistributeEntity, and needs parsing before any arithmetic.
     */
    public static class DatasListBean {
        public String getName() {
            return name;
        }

        public String getOutput() {
            return output;
        }

        public String getPreTb() {
            return preTb;
        }

        public String getRadio() {
            return radio;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOutput(String output) {
            this.output = output;
        }

        public void setPreTb(String preTb) {
            this.preTb = preTb;
        }

        public void setRadio(String radio) {
            this.radio = radio;
        }

        private String name;
        private String output;
        private String preTb;
        private String radio;

    }
}
