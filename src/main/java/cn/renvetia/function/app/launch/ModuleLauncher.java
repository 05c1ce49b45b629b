/*
 * Turns a YqModuleVO into a started screen. The directed type selects one of three paths: launch
 * another installed app, open a URL, or start an in-app activity chosen by the directed URL code.
 * getDirectedTypeName translates the numeric type code into the name that launchModule compares
 * against, and isPackageInstalled guards the other-app path. When no intent results, a toast is
 * shown instead.
 */
package cn.renvetia.function.app.launch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.project.event.WebIntents;
import app.ui.utils.ToastUtils;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.asset.AssetMainActivity;
import cn.renvetia.function.business.GovBusinessMainActivity;
import cn.renvetia.function.cockpit.CockpitMainActivity;
import cn.renvetia.function.gov.industry.GovIndustryMainActivity;
import cn.renvetia.function.land.GovLandActivity;
import cn.renvetia.function.project.GovProjectManagerActivity;
import cn.renvetia.function.property.PropertyMainActivity;
import cn.renvetia.function.servicecenter.ServiceCenterMainActivity;
import cn.renvetia.function.yqwy.YqwyMainActivity;
import cn.renvetia.model.entity.vo.YqModuleVO;

/**
 * Desc: 模块启动
 *
 */
public class ModuleLauncher {

    /**
     * Example: "1" yields "URL". Null, empty or any unlisted code such as "3" yields the empty
     * string, which launchModule handles like "0".
     */
    public static String getDirectedTypeName(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }

        String name = "";
        switch (type) {
            case "0":
                name = "INTENT";
                break;
            case "1":
                name = "URL";
                break;
            case "2":
                name = "OUT_INTENT";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * The test is whether the package manager can return package info; NameNotFoundException means
     * the package is not installed.
     */
    public static boolean isPackageInstalled(Context context, String pckName) {
        try {
            context.getPackageManager().getPackageInfo(pckName, 0);
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
        return true;
    }


    /**
     * 跳转到指定模块
     * @param vo      模块信息
     */
    public static void launchModule(Context context, YqModuleVO vo) {

        Intent launchIntent = null;
        // For this type the directed URL holds a package name.
        if ("OUT_INTENT".equals(ModuleLauncher.getDirectedTypeName(vo.getDirectedType()))) {
            if (isPackageInstalled(context, vo.getDirectedUrl())) {
                // getLaunchIntentForPackage can return null even for an installed app, which leads
                // to the toast below.
                launchIntent = context.getPackageManager().getLaunchIntentForPackage(vo.getDirectedUrl());
            }
        } else if ("URL".equals(ModuleLauncher.getDirectedTypeName(vo.getDirectedType()))) {
            // MOBILE_RE_OUT equal to "1" opens the URL through a browsable VIEW intent. Any other
            // value, including null, builds the intent with WebIntents.buildCordovaIntent from the
            // URL and the module.
            if ("1".equals(vo.getMOBILE_RE_OUT())) {
                launchIntent = new Intent();
                launchIntent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(vo.getDirectedUrl());
                launchIntent.addCategory("android.intent.category.BROWSABLE");
                launchIntent.setData(content_url);
            } else {
                launchIntent = WebIntents.buildCordovaIntent(context, vo.DirectedUrl, vo.getModule());
            }
        } else {
            // Type "0", an empty type or an unrecognized type lands here, and the directed URL is
            // read as an in-app code. A null URL makes this String switch throw
            // NullPointerException.
            switch (vo.getDirectedUrl()) {
                case "0_001":
                    FRouter.build(context, "/main/module/activity").go();
                    // Navigates through FRouter and returns at once, so this code creates no
                    // intent and shows no toast.
                    return;
                case "0_002":
                    launchIntent = GovBusinessMainActivity.Companion.createIntent(context, vo);
                    break;

                case "0_003":
                    launchIntent = GovIndustryMainActivity.Launcher.buildIntent(context, vo);
                    break;

                case "0_004":
                    launchIntent = PropertyMainActivity.createIntent(context, vo);
                    break;

                case "0_006":
                    launchIntent = CockpitMainActivity.createIntent(context);
                    break;

                case "0_007":
                    launchIntent = ServiceCenterMainActivity.createIntent(context, vo);
                    break;

                case "0_009":
                    launchIntent = AssetMainActivity.createIntent(context, vo);
                    break;

                case "0_011":
                    launchIntent = GovLandActivity.Launcher.createIntent(context, vo);
                    break;

                case "0_012":
                    launchIntent = GovProjectManagerActivity.Companion.createIntent(context, vo);
                    break;

                case "0_013":
                    launchIntent = YqwyMainActivity.createIntent(context, vo);
                    break;

                // Codes with no case, such as "0_005", leave the intent null and show the toast.
                default:
                    break;
            }
        }
        // Reached by every path except "0_001".
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        } else {
            ToastUtils.showToast("没有对应模块，请联系管理员");
        }
    }
}
