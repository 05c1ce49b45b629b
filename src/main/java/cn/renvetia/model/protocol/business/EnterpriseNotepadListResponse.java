/*
 * Returns two lists: daysList as plain strings and notepadList as MemorandumVO entries. Either may
 * be null independently of the other, so check each before use.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.MemorandumVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseNotepadListResponse extends ResponseContent {
    private List<String> daysList;
    private List<MemorandumVO> notepadList;

    public List<String> getDaysList() {
        return daysList;
    }

    public List<MemorandumVO> getNotepadList() {
        return notepadList;
    }
}
