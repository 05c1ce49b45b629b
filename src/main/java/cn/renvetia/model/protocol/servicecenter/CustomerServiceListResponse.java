/*
 * Models the getCustomerServiceList reply as a list of service entries, each with type name,
 * status, creation time, content, ID, unit code and images, all as text.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class CustomerServiceListResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String typeName;
        private String status;
        private String createTime;
        private String content;
        private String ID;
        private String unitcode;
        private String imgs;

        public String getTypeName() {
            return typeName;
        }

        public String getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        /**
         * Getter names follow the field spelling, so the ID field is read through getID and
         * unitcode through getUnitcode.
         */
        public String getID() {
            return ID;
        }

        public String getUnitcode() {
            return unitcode;
        }

        public String getImgs() {
            return imgs;
        }
    }
}
