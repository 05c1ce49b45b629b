/*
 * Routes push events from one process-wide instance to two lazily created handlers. Alias and
 * registration results share a single HandleReceiverRegistration, while messages go to a
 * HandleReceiverMessage.
 */
package cn.telvobex.feep.push;

import android.content.Context;

import cn.telvobex.feep.core.notification.ReceiverInfo;
import cn.telvobex.feep.push.handle.HandleReceiverMessage;
import cn.telvobex.feep.push.handle.HandleReceiverRegistration;

public class PushReceiverHelper {

    private static PushReceiverHelper instance;

    private HandleReceiverRegistration registrationHandler;
    private HandleReceiverMessage messageHandler;

    private PushReceiverHelper() {
    }

    /**
     * Creates the instance on the first call, checking again inside the class lock so two racing
     * threads build only one.
     */
    public static PushReceiverHelper getInstance() {
        if (instance == null) {
            synchronized (PushReceiverHelper.class) {
                if (instance == null) {
                    instance = new PushReceiverHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Whichever of dispatchAliasSet or dispatchRegistration runs first creates the registration
     * handler, and both reuse it afterwards.
     */
    public void dispatchAliasSet(Context context, int code, String alias) {
        if (registrationHandler == null) {
            registrationHandler = new HandleReceiverRegistration();
        }
        registrationHandler.onAliasSet(context, code, alias);
    }

    public void dispatchMessage(Context context, ReceiverInfo message) {
        if (messageHandler == null) {
            messageHandler = new HandleReceiverMessage();
        }
        messageHandler.handle(context, message);
    }

    public void dispatchRegistration(int code, String regId) {
        if (registrationHandler == null) {
            registrationHandler = new HandleReceiverRegistration();
        }
        registrationHandler.onRegistration(code, regId);
    }
}
