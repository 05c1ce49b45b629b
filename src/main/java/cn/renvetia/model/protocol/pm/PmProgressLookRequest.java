/*
 * Kanban request holding a fixed target and a proId given only at construction, with no accessor
 * to change it.
 */
package cn.renvetia.model.protocol.pm;

/**
 * 看板信息
 */

public class PmProgressLookRequest extends PmBaseRequest {


    /**
     * target : getProgressKanban
     * proId : xm002
     */

    private String target = "getProgressKanban";
    private String proId;

    public PmProgressLookRequest(String proId) {
        this.proId = proId;
    }
}
