/*
 * Investment request with a fixed target and a pName supplied only through the constructor, as no
 * accessor exists.
 */
package cn.renvetia.model.protocol.pm;

/**
 * 首页2--项目投资额度
 */

public class PmInvestmentRequest extends PmBaseRequest {


    /**
     * target : getInvestment
     */

    private String target = "getInvestment";

    private String pName;

    public PmInvestmentRequest(String pName) {
        this.pName = pName;
    }
}
