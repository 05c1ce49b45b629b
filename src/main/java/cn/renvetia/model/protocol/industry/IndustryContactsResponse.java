/*
 * Holds a list of IndustryContractVONew in a response extending IndustryBaseResponse; the getter
 * returns the stored reference, and the setter replaces it.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryContractVONew;

import java.util.List;

public class IndustryContactsResponse extends IndustryBaseResponse {
    private List<IndustryContractVONew> list;

    public List<IndustryContractVONew> getList() {
        return list;
    }

    public void setList(List<IndustryContractVONew> list) {
        this.list = list;
    }
}
