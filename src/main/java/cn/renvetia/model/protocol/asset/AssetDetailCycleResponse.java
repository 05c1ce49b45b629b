/*
 * Holds an asset's cycle entries as ListBean rows of a type id, a type name and a creation time.
 * Unlike the id, dynamicType and createTime also have setters, so readers can rewrite them in
 * place.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class AssetDetailCycleResponse extends ResponseContent {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Getter only; changing dynamicType through its setter leaves this id as it was.
         */
        private String dynamicTypeId;
        private String dynamicType;
        private String createTime;

        public String getDynamicTypeId() {
            return dynamicTypeId;
        }

        public String getDynamicType() {
            return dynamicType;
        }

        public void setDynamicType(String dynamicType) {
            this.dynamicType = dynamicType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
