/*
 * Holds a list of Serializable ListBean rows in a response extending IndustryBaseResponse. Each
 * row has an int id, an areaname, a remark and a nested list of Double lists.
 */
package cn.renvetia.model.protocol.industry;

import java.io.Serializable;
import java.util.List;

public class IndustryRegionListResponse extends IndustryBaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String areaname;
        /**
         * Each outer element is itself a List<Double>. Nothing here fixes the inner lists' length,
         * and the field stays null until setPosition is called.
         */
        private List<List<Double>> position;
        private String remark;

        /**
         * Declaring this two-argument constructor removes Java's implicit no-argument one, so each
         * ListBean is built with an id and an areaname, while position and remark start null.
         */
        public ListBean(int id, String areaname) {
            this.id = id;
            this.areaname = areaname;
        }

        public String getAreaname() {
            return areaname;
        }

        public int getId() {
            return id;
        }

        public List<List<Double>> getPosition() {
            return position;
        }

        public String getRemark() {
            return remark;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPosition(List<List<Double>> position) {
            this.position = position;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
