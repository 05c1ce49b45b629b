/*
 * Response shape with a top-level list of rows, each a typeName and typeId string pair; getList
 * and both getters return null while unfilled.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyMeterTypeListResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String typeName;
        private String typeId;

        public String getTypeName() {
            return typeName;
        }

        public String getTypeId() {
            return typeId;
        }
    }
}
