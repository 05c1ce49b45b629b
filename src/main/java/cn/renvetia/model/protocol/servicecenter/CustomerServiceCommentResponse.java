/*
 * Reply to the comment call; its detail exposes returnMsg as a public field with no getter.
 */
package cn.renvetia.model.protocol.servicecenter;

public class CustomerServiceCommentResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        public String returnMsg;
    }
}
