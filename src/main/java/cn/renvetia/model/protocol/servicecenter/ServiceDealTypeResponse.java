/*
 * Deal-type list whose entries pair a flowStatus with a name, both public fields without getters.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceDealTypeResponse extends ServiceBaseResponse {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String flowStatus;
        public String name;
    }
}
