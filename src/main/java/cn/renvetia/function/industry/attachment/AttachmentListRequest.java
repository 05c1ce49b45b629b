/*
 * Carries a list request and the response class to parse into, after filling the request with the
 * query fields that fit its concrete type. Callers set values through Builder, and build() passes
 * the builder to the constructor. The constructor checks the request against three request types
 * and calls the matching setters on that same request object. Fields meant for another type are
 * dropped, and a request of any other type, or null, is stored unchanged.
 */
package cn.renvetia.function.industry.attachment;

import cn.renvetia.model.protocol.base.BaseListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListRequest;
import cn.renvetia.model.protocol.industry.IndustryFileListRequest;
import cn.renvetia.model.protocol.pm.PmXmDocsListRequest;

import java.io.Serializable;

public class AttachmentListRequest implements Serializable {
    public BaseListRequest request;
    /**
     * Raw class that IndustryAttachmentLoader passes to its ResponseCallback, so it decides which
     * response type the reply is built as.
     */
    public Class responseClass;

    /**
     * Package-private so instances come from Builder.build(). The setters change the object given
     * to Builder.request(), so the caller's request keeps these values afterwards. For example, an
     * IndustryFileListRequest gets eid, type and key, while any intentionId or projectId set on
     * the builder is ignored.
     */
    AttachmentListRequest(Builder builder) {
        if (builder.request instanceof IndustryFileListRequest) {
            IndustryFileListRequest request = (IndustryFileListRequest) builder.request;
            request.setEid(builder.eid);
            request.setType(builder.type);
            request.setKey(builder.key);
        } else if (builder.request instanceof EnterpriseProDocsListRequest) {
            EnterpriseProDocsListRequest request = (EnterpriseProDocsListRequest) builder.request;
            request.setIntentionId(builder.intentionId);
            request.setProjectType(builder.projectType);
            request.setClassType(builder.classType);
        } else if (builder.request instanceof PmXmDocsListRequest) {
            PmXmDocsListRequest request = (PmXmDocsListRequest) builder.request;
            request.setProjectid(builder.projectId);
            request.setPlanid(builder.planId);
            request.setDocname(builder.docName);
        }

        this.request = builder.request;
        this.responseClass = builder.responseClass;
    }

    /**
     * Each setter stores one value and returns this so calls chain; values never set stay null and
     * reach the request setters as null.
     */
    public static class Builder {
        private BaseListRequest request;
        private Class responseClass;
        private String eid;
        private String type;
        private String key;
        private String intentionId;
        private String projectType;
        private String classType;
        private String projectId;
        private String planId;
        private String docName;

        public AttachmentListRequest build() {
            return new AttachmentListRequest(this);
        }

        public Builder docName(String docName) {
            this.docName = docName;
            return this;
        }

        public Builder eid(String eid) {
            this.eid = eid;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder planId(String planId) {
            this.planId = planId;
            return this;
        }

        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder request(BaseListRequest request) {
            this.request = request;
            return this;
        }

        public Builder responseClass(Class responseClass) {
            this.responseClass = responseClass;
            return this;
        }

        public Builder intentionId(String intentionId) {
            this.intentionId = intentionId;
            return this;
        }

        public Builder projectType(String projectType) {
            this.projectType = projectType;
            return this;
        }

        public Builder classType(String classType) {
            this.classType = classType;
            return this;
        }
    }
}
