/*
 * Request that holds only a target name, initialised to getOverdueCon and replaceable through
 * setTarget.
 */
package cn.renvetia.model.protocol.pm;

/**
 * 二级页面--建设逾期
 */

public class PmOverdueConRequest extends PmBaseRequest {


    /**
     * target : getOverdueCon
     */

    private String target = "getOverdueCon";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
