package cn.telvobex.feep.push.target.huawei;

import android.app.Application;
import android.content.Context;

import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.huawei.android.hms.agent.HMSAgent;
import cn.telvobex.feep.push.PushTarget;

import com.hyphenate.chatui.utils.FeepPushManager;

/**
 * The Huawei channel, on Huawei devices. HMS sends to the device's token, not to an alias; the
 * token comes to HandleReceiverRegistration, which keeps it.
 */
public class HuaweiPushTarget extends PushTarget {

    private final Application application;

    public HuaweiPushTarget(Application application) {
        this.application = application;
    }

    @Override
    protected void init(Context context) {
        HMSAgent.init(application);
    }

    @Override
    protected String getRegId(Context context) {
        return SpUtil.get(FeepPushManager.KEY_PUSH_TOKEN, "");
    }

    @Override
    protected String getAlias(Context context) {
        return SpUtil.get(FeepPushManager.KEY_PUSH_ALIAS, "");
    }

    @Override
    protected void enable(Context context) {
        HMSAgent.Push.enableReceiveNormalMsg(true);
    }

    @Override
    protected void disable(Context context) {
        HMSAgent.Push.enableReceiveNormalMsg(false);
    }
}
