/*
 * Response listing filter options, each with a masterKey, name, parentId and select flag. Unlike
 * most responses here, every field has a setter, so entries can be changed after they are
 * received.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyBuildingFilterTypeListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String masterKey;
        private String name;
        private String parentId;
        /**
         * select is a primitive that starts false. It is the only field here that is not a string,
         * and setSelect changes it in place.
         */
        private boolean select;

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

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
