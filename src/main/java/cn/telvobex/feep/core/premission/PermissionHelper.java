package cn.telvobex.feep.core.premission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import cn.telvobex.feep.core.R;

/**
 * Asks for runtime permissions and routes the answer. A grant calls the host's method annotated
 * {@code @PermissionGranted(requestCode)}; a refusal calls the given denied listener, or else
 * shows the request's rationale in a dialog that leads to the app's settings.
 * <pre>
 * PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
 * builder.permissions(new String[]{Manifest.permission.CAMERA});
 * builder.rationaleMessage(getString(R.string.permission_rationale_camera));
 * builder.requestCode(113);
 * builder.request();
 * </pre>
 * and in the host's onRequestPermissionsResult:
 * {@code PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);}
 */
public final class PermissionHelper {

    /** Rationale of each pending request, by request code. */
    private static final SparseArray<String> RATIONALES = new SparseArray<>();

    private PermissionHelper() {
    }

    /** Called when a request was refused, with the rationale of the request. */
    public interface PermissionDeniedListener {
        void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults, String rationale);
    }

    public static PermissionRequestBuilder with(Activity activity) {
        return new PermissionRequestBuilder(activity);
    }

    public static PermissionRequestBuilder with(Fragment fragment) {
        return new PermissionRequestBuilder(fragment);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (context == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(host, requestCode, permissions, grantResults, null);
    }

    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionDeniedListener deniedListener) {
        String rationale = RATIONALES.get(requestCode);
        RATIONALES.remove(requestCode);
        if (allGranted(grantResults)) {
            callGranted(host, requestCode);
        } else if (deniedListener != null) {
            deniedListener.onPermissionDenied(requestCode, permissions, grantResults, rationale);
        } else {
            showRationale(host, rationale);
        }
    }

    private static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Calls the host's methods annotated with this request code (its own or inherited). */
    private static void callGranted(Object host, int requestCode) {
        for (Class<?> c = host.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                PermissionGranted granted = method.getAnnotation(PermissionGranted.class);
                if (granted == null || granted.value() != requestCode || method.getParameterTypes().length != 0) continue;
                try {
                    method.setAccessible(true);
                    method.invoke(host);
                } catch (Exception e) {
                    throw new IllegalStateException("Permission handler " + method.getName() + " failed", e);
                }
                return;
            }
        }
    }

    private static void showRationale(Object host, String rationale) {
        Context context = host instanceof Fragment ? ((Fragment) host).getActivity()
                : host instanceof Context ? (Context) host : null;
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        PermissionDialog.Builder builder = new PermissionDialog.Builder(context);
        builder.setTitle(context.getString(R.string.permission_title_confirm));
        builder.setMessage(rationale != null ? rationale : context.getString(R.string.permission_msg_request_failed));
        builder.setConfirmText(context.getString(R.string.permission_text_i_know));
        builder.setCancelText(context.getString(R.string.permission_text_go_setting));
        builder.build().show();
    }

    /** One permission request: what to ask for, why, and the code its answer comes back with. */
    public static class PermissionRequestBuilder {

        private final Activity activity;
        private final Fragment fragment;
        private String[] permissions = new String[0];
        private String rationale;
        private int requestCode;

        private PermissionRequestBuilder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        private PermissionRequestBuilder(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public PermissionRequestBuilder permissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        /** Shown when the user refuses. */
        public PermissionRequestBuilder rationaleMessage(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public PermissionRequestBuilder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /** Asks the user; when everything is already granted the granted method runs at once. */
        public void request() {
            Object host = fragment != null ? fragment : activity;
            Context context = fragment != null ? fragment.getActivity() : activity;
            if (hasPermissions(context, permissions)) {
                callGranted(host, requestCode);
                return;
            }
            RATIONALES.put(requestCode, rationale);
            if (fragment != null) {
                fragment.requestPermissions(permissions, requestCode);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }
    }
}
