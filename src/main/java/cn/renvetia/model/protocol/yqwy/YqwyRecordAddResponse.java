/*
 * Response whose detail carries an isSuccess string and an information string, both read-only and
 * null when not filled.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRecordAddResponse extends YqwyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String isSuccess;
        private String information;

        public String getIsSuccess() {
            return isSuccess;
        }

        public String getInformation() {
            return information;
        }
    }
}
