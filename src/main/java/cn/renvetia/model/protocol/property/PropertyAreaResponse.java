/*
 * Response shape with a top-level list of rows holding masterKey, name and an int status. Unlike
 * most response rows here, ListBean has setters, so callers can build or edit rows themselves.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyAreaResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String masterKey;
        private String name;
        /**
         * An int, so a row whose status was never set reads 0.
         */
        private int status;

        public String getMasterKey() {
            return masterKey;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
