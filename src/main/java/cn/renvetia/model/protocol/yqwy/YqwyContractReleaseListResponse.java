package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyContractReleaseListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A released contract: the same record as an unrented one (UnRentInfo).
     */
    public static class ListBean extends YqwyUnRentListResponse.UnRentInfo {
    }
}
