package cn.renvetia.model.protocol.land;

/**
 * Description  ：发起获取地块信息请求
 */
public class LandPlanningTypeRequest extends LandBaseRequest {

    private String target = "getPlanningType";

}
