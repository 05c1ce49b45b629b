/*
 * Holds an asset's dynamic entries as ListBean rows of creation time, description and type name,
 * all read-only strings. Unlike the cycle reply, a row carries a description but no type id.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class AssetDetailDynamicResponse extends ResponseContent {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String createTime;
        private String describe;
        private String dynamicType;

        public String getCreateTime() {
            return createTime;
        }

        public String getDescribe() {
            return describe;
        }

        public String getDynamicType() {
            return dynamicType;
        }
    }
}
