/*
 * Response body for the meter database request. It adds one Detail of five server strings to the
 * fields inherited from PropertyBaseResponse, and RecordDbModule takes the database path from it.
 */
package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.property.PropertyBaseResponse;

public class MeterDbResponse extends PropertyBaseResponse {

    /**
     * Null until set. RecordDbModule checks it for null before it reads DBPATH.
     */
    private MeterDbResponse.Detail detail;

    public MeterDbResponse.Detail getDetail() {
        return detail;
    }

    public void setDetail(MeterDbResponse.Detail detail) {
        this.detail = detail;
    }

    /**
     * Detail is a non-static inner class, so any instance made in code needs an enclosing
     * MeterDbResponse. The upper-case field names are kept as they stand, and each has a plain
     * getter and setter.
     */
    public class Detail {

        private String DBPATH;
        private String METERTASK;
        private String ROOMPATH;
        private String TASK_FORM;
        private String TASK_MAIN;

        public String getDBPATH() {
            return DBPATH;
        }

        public String getMETERTASK() {
            return METERTASK;
        }

        public String getROOMPATH() {
            return ROOMPATH;
        }

        public String getTASK_FORM() {
            return TASK_FORM;
        }

        public String getTASK_MAIN() {
            return TASK_MAIN;
        }

        public void setDBPATH(String DBPATH) {
            this.DBPATH = DBPATH;
        }

        public void setMETERTASK(String METERTASK) {
            this.METERTASK = METERTASK;
        }

        public void setROOMPATH(String ROOMPATH) {
            this.ROOMPATH = ROOMPATH;
        }

        public void setTASK_FORM(String TASK_FORM) {
            this.TASK_FORM = TASK_FORM;
        }

        public void setTASK_MAIN(String TASK_MAIN) {
            this.TASK_MAIN = TASK_MAIN;
        }
    }
}
