// Stand-in for the Huawei HMS agent (its sources normally ship inside the app, in this package),
// whose push service needs Huawei Mobile Services on the device, which this build has not: init
// keeps the application, a token request is answered by no token (the HMS token receiver is never
// called) and the switch for normal messages is kept in the settings ("hms").
package cn.telvobex.feep.huawei.android.hms.agent;

import android.app.Application;
import android.content.Context;

public final class HMSAgent {

    private static Application application;

    private HMSAgent() {
    }

    public static boolean init(Application app) {
        application = app;
        return true;
    }

    public static final class Push {

        /** Called with the result code of a token request. */
        public interface GetTokenHandler {
            void onResult(int rtnCode);
        }

        /** The result code of a request that HMS could not take: no HMS core on the device. */
        public static final int NO_HMS = -1005;

        private Push() {
        }

        public static void getToken(GetTokenHandler handler) {
            if (handler != null) handler.onResult(NO_HMS);
        }

        public static void enableReceiveNormalMsg(boolean enable) {
            if (application != null) {
                application.getSharedPreferences("hms", Context.MODE_PRIVATE).edit().putBoolean("receive_normal_msg", enable).apply();
            }
        }
    }
}
