/*
 * Asks for one notepad entry by masterKey, set through setMasterKey. The key is null if the setter
 * is skipped.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseNotepadEditRequest extends RequestContent {
    private String masterKey;

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseNotepadEditRequest";
    }
}
