/*
 * Project data request that adds an optional proName filter to the paging defaults inherited from
 * PmBaseListRequest.
 */
package cn.renvetia.model.protocol.pm;

/**
 * 项目总数据
 */

public class PmProDataRequest extends PmBaseListRequest {


    /**
     * proName :
     * target : getProDataApp
     */

    private String proName;
    /**
     * Starts as getProDataApp under both constructors until setTarget changes it.
     */
    private String target = "getProDataApp";

    public PmProDataRequest(String proName) {
        this.proName = proName;
    }

    public String getProName() {
        return proName;
    }

    public String getTarget() {
        return target;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Leaves proName null; the one-argument constructor sets it.
     */
    public PmProDataRequest() {
    }
}
