/*
 * Reply listing recent questions, each reduced to a masterKey and an askType, both strings read
 * through their getters.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceLatestAskListResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String masterKey;
        private String askType;

        public String getMasterKey() {
            return masterKey;
        }

        public String getAskType() {
            return askType;
        }
    }
}
