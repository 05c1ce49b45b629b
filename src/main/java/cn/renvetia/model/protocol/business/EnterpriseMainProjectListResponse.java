/*
 * Returns a page of BusinessProjectVO entries together with a notice message string. Either may be
 * null when the response did not carry it.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessProjectVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseMainProjectListResponse extends ResponseContent {
    private List<BusinessProjectVO> list;
    private String noticeMsg;

    public List<BusinessProjectVO> getList() {
        return list;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }
}
