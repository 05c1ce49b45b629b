/*
 * Response payload holding a list of ListBean entries. Each entry has descriptive string fields,
 * an int id, a urlH5 string and a nested list of doubles in longitude_latitude. Nothing is parsed
 * or validated, so callers must null-check the list and each field they use.
 */
package cn.renvetia.model.protocol.land;

import java.util.List;

/**
 * Description  ：土地概览 DETIL
 */

public class LandTheOverViewLisResponse extends LandBaseResponse {

    /**
     * Null until setList is called. An empty list and a null list are different states for the
     * reader.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * covered_area and plot_area are separate string fields, so neither is computed from the
         * other here.
         */
        private String covered_area;
        private String current_state;
        private String devname;
        /**
         * Primitive int, so an entry whose id was never set reads as 0, not null.
         */
        private int id;
        private String piot_location;
        private String plot_area;
        private String plot_describe;
        private String plot_impression;
        private String plot_number;
        private String site_name;
        private String use_name;
        private String yemi01;

        /**
         * A list of lists of Double. For example, getLongitude_latitude().get(2).get(0) reads the
         * first number of the third inner list. Inner lists may differ in length, because nothing
         * here fixes their size.
         */
        private List<List<Double>> longitude_latitude;

        public String getCovered_area() {
            return covered_area;
        }

        public String getCurrent_state() {
            return current_state;
        }

        public String getDevname() {
            return devname;
        }

        public int getId() {
            return id;
        }

        public List<List<Double>> getLongitude_latitude() {
            return longitude_latitude;
        }

        public String getPiot_location() {
            return piot_location;
        }

        public String getPlot_area() {
            return plot_area;
        }

        public String getPlot_describe() {
            return plot_describe;
        }

        public String getPlot_impression() {
            return plot_impression;
        }

        public String getPlot_number() {
            return plot_number;
        }

        public String getSite_name() {
            return site_name;
        }

        /**
         * Returns urlH5, which is declared below the getters. Field order in a Java class does not
         * affect access from methods.
         */
        public String getUrlH5() {
            return urlH5;
        }

        public String getUse_name() {
            return use_name;
        }

        public String getYemi01() {
            return yemi01;
        }

        private String urlH5;

        public void setCovered_area(String covered_area) {
            this.covered_area = covered_area;
        }

        public void setCurrent_state(String current_state) {
            this.current_state = current_state;
        }

        public void setDevname(String devname) {
            this.devname = devname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLongitude_latitude(List<List<Double>> longitude_latitude) {
            this.longitude_latitude = longitude_latitude;
        }

        public void setPiot_location(String piot_location) {
            this.piot_location = piot_location;
        }

        public void setPlot_area(String plot_area) {
            this.plot_area = plot_area;
        }

        public void setPlot_describe(String plot_describe) {
            this.plot_describe = plot_describe;
        }

        public void setPlot_impression(String plot_impression) {
            this.plot_impression = plot_impression;
        }

        public void setPlot_number(String plot_number) {
            this.plot_number = plot_number;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public void setUse_name(String use_name) {
            this.use_name = use_name;
        }

        public void setYemi01(String yemi01) {
            this.yemi01 = yemi01;
        }
    }
}
