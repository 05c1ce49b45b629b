/*
 * Response whose single DetailBean holds three String totals and two lists of
 * IndustryTypeCountsVO, all under uppercase field names.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryTypeCountsVO;

import java.util.List;

public class IndustryTypeCountsListResponse extends IndustryBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * The totals are Strings, not numbers, so callers parse them before use; nothing here ties
         * them to the list sizes.
         */
        private String TOTAL;
        private String TOTALONE;
        private String TOTALTWO;
        private List<IndustryTypeCountsVO> LISTONE;
        private List<IndustryTypeCountsVO> LISTTWO;

        public String getTOTAL() {
            return TOTAL;
        }

        public String getTOTALONE() {
            return TOTALONE;
        }

        public String getTOTALTWO() {
            return TOTALTWO;
        }

        /**
         * Each list is null until assigned.
         */
        public List<IndustryTypeCountsVO> getLISTONE() {
            return LISTONE;
        }

        public List<IndustryTypeCountsVO> getLISTTWO() {
            return LISTTWO;
        }
    }
}
