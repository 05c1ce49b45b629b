/*
 * Reply for a repair detail, whose DetailBean declares no fields and so exposes nothing to read.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRepairDetailResponse extends PropertyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
    }
}
