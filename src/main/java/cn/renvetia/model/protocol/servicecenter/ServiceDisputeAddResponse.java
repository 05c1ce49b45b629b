/*
 * Reply for adding a dispute, whose detail holds a code and a status, both strings this class
 * reads but never assigns.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceDisputeAddResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String code;
        private String status;

        public String getCode() {
            return code;
        }

        public String getStatus() {
            return status;
        }
    }
}
