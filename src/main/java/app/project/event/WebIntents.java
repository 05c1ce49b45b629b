package app.project.event;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.squirtlez.frouter.FRouter;

public class WebIntents {

    private static String titleKey = "title";
    private static String contentUrlKey = "Content_url";

    /**
     * An empty url or label leaves that extra out, so the target sees it as absent.
     */
    public static Intent buildCordovaIntent(Context context,String url, String label) {
        Class<?> cordovaActClass = FRouter.getRouteClasss("/cordova/home");
        Intent intent = new Intent(context,cordovaActClass);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("cordova_show_url", url);
        }
        if (!TextUtils.isEmpty(label)) {
            intent.putExtra("cordova_show_lable", label);
        }
        return intent;
    }

    /**
     * Always marks the request as POST with postParams. SINGLE_TOP reuses the web view activity
     * when it is already on top instead of stacking a new one.
     */
    public static Intent buildWebViewIntent(Context context,
                                            String url, String title, String postParams) {
        Class<?> webViewActClass = FRouter.getRouteClasss("/yq/webview/activity");
        Intent intent = new Intent(context, webViewActClass);
        intent.putExtra(contentUrlKey, url);
        intent.putExtra(titleKey, title);
        intent.putExtra("post_params", postParams);
        intent.putExtra("is_post", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
