package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyRecentlyReletListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
