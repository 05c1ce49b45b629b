/*
 * Response listing name and number pairs as strings. Number is not parsed here, and the list stays
 * null when the response never fills it.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceSupplyStatisticsResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
