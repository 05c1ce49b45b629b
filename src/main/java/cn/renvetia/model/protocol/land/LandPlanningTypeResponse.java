/*
 * Response listing ListBean entries that pair use_name with plan_use.
 */
package cn.renvetia.model.protocol.land;

import java.util.List;

public class LandPlanningTypeResponse extends LandBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String use_name;
        private String plan_use;

        /**
         * The getters keep the snake_case field names, giving getUse_name and getPlan_use.
         */
        public String getUse_name() {
            return use_name;
        }

        public String getPlan_use() {
            return plan_use;
        }
    }
}
