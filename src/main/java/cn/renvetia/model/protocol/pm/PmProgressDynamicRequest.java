/*
 * Dynamic-progress request pairing a final target with a project id and a code id, both required
 * by the only constructor.
 */
package cn.renvetia.model.protocol.pm;

public class PmProgressDynamicRequest extends PmBaseRequest {
    /**
     * target : getDynamic
     * proId : xm006
     * codeId : 0b440e6b23c8408ebfd1f9dea6f0aedb
     */

    private final String target = "getDynamic";
    /**
     * Unlike the final target, which has no setter, both ids can be replaced later through their
     * setters.
     */
    private String proId;
    private String codeId;

    public PmProgressDynamicRequest(String proId, String codeId) {
        this.proId = proId;
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getProId() {
        return proId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
