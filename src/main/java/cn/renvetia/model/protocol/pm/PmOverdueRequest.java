/*
 * Parameterless request whose only field is the fixed target getOverdue.
 */
package cn.renvetia.model.protocol.pm;

public class PmOverdueRequest extends PmBaseRequest {


    /**
     * target : getOverdue
     */

    private String target = "getOverdue";
}
