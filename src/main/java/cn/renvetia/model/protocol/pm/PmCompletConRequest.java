package cn.renvetia.model.protocol.pm;

/**
 * 二级页面--建设
 */

public class PmCompletConRequest extends PmBaseRequest {


    /**
     * target : getCompletCon
     */

    private String target = "getCompletCon";


}
