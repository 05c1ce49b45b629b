package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.workplan7.model.WorkPlanWaitSend;

import java.util.List;

/**
 * A page of the work plans waiting to be sent, and the number of pages.
 */
public class WorkPlanWaitSendListResponse extends ResponseContent {

    public Data data;

    public static class Data {

        public int totalPage;
        public List<WorkPlanWaitSend> rows;
    }
}
