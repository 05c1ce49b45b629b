/*
 * Turns a generic table response into work plan beans, building one bean per table row. Each cell
 * carries a name and a string value. The name selects the bean setter, and names that are not
 * recognised are skipped. A null response or a missing table gives an empty list, not null.
 */
package cn.telvobex.feep.workplan7.util;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.android.protocol.model.ListDataItem;
import cn.telvobex.feep.workplan7.model.WorkPlanListItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表解析
 */
public class WorkPlanListParser {

    public static ArrayList<WorkPlanListItemBean> parseList(ListResponse data) {
        ArrayList<WorkPlanListItemBean> items = new ArrayList<WorkPlanListItemBean>();
        if (null == data || data.getTable() == null) {
            return items;
        }

        WorkPlanListItemBean item = null;
        // Rows keep their server order; each row is a list of name/value cells.
        List<List<ListDataItem>> datas = data.getTable().getTableRows();
        int dataSize = datas.size();
        for (int i = 0; i < dataSize; i++) {
            List<ListDataItem> data1 = datas.get(i);
            // A fresh bean per row, so a row with no known names still adds an empty bean.
            item = new WorkPlanListItemBean();
            for (ListDataItem listDataEntity : data1) {
                String tag = listDataEntity.getValue();
                switch (listDataEntity.getName()) {
                    case "id":
                        item.setId(tag);
                        break;
                    // The cell name "UserId" fills the sender user id.
                    case "UserId":
                        item.setSendUserId(tag);
                        break;
                    case "title":
                        item.setTitle(tag);
                        break;
                    case "sendUser":
                        item.setSendUser(tag);
                        break;
                    case "sendTime":
                        item.setSendTime(tag);
                        break;
                    case "sectionName":
                        item.setSectionName(tag);
                        break;
                    case "isNews":
                        // Only the exact string "true" sets the flag; "True", "1" or null give
                        // false.
                        item.setNews(TextUtils.equals(tag, "true"));
                        break;
                    case "status":
                        item.setStatus(tag);
                        break;
                }
            }
            items.add(item);
        }

        return items;
    }
}
