/*
 * Response shape with a top-level list of buildings, each a buildingId and buildingName pair with
 * both getters and setters, so rows can also be created and changed by callers rather than only
 * filled from outside.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyBuildingListResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String buildingId;
        private String buildingName;

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }
    }
}
