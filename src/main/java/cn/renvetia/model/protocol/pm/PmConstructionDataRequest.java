/*
 * Parameterless request whose only field is its fixed target name.
 */
package cn.renvetia.model.protocol.pm;

public class PmConstructionDataRequest extends PmBaseRequest {


    /**
     * target : getConstructionDatas
     */

    private String target = "getConstructionDatas";
}
