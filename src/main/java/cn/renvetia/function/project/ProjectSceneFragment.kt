/*
 * A fragment that shows a server-hosted HTML page in a WebView and carries the native login
 * session into it. onCreateView first applies the WebView settings, then collects the login token
 * as a request header and copies the OkHttp cookie jar's cookies for the server address into the
 * WebView's CookieManager. Only after that does it load the page, so the first request already
 * carries both the header and the cookies.
 */
package cn.renvetia.function.project

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.protocol.AppConfig
import okhttp3.HttpUrl
import cn.renvetia.view.GovWebChromeClient
import com.renvetia.yq_parks.R
import kotlin.jvm.JvmStatic

class ProjectSceneFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): ProjectSceneFragment {
            // Both strings are stored in the arguments bundle under the keys "param1" and
            // "param2", which onCreate reads back under the same keys.
            return ProjectSceneFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebView(webView: WebView) {
        // These settings are applied before loadUrl in onCreateView, so the first page load
        // already uses them; zoom is allowed, but the built-in zoom controls and the wide viewport
        // are off.
        webView.settings.apply {
            javaScriptEnabled = true // 支持JS
            setSupportZoom(true)
            useWideViewPort = false
            builtInZoomControls = false
            allowFileAccess = true
            allowContentAccess = true
            databaseEnabled = true
            defaultTextEncodingName = "utf-8"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The layout must contain views with the ids web_view and progressBar, because both
        // lookups below assume they exist.
        val view = inflater.inflate(R.layout.fragment_real_time_monitor, container, false)

        val webView = view.findViewById<WebView>(R.id.web_view)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        configWebView(webView)

        // The map stays empty when there is no login service or the token is empty, and the page
        // then loads with no extra header.
        val extraHeaders: MutableMap<String, String> = HashMap()
        if (CoreZygote.getLoginUserServices() != null) {
            val loginUser = CoreZygote.getLoginUserServices()
            val accessToken = loginUser.getToken()
            if (!TextUtils.isEmpty(accessToken)) {
                extraHeaders["token"] = accessToken
            }
        }

        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }
        if (CoreZygote.getLoginUserServices() != null) {
            // The cookies are read from the OkHttp cookie jar for the server address. Each one is
            // then written to the WebView as "name=value; domain=...", so the page shares the
            // native client's session.
            val cookies = AppConfig.getInstance().okHttpClient.cookieJar().loadForRequest(HttpUrl.get(AppConfig.getInstance().serverAddress))
            if (CommonUtil.nonEmptyList(cookies)) {
                val baseUrl = AppConfig.getInstance().serverAddress
                for (c in cookies) cookieManager.setCookie(baseUrl, c.name() + "=" + c.value() + "; domain=" + c.domain())
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Flushing before loadUrl persists the cookies just set, so they are in place for the
            // page request.
            cookieManager.flush()
        }

        webView.loadUrl(AppConfig.getInstance().serverAddress + "/govsp/mobile/model/project_scene/index.html", extraHeaders)
        // The chrome client receives the progress bar from this layout.
        webView.webChromeClient = GovWebChromeClient(activity, progressBar)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
