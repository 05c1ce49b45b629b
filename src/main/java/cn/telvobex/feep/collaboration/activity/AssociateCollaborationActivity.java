/*
 * Shows associated collaboration content fetched as HTML from the app's server. bindView sets up
 * the WebView for JavaScript, wide viewport and pinch zoom without on-screen controls. bindData
 * builds the full address from the "ACTION_ASSOCIATE_URL" extra and requires its host to match the
 * server's. It then requests the page with a loading dialog and renders the result. webView is
 * assigned in bindView and used in the success callback, so it must be bound before a response
 * arrives.
 */
package cn.telvobex.feep.collaboration.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import com.hyphenate.chatui.R;

public class AssociateCollaborationActivity extends BaseActivity {
    private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.govparks.parksonline.R.layout.collaboration_associate_content);
	}

	@Override
	protected void toolBar(FEToolbar toolbar) {
		toolbar.setTitle(com.govparks.parksonline.R.string.associate_collaboration_title);
	}

	@Override
	public void bindData() {
		String actionURL = getIntent().getStringExtra("ACTION_ASSOCIATE_URL");
		final String baseUrl = CoreZygote.getInstance().getServerUrl();
		// Values starting with "http", which includes "https", are used as is. Anything else is
		// appended to the server URL with no separator added, so "/a" becomes server URL plus
		// "/a". A missing extra makes startsWith throw.
		String path = actionURL.startsWith("http") ? actionURL : baseUrl + actionURL;
		// When the hosts differ, the method returns silently: no dialog, no request, and the page
		// stays blank.
		if (!isServerUrl(path, baseUrl)) {
			return;
		}
		LoadingDialog.show(this);
		AppConfig.getInstance().request(path, null, new RequestCallback(this) {
            @Override
            public void onSuccess(String result) {
                LoadingDialog.hide();
                // The server URL is used as the base so relative links and resources in the
                // returned HTML resolve against it.
                webView.loadDataWithBaseURL(baseUrl, result, "text/html", "UTF-8", null);
            }

            @Override
            public void onFailure(RequestException exception) {
                // On failure only the dialog is hidden, and the WebView keeps whatever it showed
                // before.
                LoadingDialog.hide();
            }
        });
	}

	/**
	 * A URL without a host, such as one that failed to parse, gives null and is rejected. Hosts
	 * are compared ignoring case, and scheme and port are not checked.
	 */
	private static boolean isServerUrl(String url, String baseUrl) {
		String host = Uri.parse(url).getHost();
		String baseHost = Uri.parse(baseUrl).getHost();
		return host != null && host.equalsIgnoreCase(baseHost);
	}

	@Override
	public void bindView() {
		webView = (WebView) findViewById(R.id.content);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webView.getSettings().setUseWideViewPort(true);// 设定支持viewport
		webView.getSettings().setLoadWithOverviewMode(true);// 自适应屏幕
		webView.getSettings().setSupportZoom(true);// 支持页面放大
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
	}
}
