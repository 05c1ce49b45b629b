/*
 * Holds one page of plans and the page count; totalPage is a boxed Integer, so it stays null when
 * unset, and unboxing it then throws.
 */
package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.workplan7.model.WorkPlanListItemBean;

import java.util.ArrayList;

/**
 * A page of work plans and the number of pages.
 */
public class PlanListResponse extends ResponseContent {

    private Integer totalPage;
    private ArrayList<WorkPlanListItemBean> data;

    public ArrayList<WorkPlanListItemBean> getData() {
        return data;
    }

    public Integer getTotalPage() {
        return totalPage;
    }
}
