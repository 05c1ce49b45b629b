/*
 * Wraps the settings in one DetailBean, read through getDetail or the public field.
 */
package cn.renvetia.model.protocol.common;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.io.Serializable;

/** The project's settings; kept by ObjectStore ("project_base"), which serialises what it keeps. */
public class UtilToolsResponse extends ResponseContent implements Serializable {
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * DetailBean must stay Serializable, because Java serialization fails with
     * NotSerializableException when a kept object holds a non-serializable field.
     */
    public static class DetailBean implements Serializable {
        private String project;
        private String initPortal;
        private String zsyzProjectBaseInfo;
        /**
         * This field is public and has no getter, so callers read it directly.
         */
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
