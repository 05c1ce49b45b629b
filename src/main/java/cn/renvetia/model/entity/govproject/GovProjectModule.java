/*
 * Builds the row lists for a project management screen out of GovProjectManagerEntity items, and
 * converts response data beans into the nested row beans. getTypeList's result matches the
 * type-list parameter of getTotalDataEntities, and getBuildStatusList's result matches the bean
 * list of getBuildStatusEntities. Each builder yields a title row followed by the list row it
 * describes. The quick-entry tiles come from the given app modules, matched by sub-code.
 */
package cn.renvetia.model.entity.govproject;

import android.text.TextUtils;

import app.ui.utils.ChartColors;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.govland.GovMainMenuBean;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.protocol.pm.PmStatusDataResponse;
import cn.renvetia.model.protocol.pm.PmTotalDataResponse;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class GovProjectModule {

    /**
     * Returns four rows in fixed order: title, TYPE_TOTAL list, title, TYPE_QUICK list; the type
     * list is stored as given, even when null.
     */
    public List<GovProjectManagerEntity> getTotalDataEntities(List<GovProjectManagerEntity.BuildingTypeBean> buildingTypeBeanList,
                                                              ArrayList<AppModule> appModules) {
        List<GovProjectManagerEntity> list = new ArrayList<>();
        list.add(new GovProjectManagerEntity(GovProjectManagerEntity.ITEM_TYPE_TEXT, "项目数据总览"));
        GovProjectManagerEntity entity = new GovProjectManagerEntity(GovProjectManagerEntity.ITEM_TYPE_LIST, GovProjectManagerEntity.TYPE_TOTAL);
        entity.setTypeBeanList(buildingTypeBeanList);
        list.add(entity);

        list.add(new GovProjectManagerEntity(GovProjectManagerEntity.ITEM_TYPE_TEXT, "快捷入口"));
        GovProjectManagerEntity quickEntity = new GovProjectManagerEntity(GovProjectManagerEntity.ITEM_TYPE_LIST, GovProjectManagerEntity.TYPE_QUICK);
        quickEntity.setQuickList(getQuickItemList(appModules));
        list.add(quickEntity);
        return list;
    }

    /**
     * Only modules whose sub-code matches one of the five known codes become tiles, in module
     * order. Others are skipped, and a repeated code gives a repeated tile. Null or empty input
     * returns an empty list.
     */
    private List<GovMainMenuBean> getQuickItemList(ArrayList<AppModule> appModules) {
        List<GovMainMenuBean> resultList = new ArrayList<>();
        if (CommonUtil.isEmptyList(appModules)) {
            return resultList;
        }
        for (AppModule appModule : appModules) {
            if (TextUtils.equals("012_001", appModule.getSubCode())) {
                resultList.add(new GovMainMenuBean(R.drawable.icon_gov_pm_app_center, "项目中心"));
            }
            else if (TextUtils.equals("012_002", appModule.getSubCode())) {
                resultList.add(new GovMainMenuBean(R.drawable.icon_gov_pm_land, "项目用地"));
            }
            else if (TextUtils.equals("012_003", appModule.getSubCode())) {
                resultList.add(new GovMainMenuBean(R.drawable.icon_gov_pm_xianchang, "现场实况"));
            }
            else if (TextUtils.equals("012_004", appModule.getSubCode())) {
                resultList.add(new GovMainMenuBean(R.drawable.icon_gov_pm_res, "项目资料"));
            }
            else if (TextUtils.equals("012_005", appModule.getSubCode())) {
                resultList.add(new GovMainMenuBean(R.drawable.icon_gov_pm_tongji, "项目统计"));
            }
        }

        return resultList;
    }

    /**
     * Returns two rows: a title and a TYPE_STATUS row holding the total and the beans as passed.
     */
    public List<GovProjectManagerEntity> getBuildStatusEntities(int total, List<GovProjectManagerEntity.BuildingStatusBean> beanList) {
        List<GovProjectManagerEntity> list = new ArrayList<>();
        list.add(new GovProjectManagerEntity(GovProjectManagerEntity.ITEM_TYPE_TEXT, "项目建设情况"));
        GovProjectManagerEntity entity = new GovProjectManagerEntity(GovProjectManagerEntity.ITEM_TYPE_LIST, GovProjectManagerEntity.TYPE_STATUS);
        entity.setStatusTotal(total);
        entity.setStatusBeanList(beanList);
        list.add(entity);
        return list;
    }

    public List<GovProjectManagerEntity.BuildingTypeBean> getTypeList(List<PmTotalDataResponse.DetailBean.DataBean> typeList) {
        List<GovProjectManagerEntity.BuildingTypeBean> resultList = new ArrayList<>();
        // typeList must be non-null. Each data bean maps to one type bean, with title as type,
        // number as num, company as unit and icon3 as the image URL.
        for (PmTotalDataResponse.DetailBean.DataBean bean : typeList) {
            resultList.add(new GovProjectManagerEntity.BuildingTypeBean(bean.getTitle(), bean.getNumber(), bean.getCompany(), bean.getIcon3()));
        }
        return resultList;
    }

    public List<GovProjectManagerEntity.BuildingStatusBean> getBuildStatusList(List<PmStatusDataResponse.DetailBean.DataBean> datas) {
        List<GovProjectManagerEntity.BuildingStatusBean> resultList = new ArrayList<>();
        // Null input returns null rather than an empty list, while an empty list returns an empty
        // list.
        if (datas == null) {
            return null;
        }
        for (int i = 0; i < datas.size(); i++) {
            PmStatusDataResponse.DetailBean.DataBean bean = datas.get(i);
            // entries beyond the available chart colors are skipped
            if (i < ChartColors.colors.size()) {
                resultList.add(new GovProjectManagerEntity.BuildingStatusBean(bean.getName(), bean.getValue(), " 个", bean.getPercent(), ChartColors.colors.get(i)));
            }
        }
        return resultList;
    }
}
