/*
 * Parameterless Yqwy request that only fixes its target to "getRecentlyReletList".
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRecentlyReletListRequest extends YqwyBaseRequest {
    private String target = "getRecentlyReletList";
}
