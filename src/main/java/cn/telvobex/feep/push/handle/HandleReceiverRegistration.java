package cn.telvobex.feep.push.handle;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.hyphenate.chatui.utils.FeepPushManager;

/**
 * What a push channel reports about this device: its registration (the token pushes are sent to)
 * and the alias the signed-in user's pushes go to. Code 0 is success; code 100 asks for the alias
 * to be set, to the signed-in user's id.
 */
public class HandleReceiverRegistration {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_REQUEST_ALIAS = 100;

    public void onRegistration(int code, String regId) {
        if (code != CODE_SUCCESS || TextUtils.isEmpty(regId)) {
            FELog.i("push-registration failed: " + code);
            return;
        }
        SpUtil.put(FeepPushManager.KEY_PUSH_TOKEN, regId);
    }

    public void onAliasSet(Context context, int code, String alias) {
        if (code == CODE_REQUEST_ALIAS) {
            String userId = CoreZygote.getLoginUserServices().getUserId();
            if (TextUtils.isEmpty(userId)) return;
            // The alias is set on JPush, the channel of every device.
            JPushInterface.setAlias(context, 1, userId);
            onAliasSet(context, CODE_SUCCESS, userId);
            return;
        }
        if (code != CODE_SUCCESS) {
            FELog.i("push-alias failed: " + code);
            return;
        }
        SpUtil.put(FeepPushManager.KEY_PUSH_ALIAS, alias);
    }
}
