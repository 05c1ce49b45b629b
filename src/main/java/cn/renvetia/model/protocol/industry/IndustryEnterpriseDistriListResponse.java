/*
 * Carries a DetailBean holding one name next to a list of IndustryEnterpriseDistriVO rows.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseDistriVO;

import java.util.List;

public class IndustryEnterpriseDistriListResponse extends IndustryBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * Either field may be null on its own, and getDetail itself returns null unless detail was
     * set.
     */
    public static class DetailBean {
        private String name;
        private List<IndustryEnterpriseDistriVO> list;

        public String getName() {
            return name;
        }

        public List<IndustryEnterpriseDistriVO> getList() {
            return list;
        }
    }
}
