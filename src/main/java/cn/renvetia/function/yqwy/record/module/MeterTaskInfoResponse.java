package cn.renvetia.function.yqwy.record.module;

import java.util.List;

import cn.renvetia.model.protocol.property.PropertyBaseResponse;

/**
 * The review state of each reading form: the form id and its recheck text.
 */
public class MeterTaskInfoResponse extends PropertyBaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String recheck;

        public String getId() {
            return id;
        }

        public String getRecheck() {
            return recheck;
        }
    }
}
