/*
 * Reply holding a list of ListBean entries that declare no fields of their own.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceActivityPersonResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
