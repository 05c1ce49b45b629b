/*
 * Turns the land-home response and the user's app modules into the flat row list for the land
 * screen. getLandData is the entry point: for each of the first three response sections and for
 * the quick-entry block it emits a title row and then a list row, calling one converter per
 * section. The three response converters return null when CommonUtil.nonEmptyList rejects their
 * input and otherwise a possibly empty list. getQuickData instead returns an empty list.
 */
package cn.renvetia.model.entity.govland;

import android.text.TextUtils;

import app.ui.helper.NumberFormatter;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.protocol.land.LandHomeResponse;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class GovLandModule {
    /**
     * Keeps only modules whose sub code is one of three known codes and maps each to a fixed label
     * and icon, in the modules' order. Other codes are skipped, and a repeated code gives a
     * repeated entry.
     */
    private List<GovLandEntity.ListBean> getQuickData(ArrayList<AppModule> modules) {
        List<GovLandEntity.ListBean> listBeans = new ArrayList<>();
        if (CommonUtil.isEmptyList(modules)) {
            return listBeans;
        }
        for (AppModule module : modules) {
            if (TextUtils.equals("011_001", module.getSubCode())) {
                listBeans.add(new GovLandEntity.ListBean("全景地图", R.drawable.icon_gov_main_all_map));
            } else if (TextUtils.equals("011_002", module.getSubCode())) {
                listBeans.add(new GovLandEntity.ListBean("控详规图", R.drawable.icon_gov_main_planing));
            } else if (TextUtils.equals("011_003", module.getSubCode())) {
                listBeans.add(new GovLandEntity.ListBean("招商资源", R.drawable.icon_gov_main_business));
            }
        }

        return listBeans;
    }


    /**
     * Reads responses at indexes 0 to 2 without checks, so fewer than three sections throws
     * IndexOutOfBoundsException. Otherwise the result has eight rows, each list row right after
     * its title row.
     */
    public List<GovLandEntity> getLandData(List<LandHomeResponse.ListBean> responses, ArrayList<AppModule> modules) {
        List<GovLandEntity> listBeans = new ArrayList<>();
        listBeans.add(new GovLandEntity(GovLandEntity.ITEM_TYPE_TEXT, responses.get(0).getName()));
        listBeans.add(new GovLandEntity(GovLandEntity.ITEM_TYPE_LIST, GovLandEntity.TYPE_TOTAL, getTotalDataByResponse(responses.get(0).getOverviewPlannedLand())));
        listBeans.add(new GovLandEntity(GovLandEntity.ITEM_TYPE_TEXT, responses.get(1).getName()));
        listBeans.add(new GovLandEntity(GovLandEntity.ITEM_TYPE_LIST, GovLandEntity.TYPE_PLAN, getUserDataByResponse(responses.get(1).getUseDivisionBeans())));
        listBeans.add(new GovLandEntity(GovLandEntity.ITEM_TYPE_TEXT, responses.get(2).getName()));
        listBeans.add(new GovLandEntity(GovLandEntity.ITEM_TYPE_LIST, GovLandEntity.TYPE_BUILD, getBuildDataByResponse(responses.get(2).getLandCaseBeans())));
        listBeans.add(new GovLandEntity(GovLandEntity.ITEM_TYPE_TEXT, "快捷入口"));
        listBeans.add(new GovLandEntity(GovLandEntity.ITEM_TYPE_LIST, GovLandEntity.TYPE_QUICK, getQuickData(modules)));
        return listBeans;
    }


    /**
     * 控规总面积 数据转换
     */
    public List<GovLandEntity.ListBean> getTotalDataByResponse(List<LandHomeResponse.ListBean.OverviewPlannedLandBean> responses) {
        if (CommonUtil.nonEmptyList(responses)) {
            List<GovLandEntity.ListBean> listBeans = new ArrayList<>();
            // Index 0 holds 0 rather than a color resource, so the first of the four items gets
            // color 0.
            int[] colorList = new int[]{0, R.color.color_red_normal, R.color.color_blue_normal, R.color.color_blue_deep};
            // Any count other than exactly four yields an empty list, not null, so a three-item
            // response shows no cells.
            if (4 == responses.size()) {
                for (int i = 0; i < responses.size(); i++) {
                    LandHomeResponse.ListBean.OverviewPlannedLandBean bean = responses.get(i);
                    listBeans.add(new GovLandEntity.ListBean(
                            bean.getName(),
                            bean.getPlot_area() + bean.getUnit(),
                            bean.getPercentage(),
                            colorList[i]));
                }
            }

            return listBeans;
        } else {
            return null;
        }
    }

    /**
     * 用地规划面积 数据转换
     */
    public List<GovLandEntity.ListBean> getUserDataByResponse(List<LandHomeResponse.ListBean.UseDivisionBean> responses) {
        if (CommonUtil.nonEmptyList(responses)) {
            List<GovLandEntity.ListBean> listBeans = new ArrayList<>();
            int[] colorList = new int[]{R.color.color_blue_normal, R.color.color_red_normal, R.color.color_grey_normal};
            for (int i = 0; i < responses.size(); i++) {
                LandHomeResponse.ListBean.UseDivisionBean bean = responses.get(i);
                if (bean != null) {
                    listBeans.add(new GovLandEntity.ListBean(
                            bean.getUse_name(),
                            NumberFormatter.extractNumeric(bean.getPlot_area()),
                            i < 3 ? colorList[i] : R.color.yq_primary));
                }
            }

            return listBeans;
        } else {
            return null;
        }
    }

    /**
     * 已建面积 数据转换
     */
    public List<GovLandEntity.ListBean> getBuildDataByResponse(List<LandHomeResponse.ListBean.LandCaseBean> responses) {
        if (CommonUtil.nonEmptyList(responses)) {
            List<GovLandEntity.ListBean> listBeans = new ArrayList<>();
            for (int i = 0; i < responses.size(); i++) {
                LandHomeResponse.ListBean.LandCaseBean bean = responses.get(i);
                // Beans with no status name are dropped, and a null area is shown as 0.00. These
                // cells use the title-and-number constructor, so their color stays 0.
                if (bean != null && !TextUtils.isEmpty(bean.getStatusname())) {
                    listBeans.add(new GovLandEntity.ListBean(
                            bean.getStatusname(),
                            bean.getArea() == null ? "0.00" : bean.getArea()));
                }
            }
            return listBeans;
        } else {
            return null;
        }
    }


}
