/*
 * Carries a DetailBean with a total and IndustryEducationVO rows. The total is a separate String,
 * so nothing here makes it equal the list size.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEducationVO;

import java.util.List;

public class IndustryEducationResponse extends IndustryBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String total;
        private List<IndustryEducationVO> list;

        public String getTotal() {
            return total;
        }

        public List<IndustryEducationVO> getList() {
            return list;
        }
    }
}
