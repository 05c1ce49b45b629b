/*
 * Reply to adding an activity reply; isSuccess comes back as a string, not a boolean, so a caller
 * tests it as text.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceActivityAddReplyResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String isSuccess;

        public String getIsSuccess() {
            return isSuccess;
        }
    }
}
