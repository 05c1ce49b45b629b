/*
 * Reply to the update-state call, carrying one detail whose only value is the haveDatas string.
 */
package cn.renvetia.model.protocol.property;

public class PropertyUpdateStateResponse extends PropertyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String haveDatas;

        public String getHaveDatas() {
            return haveDatas;
        }
    }
}
