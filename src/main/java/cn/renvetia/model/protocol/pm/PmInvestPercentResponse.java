/*
 * Response shape whose detail carries one data string and no list; getData returns null while
 * unfilled.
 */
package cn.renvetia.model.protocol.pm;

public class PmInvestPercentResponse extends PmBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
