package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.property.PropertyBaseResponse;

/**
 * The answer to a form sent for review: code "1" accepted; code "2" with msg means the form no
 * longer exists on the server.
 */
public class UpdateMeterTaskResponse extends PropertyBaseResponse {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
