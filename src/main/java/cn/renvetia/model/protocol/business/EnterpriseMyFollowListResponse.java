package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;

import java.util.List;

/**
 * 描述： 我关注的项目列表
 */
public class EnterpriseMyFollowListResponse extends ResponseContent {

    /**
     * Stays null until setList is called, so check for null before iterating.
     */
    private List<BusinessProjectItemVO> list;

    public List<BusinessProjectItemVO> getList() {
        return list;
    }

    public void setList(List<BusinessProjectItemVO> list) {
        this.list = list;
    }
}
