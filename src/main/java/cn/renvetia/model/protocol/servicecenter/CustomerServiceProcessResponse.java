/*
 * Reply to the process call, whose detail yields a single returnMsg string through its getter.
 */
package cn.renvetia.model.protocol.servicecenter;

public class CustomerServiceProcessResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String returnMsg;

        public String getReturnMsg() {
            return returnMsg;
        }
    }
}
