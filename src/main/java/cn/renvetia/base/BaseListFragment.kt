/*
 * Gives list screens a shared layout with a pull-to-refresh layout and a loading mask, and routes
 * both pull-to-refresh and the mask's reload to bindData, which subclasses override to start their
 * loads. Loads go through requestData, which sends the request through AppConfig and sorts each
 * outcome. An errorCode of "0" goes to onRequestSuccess. Any other code, or a failed request, goes
 * to onRequestError, which ends the refresh as failed and puts the mask in its error state.
 */
package cn.renvetia.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.ResponseCallback
import cn.renvetia.support.view.LoadingMaskView
import com.renvetia.yq_parks.R
import kotlinx.android.synthetic.main.fragment_base_gov_list.*

/**
 * 支持下拉刷新的列表页fragment基类
 */
abstract class BaseListFragment : Fragment() {

    // Set to the request whose answer or failure has just arrived, in both callback paths, before
    // onRequestCompleted runs.
    protected var requestContent: RequestContent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_base_gov_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The refresh and reload listeners are wired before the first bindData, so a failed first
        // load can already be retried from the mask.
        initRefreshLayout()
        bindData()
    }

    protected open fun initRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(1000)
            bindData()
        }

        loadingMaskView?.setReloadListener(object : LoadingMaskView.ReloadListener {
            override fun onReload() {
                // autoRefresh fires the refresh listener above, so a reload runs bindData through
                // the same path as a manual pull.
                smartRefreshLayout.autoRefresh()
            }
        })
    }

    protected open fun bindData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun <T : ResponseContent> requestData(request: RequestContent?, responseClass: Class<T>?) {
        AppConfig.getInstance().request(request, object : ResponseCallback<T>(responseClass) {
            override fun onFailure(repositoryException: RequestException) {
                super.onFailure(repositoryException)
                // A failed request has no server code, so it is reported with the fixed code
                // "-99".
                onRequestError(request, "-99", "服务器出错")
                requestContent = request
                onRequestCompleted(responseClass)
            }

            override fun onCompleted(responseContent: T) {
                super.onCompleted(responseContent)
                requestContent = request
                onRequestCompleted(responseClass)
                // TextUtils.equals accepts null, so a response with a null errorCode is not equal
                // to "0" and takes the error branch.
                if (TextUtils.equals("0", responseContent.errorCode)) {
                    onRequestSuccess(request, responseContent)
                } else {
                    onRequestError(request, responseContent.errorCode, "服务器出错")
                }
            }
        })
    }

    protected fun onRequestCompleted(type: Class<*>?) {}

    protected open fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        smartRefreshLayout?.finishRefresh()
    }

    protected open fun onRequestError(content: RequestContent?, errorCode: String?, message: String?) {
        // Passing false ends the refresh as unsuccessful; the mask's error view then offers the
        // reload wired in initRefreshLayout.
        smartRefreshLayout?.finishRefresh(false)
        loadingMaskView?.showError()
    }
}
