package cn.telvobex.feep.x5;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.squirtlez.frouter.annotations.RequestExtras;
import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.CordovaShowInfo;
import cn.telvobex.feep.core.common.utils.GsonUtil;

import com.govparks.parksonline.R;

/**
 * The in-app browser: shows a page of the server (a path is put after the server's address) or a
 * full address. The page is "appointURL", or for module links "businessId"; the title is
 * "titleName". Opened as the web page host "/cordova/home" too, the page is "cordova_show_url" or
 * the address in the JSON of "cordova_show_info", and the title "cordova_show_lable". Opened as the
 * web view "/yq/webview/activity", the page is "Content_url", posted "post_params" when "is_post".
 */
@Route({"/x5/browser", "/cordova/home", "/yq/webview/activity"})
@RequestExtras({"appointURL", "titleName", "moduleId", "businessId", "messageId", "cordova_show_url", "cordova_show_lable", "cordova_show_info", "Content_url", "title", "post_params", "is_post"})
public class X5BrowserActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5_browser);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        String title = getIntent().getStringExtra("titleName");
        if (title == null) title = getIntent().getStringExtra("cordova_show_lable");
        if (title == null) title = getIntent().getStringExtra("title");
        toolbar.setTitle(title == null ? "" : title);
    }

    @Override
    public void bindView() {
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    public void bindData() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = pageUrl();
        String post = getIntent().getStringExtra("post_params");
        if (TextUtils.isEmpty(url)) return;
        if (getIntent().getBooleanExtra("is_post", false) && post != null) {
            webView.postUrl(url, post.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } else {
            webView.loadUrl(url);
        }
    }

    /** The page's full address. */
    String pageUrl() {
        String url = getIntent().getStringExtra("appointURL");
        if (TextUtils.isEmpty(url)) url = getIntent().getStringExtra("businessId");
        if (TextUtils.isEmpty(url)) url = getIntent().getStringExtra("cordova_show_url");
        if (TextUtils.isEmpty(url)) url = getIntent().getStringExtra("Content_url");
        String info = getIntent().getStringExtra("cordova_show_info");
        if (TextUtils.isEmpty(url) && info != null) url = GsonUtil.getInstance().fromJson(info, CordovaShowInfo.class).url;
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) return url;
        String server = CoreZygote.getLoginUserServices().getServerAddress();
        return server + (url.startsWith("/") ? url : "/" + url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
