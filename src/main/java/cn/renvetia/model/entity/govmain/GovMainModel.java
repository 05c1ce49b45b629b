/*
 * Supplies the fixed menu entries for a main screen as GovMainMenuBean lists, each pairing a
 * drawable resource with a label. Two lists are hard-coded in a fixed order, and a third is mapped
 * one-to-one from land list beans. Every call builds a new ArrayList, so callers may change the
 * result freely.
 */
package cn.renvetia.model.entity.govmain;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.govland.GovLandEntity;
import cn.renvetia.model.entity.govland.GovMainMenuBean;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class GovMainModel {

    public List<String> getAlertMessageList() {
        return null;
    }

    /**
     * Returns four entries, and the order of the adds is the order any consumer sees.
     */
    public List<GovMainMenuBean> getMessageItemList() {
        List<GovMainMenuBean> resultList = new ArrayList<>();
        resultList.add(new GovMainMenuBean(R.drawable.icon_park_news, "园区新闻"));
        resultList.add(new GovMainMenuBean(R.drawable.icon_park_notice, "园区公告"));
        resultList.add(new GovMainMenuBean(R.drawable.icon_park_todo, "待办事项"));
        resultList.add(new GovMainMenuBean(R.drawable.icon_park_alert, "预警消息"));
        return resultList;

    }


    public List<GovMainMenuBean> getQuickItemListExceptLand(List<GovLandEntity.ListBean> landList) {
        List<GovMainMenuBean> resultList = new ArrayList<>();
        // Null or empty input gives an empty, non-null list rather than null.
        if (CommonUtil.isEmptyList(landList)) {
            return resultList;
        }
        // One entry per land bean, in input order, taking the bean's own image resource and title
        // unchanged; duplicates are kept.
        for (GovLandEntity.ListBean bean : landList) {
            resultList.add(new GovMainMenuBean(bean.getImageResource(), bean.getTitle()));
        }


        return resultList;
    }

    public List<GovMainMenuBean> getQuickItemList() {
        List<GovMainMenuBean> resultList = new ArrayList<>();
        resultList.add(new GovMainMenuBean(R.drawable.icon_gov_main_all_map, "全景地图"));
        resultList.add(new GovMainMenuBean(R.drawable.icon_gov_main_planing, "控详规图"));
        // Uses the same drawable as the next entry, so two of the six tiles differ only by label.
        resultList.add(new GovMainMenuBean(R.drawable.icon_gov_main_business, "国土资源"));
        resultList.add(new GovMainMenuBean(R.drawable.icon_gov_main_business, "招商资源"));
        resultList.add(new GovMainMenuBean(R.drawable.icon_gov_main_ps, "项目统计"));
        resultList.add(new GovMainMenuBean(R.drawable.icon_gov_main_pm, "项目管理"));

        return resultList;
    }

}
