/*
 * Response whose DetailBean reports changeSuccess and an information text, both Strings.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class ParttimeOperationResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * The changeSuccess field is text rather than a boolean, so callers compare strings;
         * information travels alongside it.
         */
        private String changeSuccess;
        private String information;

        public String getChangeSuccess() {
            return changeSuccess;
        }

        public String getInformation() {
            return information;
        }
    }
}
