package cn.telvobex.feep.schedule.protocol;

import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * The schedules of a day or a month.
 */
public class AgendaListResponse extends ResponseContent {

    public List<AgendaResponseItem> data;
}
