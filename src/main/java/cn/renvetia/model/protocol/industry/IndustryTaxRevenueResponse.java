/*
 * A response extending IndustryBaseResponse whose single DetailBean holds a count and a list of
 * IndustryTaxRevenueVO.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryTaxRevenueVO;

import java.util.List;

public class IndustryTaxRevenueResponse extends IndustryBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * count is a String stored apart from list, so it need not match list.size(), and it must
         * be parsed before any arithmetic.
         */
        private String count;

        private List<IndustryTaxRevenueVO> list;

        public String getCount() {
            return count;
        }

        public List<IndustryTaxRevenueVO> getList() {
            return list;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setList(List<IndustryTaxRevenueVO> list) {
            this.list = list;
        }
    }
}
