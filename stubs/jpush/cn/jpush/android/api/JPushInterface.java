// Stand-in for the JPush client SDK (cn.jpush.android.api), a push host service that cannot run
// here and has no client artifact in the registries: the debug switch only logs; no messages are
// ever pushed.
package cn.jpush.android.api;

import android.util.Log;

public class JPushInterface {

    public static void setDebugMode(boolean enable) {
        Log.d("JPush", "debug mode " + (enable ? "on" : "off") + " (stand-in: no push service)");
    }
}
