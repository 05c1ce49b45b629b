/*
 * Reply for a dispute list whose detail pairs an int total with a list of ServiceDisputeEntity
 * records.
 */
package cn.renvetia.model.protocol.servicecenter;

import cn.renvetia.model.entity.servicecenter.ServiceDisputeEntity;

import java.util.List;

public class ServiceDisputeListResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * A primitive int, so it reads 0 when never assigned rather than null.
         */
        private int total;
        private List<ServiceDisputeEntity> list;

        public int getTotal() {
            return total;
        }

        public List<ServiceDisputeEntity> getList() {
            return list;
        }
    }
}
