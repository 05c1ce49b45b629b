/*
 * Wraps a list of BusinessProjectItemVO in a response extending GaBaseResponse, reachable both
 * through the public field and through its accessors.
 */
package cn.renvetia.model.protocol.ga;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

import java.util.List;

public class GaHomeListResponse extends GaBaseResponse {

    public List<BusinessProjectItemVO> list;

    public List<BusinessProjectItemVO> getList() {
        return list;
    }

    public void setList(List<BusinessProjectItemVO> list) {
        this.list = list;
    }
}
