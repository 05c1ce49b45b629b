/*
 * Answer to the batch meter save: a detail object whose one isSuccess field holds the result as a
 * string, not a boolean.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwySaveBatchMeterResponse extends YqwyBaseResponse {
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
