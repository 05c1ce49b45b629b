/*
 * Request holding only a target name, initialised to getTotalDataS and replaceable through
 * setTarget.
 */
package cn.renvetia.model.protocol.pm;

/**
 * 首页2-基本数据
 */

public class PmTotalDataRequest extends PmBaseRequest {


    /**
     * target : getTotalDataS
     */

    private String target = "getTotalDataS";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
