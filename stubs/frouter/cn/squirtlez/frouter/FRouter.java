// Stand-in for FRouter (cn.squirtlez.frouter), a page router that is not published in any
// registry. A path maps to an Activity class: FRouter.init fills the table from the @Route
// classes listed in RouteTable, register adds one by hand. build(context, path) collects extras
// and go() starts the registered Activity with them.
package cn.squirtlez.frouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.squirtlez.frouter.annotations.Route;

import java.util.HashMap;
import java.util.Map;

public final class FRouter {

    private static final String TAG = "FRouter";
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();
    private static boolean initialised;

    private FRouter() {
    }

    /** Registers every class of RouteTable that is present, under each path of its @Route. */
    public static synchronized void init(Context context) {
        if (initialised) return;
        initialised = true;
        ClassLoader loader = context != null ? context.getClassLoader() : FRouter.class.getClassLoader();
        for (String name : RouteTable.CLASSES) {
            Class<?> target;
            try {
                target = Class.forName(name, false, loader);
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            Route route = target.getAnnotation(Route.class);
            if (route == null) continue;
            for (String path : route.value()) {
                register(path, target);
            }
        }
    }

    public static synchronized void register(String path, Class<?> target) {
        ROUTES.put(path, target);
    }

    /** The Activity class registered for the path, or null when none is. */
    public static synchronized Class<?> getRouteClasss(String path) {
        return ROUTES.get(path);
    }

    public static Navigator build(Context context, String path) {
        return new Navigator(context, path);
    }

    public static final class Navigator {
        private final Context context;
        private final String path;
        private final Intent intent = new Intent();
        private int requestCode = -1;

        Navigator(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        public Navigator withString(String key, String value) {
            intent.putExtra(key, value);
            return this;
        }

        public Navigator withInt(String key, int value) {
            intent.putExtra(key, value);
            return this;
        }

        public Navigator withBool(String key, boolean value) {
            intent.putExtra(key, value);
            return this;
        }

        /** Starts the Activity for a result; only an Activity context can receive it. */
        public Navigator requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /** Starts the registered Activity; returns false when the path has none. */
        public boolean go() {
            Class<?> target = getRouteClasss(path);
            if (target == null || context == null) {
                Log.w(TAG, "No activity registered for " + path);
                return false;
            }
            intent.setClass(context, target);
            if (context instanceof Activity) {
                if (requestCode >= 0) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return true;
        }
    }
}
