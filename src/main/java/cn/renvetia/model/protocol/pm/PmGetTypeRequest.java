/*
 * Parameterless request holding only the fixed target getType.
 */
package cn.renvetia.model.protocol.pm;

public class PmGetTypeRequest extends PmBaseRequest {


    /**
     * target : getType
     */

    private String target = "getType";
}
