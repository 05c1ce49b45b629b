/*
 * Turns a menu category code into a list of tile descriptors, and turns a tapped tile back into a
 * launch Intent. buildModuleList emits AppModule entries with short hard codes such as "2_3" or
 * "12_0". createModuleIntent switches on those codes, and on longer server-style codes such as
 * "002_005", then stamps the tile name onto the Intent as "app_title". The other factories build
 * Intents from a numeric module id, from a third-party module through the "/cordova/home" route,
 * or from a URL that is prefixed with a server address when it is relative. Every method is static
 * and reads preferences and server addresses at call time.
 */
package cn.renvetia.function.app.launch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ui.utils.StringUtils;
import app.project.event.WebIntents;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.CordovaShowInfo;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.asset.AssetBaseWrapActivity;
import cn.renvetia.function.asset.AssetBuyAnalyseActivity;
import cn.renvetia.function.asset.AssetDistributeActivity;
import cn.renvetia.function.asset.AssetInfoMainActivity;
import cn.renvetia.function.asset.AssetRepairActivity;
import cn.renvetia.function.asset.AssetTypeActivity;
import cn.renvetia.function.business.BusinessAnalysisActivity;
import cn.renvetia.function.business.BusinessBaseWrapActivity;
import cn.renvetia.function.business.BusinessMemorandumMainActivity;
import cn.renvetia.function.business.BusinessPlanActivity;
import cn.renvetia.function.business.BusinessProjectCenterActivity;
import cn.renvetia.function.business.BusinessToolsCenterActivity;
import cn.renvetia.function.business.BusinessTrackCenterActivity;
import cn.renvetia.function.business.GovBusinessFunnelActivity;
import cn.renvetia.function.industry.GovIndustryDistributeActivity;
import cn.renvetia.function.industry.GovOutputActivity;
import cn.renvetia.function.industry.IndustryBaseWrapActivity;
import cn.renvetia.function.industry.RecordMainActivity;
import cn.renvetia.function.land.GovLandBusinessActivity;
import cn.renvetia.function.land.LandEconomicReportActivity;
import cn.renvetia.function.ocr.OcrMainActivity;
import cn.renvetia.function.project.GovPmMeansActivity;
import cn.renvetia.function.project.GovPmProjectCenterActivity;
import cn.renvetia.function.project.GovProjectStatisticsActivity;
import cn.renvetia.function.property.ContractCenterActivity;
import cn.renvetia.function.property.PropertyBaseTabActivity;
import cn.renvetia.function.property.PropertyBaseWrapActivity;
import cn.renvetia.function.property.RecordOnlineActivity;
import cn.renvetia.function.property.RentCenterActivity;
import cn.renvetia.function.property.RepairBoardListActivity;
import cn.renvetia.function.servicecenter.BaseWrapActivity;
import cn.renvetia.function.servicecenter.CustomerServiceActivity;
import cn.renvetia.function.servicecenter.DealCenterActivity;
import cn.renvetia.function.servicecenter.DisputeActivity;
import cn.renvetia.function.servicecenter.GovServiceAnalyseActivity;
import cn.renvetia.function.servicecenter.NewsCenterActivity;
import cn.renvetia.function.servicecenter.ServiceDistributeActivity;
import cn.renvetia.function.servicecenter.ServiceQualityActivity;
import cn.renvetia.function.servicecenter.SupplyDemandAnalysisActivity;
import cn.renvetia.function.servicecenter.TutorCenterActivity;
import cn.renvetia.function.yqwy.RentActivity;
import cn.renvetia.function.yqwy.YqReceivableActivity;
import cn.renvetia.function.yqwy.YqRepairBoardListActivity;
import cn.renvetia.function.yqwy.YqwyBaseTabActivity;
import cn.renvetia.function.yqwy.YqwyBaseWrapActivity;
import cn.renvetia.function.yqwy.YqwyRecordOnlineActivity;
import cn.renvetia.function.yqwy.record.view.RecordHomeActivity;
import cn.renvetia.model.entity.vo.AppModule;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块的启动工厂方法
 */

public class ModuleIntentFactory {

    /**
     * Builds the tiles for one category, and only biz_tag "0" yields anything. Any other tag, or
     * an unmatched hardCode, returns an empty list, and a null hardCode under tag "0" throws
     * NullPointerException from the string switch. In the fixed categories, the i-th tile gets
     * names[i], icons[i] and the category prefix plus i, so a tile's position in the arrays
     * decides which branch createModuleIntent takes for it.
     */
    public static List<AppModule> buildModuleList(String biz_tag, String hardCode) {
        List<AppModule> appModules = new ArrayList<>();
        if (TextUtils.equals("0", biz_tag)) {
            switch (hardCode) {
                case "0_001":
                    // The flag is written before the menu check, so it is stored even when the
                    // list falls through to the business tiles.
                    SpUtil.put("open_oa", true);
                    List<AppMenu> menus = FunctionManager.getAppMenus();
                    if (CommonUtil.nonEmptyList(menus)) {
                        // Caps the tiles at eight: with 12 menus only indices 0 to 7 are copied,
                        // while with 3 menus all 3 are.
                        int size = Math.min(8, menus.size());
                        for (int i = 0; i < size; i++) {
                            AppMenu menu = menus.get(i);
                            AppModule module = new AppModule();
                            // Menu tiles copy the name, menu id and icon from the AppMenu and set
                            // neither a hard code nor the Yq flag, unlike every other tile built
                            // here.
                            module.setName(menu.menu);
                            module.setMenuId(menu.menuId);
                            module.setResource(menu.imageRes);
                            appModules.add(module);
                        }
                        // The break sits inside the non-empty check, so when nonEmptyList rejects
                        // the menus, control falls into case "0_002" and the business tiles are
                        // shown instead.
                        break;
                    }
                    // 没有菜单时继续展示招商模块

                case "0_002":
                    // The bound 7 must equal the length of both names and icons, or indexing
                    // throws ArrayIndexOutOfBoundsException. The two arrays are parallel, so
                    // reordering one without the other pairs labels with the wrong icons.
                    for (int i = 0, length = 7; i < length; i++) {
                        AppModule module = new AppModule();
                        String[] names = {"项目中心", "跟踪全景", "备忘录", "项目漏斗", "亲密度分析",
                                "项目分析", "掌上招商"};
                        module.setYq(true);
                        module.setName(names[i]);
                        // Yields "2_0" through "2_6"; for example, index 3 (the funnel tile)
                        // becomes "2_3", which createModuleIntent sends to
                        // GovBusinessFunnelActivity.
                        module.setHardCode("2_" + i);

                        int[] icons = {R.drawable.yq_bus_main_center, R.drawable.yq_bus_main_gzqj,
                                R.drawable.yq_bus_main_memo, R.drawable.yq_bus_main_xmld,
                                R.drawable.yq_bus_main_qmdfx, R.drawable.yq_bus_main_xmfx, R.drawable.yq_bus_main_ydzs};
                        module.setResource(icons[i]);
                        appModules.add(module);
                    }
                    break;

                case "0_003":
                    // Nine parallel entries give codes "3_0" to "3_8"; index 8, the brief report,
                    // becomes "3_8" and opens LandEconomicReportActivity.
                    for (int i = 0, length = 9; i < length; i++) {
                        AppModule module = new AppModule();
                        String[] names = {"企业档案", "行业分布", "园区产值", "园区税收", "产值排名",
                                "企业园龄", "纳税排名", "产业地图", "简报"};
                        module.setYq(true);
                        module.setName(names[i]);
                        module.setHardCode("3_" + i);

                        int[] icons = {R.drawable.yq_indu_main_record, R.drawable.yq_indu_main_industry,
                                R.drawable.yq_indu_main_output, R.drawable.yq_indu_main_tax, R.drawable.yq_indu_main_output_raning,
                                R.drawable.yq_indu_main_age, R.drawable.yq_indu_main_tax_raning, R.drawable.yq_indu_main_map,
                                R.drawable.icon_gov_land_app_report};
                        module.setResource(icons[i]);
                        appModules.add(module);
                    }
                    break;

                case "0_007":
                    // Defaults to an empty string, so the comparison below never receives null
                    // from preferences.
                    String proName = SpUtil.get("yq_project_name", "");
                    // When the stored project name equals this one literal, the category shows a
                    // single customer-service tile with the long code "007_009" instead of the
                    // four service tiles. Any other name, including an empty one, takes the else
                    // branch.
                    if (StringUtils.isNotEmpty(proName) && StringUtils.isEqual("示例实业集团", proName)) {
                        AppModule module = new AppModule();
                        module.setYq(true);
                        module.setName("随手拍");
                        module.setHardCode("007_009");
                        module.setResource(R.drawable.yq_icon_customer_service);
                        appModules.add(module);
                    } else {
                        for (int i = 0, length = 4; i < length; i++) {
                            AppModule module = new AppModule();
                            String[] names = {"服务大厅", "服务分析", "供需分析", "纠纷公示"};
                            module.setYq(true);
                            module.setName(names[i]);
                            // Codes "7_0" to "7_3" correspond to the service hall, service
                            // analysis, supply-demand analysis and dispute listing branches of
                            // createModuleIntent.
                            module.setHardCode("7_" + i);

                            int[] icons = {R.drawable.yq_service_main_center, R.drawable.yq_service_main_analyse,
                                    R.drawable.yq_service_main_gx_analyse, R.drawable.yq_service_main_jfgs};
                            module.setResource(icons[i]);
                            appModules.add(module);
                        }
                    }
                    break;

                case "0_012":
                    for (int i = 0, length = 5; i < length; i++) {
                        AppModule module = new AppModule();
                        String[] names = {"项目中心", "项目用地", "现场实况", "项目资料", "项目统计"};
                        module.setYq(true);
                        module.setName(names[i]);
                        // Codes "12_0" to "12_4"; "12_2" is the on-site view, which
                        // createModuleIntent opens through the router instead of returning an
                        // Intent.
                        module.setHardCode("12_" + i);

                        int[] icons = {R.drawable.icon_gov_main_pm_center, R.drawable.icon_gov_main_pm_land,
                                R.drawable.icon_gov_main_pm_monitor, R.drawable.icon_gov_main_pm_res,
                                R.drawable.icon_gov_main_pm_tongji};
                        module.setResource(icons[i]);
                        appModules.add(module);
                    }
                    break;

                case "0_011":
                    for (int i = 0, length = 3; i < length; i++) {
                        AppModule module = new AppModule();
                        String[] names = {"全景地图", "控详规图", "招商资源"};
                        module.setYq(true);
                        module.setName(names[i]);
                        // Codes "11_0" to "11_2"; "11_2" opens GovLandBusinessActivity.
                        module.setHardCode("11_" + i);

                        int[] icons = {R.drawable.icon_gov_land_all_map,
                                R.drawable.icon_gov_land_app_planing,
                                R.drawable.icon_gov_land_app_business};
                        module.setResource(icons[i]);
                        appModules.add(module);
                    }
                    break;
            }
        }

        // The list is newly created on each call, so callers may modify it without affecting later
        // calls.
        return appModules;
    }


    /**
     * Maps a tile's hard code to an Intent. Most screens accept both a long code such as "003_002"
     * and the short code from buildModuleList such as "3_1", as paired labels on one branch.
     * Returns null for an unmatched code and for the router branch, so callers must check before
     * starting an activity. A null hard code throws NullPointerException from the switch.
     */
    public static Intent createModuleIntent(Context context, AppModule module) {
        Intent intent = null;
        switch (module.getHardCode()) {
            case "012_001":
            case "12_0":
                //项目管理首页
                intent = new Intent(context, GovPmProjectCenterActivity.class);
                break;
            case "012_003":
            // This branch starts the browser route itself with go() and leaves intent null. The
            // caller therefore receives null, and no app_title is attached.
            case "12_2":
                //现场实况，由路由直接打开，不返回 Intent
                FRouter.build(context, "/x5/browser")
                        .withString("appointURL", "/govsp/mobile/model/project_scene/index.html")
                        .withString("titleName", "现场实况")
                        .withInt("moduleId", 10011)
                        .go();
                break;
            case "012_004":
            case "12_3":
                //项目资料
                intent = new Intent(context, GovPmMeansActivity.class);//项目资料
                break;
            case "012_005":
            case "12_4":
                //项目统计
                intent = new Intent(context, GovProjectStatisticsActivity.class);//项目统计
                break;
            case "011_003":
            case "11_2":
                //招商资源
                intent = new Intent(context, GovLandBusinessActivity.class);
                break;

            case "003_001":
            case "3_0":
                //企业档案
                intent = RecordMainActivity.createIntent(context);
                break;
            case "003_002":
            case "3_1":
                //行业分布
                intent = GovIndustryDistributeActivity.createIntent(context);
                break;
            case "003_003":
            case "3_2":
                //园区产值
                intent = GovOutputActivity.createIntent(context);
                break;
            // Tax, output ranking, age and tax ranking all open IndustryBaseWrapActivity and
            // differ only in the type string passed ("tax_revenue", "output", "age" or "tax"),
            // which selects the screen content.
            case "003_004":
            case "3_3":
                //园区税收
                intent = IndustryBaseWrapActivity.createIntent(context, "tax_revenue");
                break;
            case "003_005":
            case "3_4":
                //产值排名
                intent = IndustryBaseWrapActivity.createIntent(context, "output");
                break;
            case "003_007":
            case "3_5":
                //园龄分析
                intent = IndustryBaseWrapActivity.createIntent(context, "age");
                break;
            case "003_008":
            case "3_6":
                //纳税排名
                intent = IndustryBaseWrapActivity.createIntent(context, "tax");
                break;
            case "003_010":
            case "3_8":
                //简报
                intent = new Intent(context, LandEconomicReportActivity.class);
                break;
            case "002_008":
            case "2_6":
                //掌上招商
                String introUrl = AppConfig.getInstance().getServerAddress() +
                        "/zhyq/mobile/investment_index.jsp";
                // The page address is built from AppConfig's server address plus a fixed path,
                // whereas createModuleWebIntent and createCordovaUrlIntent prefix CoreZygote's
                // server URL.
                intent = WebIntents.buildCordovaIntent(context, introUrl, "移动招商");
                break;
            case "002_005":
            case "2_3":
                //项目漏斗
                intent = GovBusinessFunnelActivity.createIntent(context);
                break;
            case "002_004":
            case "2_2":
                //备忘录
                intent = BusinessMemorandumMainActivity.getStartIntent(context);
                break;
            // Opens the project center in its typeCenter mode with the boolean argument false.
            case "002_001":
            case "2_0":
                //项目中心
                intent = BusinessProjectCenterActivity.getStartIntent(context, BusinessProjectCenterActivity.typeCenter, false);
                break;
            case "002_002":
            case "2_1":
                //跟踪全景
                intent = BusinessTrackCenterActivity.newIntent(context);
                break;
            case "002_006":
            case "2_4":
                //亲密度分析
                intent = BusinessBaseWrapActivity.createTypeIntent(context, "intimacy");
                break;
            case "002_007":
            case "2_5":
                //项目分析
                intent = BusinessAnalysisActivity.createIntent(context);
                break;

            case "007_006":
            case "7_1":
                //服务分析
                intent = GovServiceAnalyseActivity.Launcher.createIntent(context);
                break;

            // The comment between the labels does not separate them: "7_3" falls through to
            // "007_011", and both open the dispute screen.
            case "7_3":
                //纠纷公示
            case "007_011":
                intent = DisputeActivity.Launcher.createIntent(context);
                break;

            case "007_010":
            case "7_2":
                //供需分析
                intent = SupplyDemandAnalysisActivity.Companion.createIntent(context);
                break;

            case "007_001":
            case "7_0":
                //服务大厅
                intent = DealCenterActivity.newIntent(context);
                break;
            // "007_002", "007_003" and "007_004" have no short-code label here. The last two both
            // open BaseWrapActivity and are told apart only by the "type" extra, "askonline" or
            // "activity".
            case "007_002":
                //新闻中心
                intent = new Intent(context, NewsCenterActivity.class);
                break;
            case "007_003":
                //在线咨询
                intent = new Intent(context, BaseWrapActivity.class);
                intent.putExtra("type", "askonline");
                break;
            case "007_004":
                //活动管理
                intent = new Intent(context, BaseWrapActivity.class);
                intent.putExtra("type", "activity");
                break;
            case "007_005":
            case "7_4":
                //辅导中心
                intent = TutorCenterActivity.createIntent(context);
                break;
            case "007_007":
            case "7_6":
                //服务质量
                intent = ServiceQualityActivity.createIntent(context);
                break;
            case "007_008":
            case "7_7":
                //服务分布
                intent = ServiceDistributeActivity.createIntent(context);
                break;
            case "004_002":
            case "4_1":
                //租金中心
                intent = RentCenterActivity.createIntent(context);
                break;
            // "004_003" here and "013_003" in the park property block both build the same
            // YqReceivableActivity Intent.
            case "004_003":
            case "4_2":
                //一键催缴
                intent = YqReceivableActivity.createIntent(context);
                break;
            case "004_004":
            case "4_3":
                //来源
                intent = PropertyBaseWrapActivity.createIntent(context, "source");
                break;
            // The repair board's second argument selects its mode: "no" for the unrepaired list
            // and "yes" for the rework rate. The park property codes "013_001" and "013_009" do
            // the same with YqRepairBoardListActivity.
            case "004_001":
            case "4_0":
                //未维修
                intent = RepairBoardListActivity.createIntent(context, "no");
                break;
            case "004_005":
            case "4_4":
                //返修率
                intent = RepairBoardListActivity.createIntent(context, "yes");
                break;
            case "004_006":
            case "4_5":
                //联系人
                intent = PropertyBaseTabActivity.createIntent(context, "contact_manager");
                break;
            case "004_007":
            case "4_6":
                //无租户
                intent = PropertyBaseTabActivity.createIntent(context, "unrent");
                break;
            case "004_008":
            case "4_7":
                //记录上报
                intent = RecordOnlineActivity.createIntent(context);
                break;
            case "009_001":
            case "9_0":
                //资产信息
                intent = AssetInfoMainActivity.createIntent(context);
                break;
            case "009_002":
            case "9_1":
                //到期预警
                intent = AssetBaseWrapActivity.createIntent(context, "warning", "");
                break;
            case "009_003":
            // Asset change reuses the screen resolved from the "/capture/activity" route, with
            // startForBack set, requestText 100 and hidePhoto set. Case "009_009" opens the same
            // class with requestText 101 and no hidePhoto, so those extras are all that differ
            // between the two entries.
            case "9_2":
                //资产变更
                intent = new Intent(context, FRouter.getRouteClasss("/capture/activity"));
                intent.putExtra("startForBack", true);
                intent.putExtra("requestText", 100);
                intent.putExtra("hidePhoto", true);
                break;
            case "009_004":
            case "9_3":
                //资产维修
                intent = AssetRepairActivity.createIntent(context);
                break;
            case "009_005":
            case "9_4":
                //资产盘点
                intent = AssetBaseWrapActivity.createIntent(context, "check", "");
                break;
            case "009_006":
            case "9_5":
                //资产类型
                intent = AssetTypeActivity.createIntent(context);
                break;
            case "009_007":
            case "9_6":
                //购置分析
                intent = AssetBuyAnalyseActivity.createIntent(context);
                break;
            case "009_008":
            case "9_7":
                //资源分布
                intent = AssetDistributeActivity.createIntent(context);
                break;
            case "009_009"://资产扫码
                intent = new Intent(context, FRouter.getRouteClasss("/capture/activity"));
                intent.putExtra("startForBack", true);
                intent.putExtra("requestText", 101);
                break;

            //园区物业
            case "013_001":
                //未维修
                intent = YqRepairBoardListActivity.createIntent(context, "no");
                break;
            case "013_002":
                //租金中心
                intent = RentActivity.createIntent(context);
                break;
            case "013_003":
                //一键催缴
                intent = YqReceivableActivity.createIntent(context);
                break;
            case "013_004":
                //来源
                intent = YqwyBaseWrapActivity.createIntent(context, "source");
                break;
            case "013_005":
                //到期预警
                intent = YqwyBaseWrapActivity.createIntent(context, "contact_warn");
                break;
            // The contact entry depends on FunctionManager.isEnabled(30): when it returns true the
            // contract center opens, otherwise the tabbed contact manager with "contact_manager".
            case "013_006":
                //联系人
                if (FunctionManager.isEnabled(30)) {
                    //园区物业-联系人-单击进入合同
                    intent = ContractCenterActivity.createIntent(context);
                } else {
                    intent = YqwyBaseTabActivity.createIntent(context, "contact_manager");
                }
                break;
            case "013_007":
                //无租户
                intent = YqwyBaseWrapActivity.createIntent(context, "unrent");
                break;
            // The same flag decides between RecordHomeActivity and YqwyRecordOnlineActivity, so
            // this entry and the contact entry switch together when that function's state changes.
            case "013_008":
                //记录上报
                if (FunctionManager.isEnabled(30)) {
                    intent = new Intent(context, RecordHomeActivity.class);
                } else {
                    intent = YqwyRecordOnlineActivity.createIntent(context);
                }
                break;
            case "013_009":
                //返修率
                intent = YqRepairBoardListActivity.createIntent(context, "yes");
                break;

            //企业服务
            case "002_009":
                // The tools center, OCR and customer-service codes have long forms only; "007_009"
                // is also the code of the single tile buildModuleList builds for the matching
                // project name.
                intent = BusinessToolsCenterActivity.createIntent(context);
                break;
            case "002_010":
                intent = OcrMainActivity.newIntent(context);
                break;
            case "007_009":
                intent = CustomerServiceActivity.createIntent(context);
                break;
            case "2_yq_1":
                intent = BusinessPlanActivity.getStartIntent(context);
                break;
            // Any code not listed leaves intent null, and null is returned.
            default:
                break;
        }
        // The tile name is attached as "app_title" only when an Intent was built, so null results
        // from the router branch or an unknown code pass through untouched.
        if (null != intent) {
            intent.putExtra("app_title", module.getName());
        }
        return intent;
    }

    /**
     * Resolves the activity class registered in FunctionManager for the id and forwards the same
     * id as the "moduleId" extra for the target to read.
     */
    public static Intent createModuleIntentById(Context context, int moduleId) {
        Intent intent = new Intent(context, FunctionManager.getActivityClass(moduleId));
        intent.putExtra("moduleId", moduleId);
        return intent;
    }

    /**
     * Opens a third-party module in the Cordova host from the "/cordova/home" route. It passes a
     * CordovaShowInfo, serialized to JSON under "cordova_show_info", that carries the module's URL
     * and uses its sub code as the page type.
     */
    public static Intent createThirdModuleIntent(Context context, cn.renvetia.model.entity.vo.ThirdModule thirdModule) {
        Intent intent = new Intent(context, FRouter.getRouteClasss("/cordova/home"));
        try {
            CordovaShowInfo info = new CordovaShowInfo();
            info.url = thirdModule.getReUrl();
            // The sub code must be a decimal integer: "12" gives type 12. A value such as "12a",
            // an empty string or null throws NumberFormatException, which is caught below so the
            // method returns null instead of an Intent with no page info.
            info.type = Integer.parseInt(thirdModule.getSubCode());
            intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(info));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
        return intent;
    }

    /**
     * Wraps a URL for the Cordova host, resolving relative addresses against CoreZygote's server
     * URL fetched just below.
     */
    public static Intent createCordovaUrlIntent(Context context, String url) {
        Intent intent = new Intent(context, FRouter.getRouteClasss("/cordova/home"));
        CordovaShowInfo info = new CordovaShowInfo();
        String s = CoreZygote.getInstance().getServerUrl();
        // Because "https" contains "http", the first test alone decides the branch. A URL
        // containing "http" anywhere is used unchanged, and any other non-empty URL is treated as
        // relative, so "/page/index.html" becomes the server URL followed by "/page/index.html". A
        // null or empty URL matches neither branch and leaves info.url unset.
        if (!TextUtils.isEmpty(url) && (url.contains("http") || url.contains("https"))) {
            info.url = url;
        } else if (!TextUtils.isEmpty(url) && (!url.contains("http") && !url.contains("https"))) {
            info.url = s + url;
        }
        // Every URL opened this way gets the same fixed page type, unlike createThirdModuleIntent,
        // which takes the type from the module's sub code.
        info.type = 10011;
        intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(info));
        return intent;
    }

    /**
     * Passes the module's URL and sub name, plus the caller's title, to
     * WebIntents.buildWebViewIntent without rewriting the URL, so a relative address is not
     * prefixed here.
     */
    public static Intent createThirdModuleWebIntent(Context context, cn.renvetia.model.entity.vo.ThirdModule thirdModule, String title) {
        return WebIntents.buildWebViewIntent(context, thirdModule.getReUrl(), thirdModule.getSubName(), title);
    }

    public static Intent createModuleWebIntent(Context context, AppModule module) {
        String url = module.getReUrl();
        // A null URL skips prefixing and is passed on as null. A relative one such as
        // "/m/home.html" becomes the CoreZygote server URL followed by "/m/home.html", and one
        // already containing "http" is kept as is.
        if (url != null && !url.contains("http")) {
            url = CoreZygote.getInstance().getServerUrl() + url;
        }
        // The module name is used as the Cordova page title.
        return WebIntents.buildCordovaIntent(context, url, module.getName());
    }
}
