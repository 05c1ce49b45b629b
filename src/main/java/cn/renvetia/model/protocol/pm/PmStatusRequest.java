/*
 * Request holding only a target name, initialised to getStatusDatas and replaceable through
 * setTarget.
 */
package cn.renvetia.model.protocol.pm;

public class PmStatusRequest extends PmBaseRequest {


    /**
     * target : getStatusDatas
     */

    private String target = "getStatusDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
