/*
 * Wraps the JPush SDK as one push channel: init starts the SDK and at once reports its
 * registration id, the getters read that id and the stored alias, and enable and disable resume or
 * stop delivery.
 */
package cn.telvobex.feep.push.target.jiguang;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.push.PushReceiverHelper;
import cn.telvobex.feep.push.PushTarget;

import com.hyphenate.chatui.utils.FeepPushManager;

/** The JPush channel, on every device. */
public class JiguangPushTarget extends PushTarget {

    public JiguangPushTarget(Application application) {
    }

    @Override
    protected void init(Context context) {
        JPushInterface.init(context);
        // Reports success code 0 with the current registration id through PushReceiverHelper right
        // after init, without waiting for a callback.
        PushReceiverHelper.getInstance().dispatchRegistration(0, JPushInterface.getRegistrationID(context));
    }

    @Override
    protected String getRegId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    @Override
    protected String getAlias(Context context) {
        // The alias is read from preferences, not asked of JPush.
        return SpUtil.get(FeepPushManager.KEY_PUSH_ALIAS, "");
    }

    @Override
    protected void enable(Context context) {
        JPushInterface.resumePush(context);
    }

    @Override
    protected void disable(Context context) {
        JPushInterface.stopPush(context);
    }
}
