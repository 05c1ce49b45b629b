package cn.renvetia.model.protocol.common;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class UtilToolsResponse extends ResponseContent {
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String project;
        private String initPortal;
        private String zsyzProjectBaseInfo;
        public String assetRepairs;

        public String getProject() {
            return project;
        }

        public String getInitPortal() {
            return initPortal;
        }

        public String getZsyzProjectBaseInfo() {
            return zsyzProjectBaseInfo;
        }
    }
}
