/*
 * Shows the privacy policy in a WebView: it first loads a remote page, and its retry text loads a
 * bundled asset page instead. The WebViewClient, the WebChromeClient, showRetryView and reloadPage
 * all share the loadFailed flag. An error callback, or a title containing "404", sets the flag and
 * shows the retry text. A finished load hides that text only while the flag is clear, and the
 * progress bar tracks loading until 100.
 */
package cn.telvobex.feep.more;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.govparks.parksonline.R;

public class PrivacyActivity extends BaseActivity {

    private WebView webView;
    /**
     * Set by showRetryView, cleared by reloadPage, and read in onPageFinished.
     */
    private boolean loadFailed;
    private ProgressBar progressBar;
    private TextView retryText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        webView = (WebView) findViewById(R.id.webviewPrivacy);
        progressBar = (ProgressBar) findViewById(R.id.progressh);
        retryText = (TextView) findViewById(R.id.tv_retry);

        //进行设置
        WebSettings setting = webView.getSettings();
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        // Uses a cached copy when one exists, even if expired, and falls back to the network
        // otherwise.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);    //网页缓存模式
        setting.setGeolocationEnabled(true);//允许定位
        setting.setDomStorageEnabled(true);//开启 DOM 本地存储。

        webView.loadUrl("https://docs.example/policy/PrivacyPolicy-GOVSP-zh_CN.html");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // A load that ended after an error keeps the retry text visible.
                if(loadFailed == false){
                    retryText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                showRetryView();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                showRetryView();
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                progressBar.setProgress(i);
                if(i == 100){
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // HTTP error pages do not reach onReceivedError, so a title containing "404" is
                // also treated as a failed load.
                if(s.contains("404")){
                    showRetryView();
                }
            }
        });

        retryText.setOnClickListener(view -> {
            reloadPage(view);
        });
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.privacy_title));
        toolbar.setTitleTextColor(0xFF000000);
        toolbar.setLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }

    /**
     * Retries with the bundled asset page rather than the remote one, and shows the progress bar
     * again because onProgressChanged hid it at 100.
     */
    private void reloadPage(View view){
        loadFailed = false;
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl("file:///android_asset/web/privacy.html");
    }

    private void showRetryView(){
        retryText.setVisibility(View.VISIBLE);
        loadFailed = true;
    }
}
