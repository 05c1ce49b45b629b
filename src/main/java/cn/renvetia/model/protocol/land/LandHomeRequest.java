/*
 * Land request whose private target starts as getHomePage and whose namespace comes from its
 * parent.
 */
package cn.renvetia.model.protocol.land;

/**
 * Description  ：地块全貌请求实体
 */

public class LandHomeRequest extends LandBaseRequest {

    private String target = "getHomePage";

}
