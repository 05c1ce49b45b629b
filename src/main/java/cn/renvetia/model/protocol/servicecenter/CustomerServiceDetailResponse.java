/*
 * Models the getCustomerServiceDetail reply as one detail holding who raised it, contact, content,
 * address, status and image names, plus two lists that share one element type: the flow steps and
 * the comments. Each FlowsBean is one step with its time, content, type, role, department, option
 * and comment level. Getters hand back the stored references, so arrays and lists are not copied
 * and may be null.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class CustomerServiceDetailResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String typeName;
        private String trueName;
        private String phone;
        private String content;
        private String address;
        /**
         * Public and read directly; no getter is declared for it.
         */
        public String id;
        private String status;
        /**
         * An array of strings here, while FlowsBean keeps imgs as a single string.
         */
        private String[] imgs;
        private List<FlowsBean> flows;
        /**
         * Comments reuse FlowsBean, so a comment has the same fields as a flow step, such as
         * cmtLevel.
         */
        private List<FlowsBean> comments;

        public String getTypeName() {
            return typeName;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }

        public String getStatus() {
            return status;
        }

        public String[] getImgs() {
            return imgs;
        }

        public List<FlowsBean> getFlows() {
            return flows;
        }

        public List<FlowsBean> getComments() {
            return comments;
        }
    }

    public static class FlowsBean {
        private String cviInfoId;
        private String createTime;
        private String content;
        private String type;
        private String typeName;
        public String roleName;
        public String rolePhone;
        private String dpName;
        private String optionName;
        /**
         * Public with no getter, unlike roleName and rolePhone, which are public and also have
         * getters.
         */
        public String optionTag;
        private String cmtLevel;
        private String imgs;

        public String getCviInfoId() {
            return cviInfoId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRolePhone() {
            return rolePhone;
        }

        public String getDpName() {
            return dpName;
        }

        public String getOptionName() {
            return optionName;
        }

        public String getCmtLevel() {
            return cmtLevel;
        }

        public String getImgs() {
            return imgs;
        }
    }
}
