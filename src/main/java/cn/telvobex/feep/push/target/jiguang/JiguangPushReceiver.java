package cn.telvobex.feep.push.target.jiguang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.notification.ReceiverInfo;
import cn.telvobex.feep.push.PushReceiverHelper;

/**
 * What JPush reports to the app: a pushed notification the user opened, whose extras carry the
 * message's id and category, goes to the app's message handler.
 */
public class JiguangPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            ReceiverInfo message = GsonUtil.getInstance().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), ReceiverInfo.class);
            PushReceiverHelper.getInstance().dispatchMessage(context, message);
        }
    }
}
