/*
 * Detail request holding the fixed target and a project id, which is given at construction and can
 * be replaced through setProId.
 */
package cn.renvetia.model.protocol.pm;

/**
 * 获取项目详情
 */

public class PmDetailRequest extends PmBaseRequest {


    /**
     * target : getDetailApp
     * proId : 177 （项目id）
     */

    private String target = "getDetailApp";
    private String proId;

    public PmDetailRequest(String proId) {
        this.proId = proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
