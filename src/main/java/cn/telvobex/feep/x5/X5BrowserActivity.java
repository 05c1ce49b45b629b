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

import com.govparks.parksonline.R;

/**
 * The in-app browser: shows a page of the server (a path is put after the server's address) or a
 * full address. The page is "appointURL", or for module links "businessId"; the title is
 * "titleName".
 */
@Route("/x5/browser")
@RequestExtras({"appointURL", "titleName", "moduleId", "businessId", "messageId"})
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
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    /** The page's full address. */
    String pageUrl() {
        String url = getIntent().getStringExtra("appointURL");
        if (TextUtils.isEmpty(url)) url = getIntent().getStringExtra("businessId");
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
