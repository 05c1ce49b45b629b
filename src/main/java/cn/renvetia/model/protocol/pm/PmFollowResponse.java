/*
 * Response for a follow action whose DetailBean holds a numeric code, a numeric statu and a text
 * status.
 */
package cn.renvetia.model.protocol.pm;

public class PmFollowResponse extends PmBaseResponse {

    /**
     * statu : 200
     * detail : {"code":1,"status":"关注","statu":200}
     */

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * code : 1
         * status : 关注
         * statu : 200
         */

        private int code;
        /**
         * getStatu returns an int and getStatus a String, so the two differ by one letter but
         * cannot be swapped without a type change.
         */
        private int statu;
        private String status;

        /**
         * Both int fields read 0 when never set, which cannot be told apart from a real 0.
         */
        public int getCode() {
            return code;
        }

        public int getStatu() {
            return statu;
        }

        public String getStatus() {
            return status;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setStatu(int statu) {
            this.statu = statu;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
