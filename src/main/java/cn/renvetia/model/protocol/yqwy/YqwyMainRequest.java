/*
 * Parameterless Yqwy request that only fixes its target to "getMain".
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyMainRequest extends YqwyBaseRequest {
    private String target = "getMain";
}
