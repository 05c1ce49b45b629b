/*
 * Returns staff as FdStaffVO inside one DetailBean, together with the current company and
 * department names and the current unit and department ids.
 */
package cn.renvetia.model.protocol.fd;

import cn.renvetia.model.entity.fd.FdStaffVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class FdStaffListResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * These getters return the fields as held. Check getDetail for null before reaching them, and
     * expect any single field to be null when unset.
     */
    public static class DetailBean {
        private String currCompany;
        private String currDept;
        private String currUnitId;
        private String currDeptId;
        private List<FdStaffVO> list;

        public String getCurrCompany() {
            return currCompany;
        }

        public String getCurrDept() {
            return currDept;
        }

        public String getCurrUnitId() {
            return currUnitId;
        }

        public String getCurrDeptId() {
            return currDeptId;
        }

        public List<FdStaffVO> getList() {
            return list;
        }
    }
}
