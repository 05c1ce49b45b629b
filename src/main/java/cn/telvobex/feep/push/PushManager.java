/*
 * Selects and drives push services for the device: initPush creates a Jiguang target and passes
 * the application to PushInitializer. It also creates a Huawei or Xiaomi vendor target when
 * Build.MANUFACTURER is an exact match. Later calls act only on those two fields and skip a null
 * one, so initPush must run first.
 */
package cn.telvobex.feep.push;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.huawei.android.hms.agent.HMSAgent;
import cn.telvobex.feep.push.target.huawei.HuaweiPushTarget;
import cn.telvobex.feep.push.target.jiguang.JiguangPushTarget;
import cn.telvobex.feep.push.target.xiaomi.XiaomiPushTarget;
import cn.jpush.android.api.JPushInterface;

import com.xiaomi.mipush.sdk.MiPushClient;

public class PushManager {

    /**
     * Class-initialisation locking builds INSTANCE once, on the first getInstance call.
     */
    private static class PushManagerHolder {
        private static final PushManager INSTANCE = new PushManager();
    }

    private PushTarget jiguangTarget;
    /**
     * Null before initPush, and on any device whose manufacturer is not "HUAWEI" or "Xiaomi".
     */
    private PushTarget vendorTarget;

    public static PushManager getInstance() {
        return PushManagerHolder.INSTANCE;
    }

    /**
     * The vendor target is initialised after Jiguang; before initPush both fields are null and
     * nothing happens.
     */
    public void initTargets() {
        if (jiguangTarget != null)
            jiguangTarget.init(CoreZygote.getContext());
        // 最后初始化
        if (vendorTarget != null)
            vendorTarget.init(CoreZygote.getContext());
    }

    public String getVendorRegId() {
        if (vendorTarget == null) return "";
        return vendorTarget.getRegId(CoreZygote.getContext());
    }

    public String getVendorAlias() {
        if (vendorTarget == null) return "";
        return vendorTarget.getAlias(CoreZygote.getContext());
    }

    /**
     * On "HUAWEI" or "Xiaomi" devices this reads the SpUtil value stored under the manufacturer
     * key. Elsewhere, or if that value is empty, it returns CoreZygote's default, e.g. a "Xiaomi"
     * device with nothing stored yields the default.
     */
    public String getPushVendor() {
        String manufacturer = Build.MANUFACTURER;
        String pushVendor = "";

        if (TextUtils.equals("HUAWEI", manufacturer)) {
            pushVendor = SpUtil.get("HUAWEI", "");
        } else if (TextUtils.equals("Xiaomi", manufacturer)) {
            pushVendor = SpUtil.get("Xiaomi", "");
        }
        if (TextUtils.isEmpty(pushVendor)) {
            pushVendor = CoreZygote.getDefaultPushVendor();
        }

        return pushVendor;
    }

    /**
     * Only builds the targets and does not initialise them; matching is case-sensitive, so
     * "huawei" or "HONOR" gets no vendor target.
     */
    public void initPush(Application application) {
        String manufacturer = Build.MANUFACTURER;
        FELog.i("push-manufacturer:" + manufacturer);

        // 设置开启日志
        JPushInterface.setDebugMode(true);

        jiguangTarget = new JiguangPushTarget(application);

        if (TextUtils.equals("HUAWEI", manufacturer)) {
            vendorTarget = new HuaweiPushTarget(application);
        } else if (TextUtils.equals("Xiaomi", manufacturer)) {
            vendorTarget = new XiaomiPushTarget(application);
        } else {
            vendorTarget = null;
        }

        PushInitializer.init(application);
    }

    /**
     * requestAlias runs even when neither manufacturer branch matched.
     */
    public void registerVendor() {
        String manufacturer = Build.MANUFACTURER;

        if (TextUtils.equals(manufacturer, "HUAWEI")) {
            HMSAgent.Push.getToken(null);
        } else if (TextUtils.equals(manufacturer, "Xiaomi")) {
            MiPushClient.getAllAlias(CoreZygote.getContext());
        }

        requestAlias();
    }

    /**
     * enable must not be null, since it is unboxed; Jiguang is switched before the vendor target.
     */
    public void setPushEnabled(Boolean enable) {
        if (enable) {
            if (jiguangTarget != null)
                jiguangTarget.enable(CoreZygote.getContext());
            if (vendorTarget != null)
                vendorTarget.enable(CoreZygote.getContext());
        } else {
            if (jiguangTarget != null)
                jiguangTarget.disable(CoreZygote.getContext());
            if (vendorTarget != null)
                vendorTarget.disable(CoreZygote.getContext());
        }
    }

    /**
     * Reports a fixed code 100 and an empty alias to the registration handler through the shared
     * helper.
     */
    private void requestAlias() {
        PushReceiverHelper.getInstance().dispatchAliasSet(CoreZygote.getContext(), 100, "");
    }
}
