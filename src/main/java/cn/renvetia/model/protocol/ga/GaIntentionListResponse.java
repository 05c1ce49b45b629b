/*
 * Each ListBean row has no fields, so a row exposes no data through this class.
 */
package cn.renvetia.model.protocol.ga;

import java.util.List;

public class GaIntentionListResponse extends GaBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
