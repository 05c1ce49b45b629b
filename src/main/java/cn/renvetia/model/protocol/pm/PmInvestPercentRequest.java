package cn.renvetia.model.protocol.pm;

/**
 * 首页2--查看总数
 */

public class PmInvestPercentRequest extends PmBaseRequest {


    /**
     * target : getinvestPercentpage
     */

    private String target = "getinvestPercentpage";
}
