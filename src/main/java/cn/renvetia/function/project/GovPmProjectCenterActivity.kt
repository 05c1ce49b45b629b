/*
 * Builds a tabbed project center with one tab per project type. The base class sends
 * PmGetTypeRequest, and extractList turns the response into type beans. Each type gets a tab
 * titled with its proType and a PmProjectFragment keyed by the type id and a follow flag. The
 * "isFollow" extra picks all-projects or followed mode. createFragment reads isFollow, which only
 * toolBar sets, so any fragment built before toolBar runs gets "0".
 */
package cn.renvetia.function.project

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovTabActivity
import cn.renvetia.model.protocol.pm.PmGetTypeRequest
import cn.renvetia.model.protocol.pm.PmGetTypeResponse
import cn.renvetia.support.view.toolbar.YQToolbar
import com.renvetia.yq_parks.R

class GovPmProjectCenterActivity : BaseGovTabActivity() {
    private var isFollow: Boolean = false
    private var typeResponse: PmGetTypeResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen has no search bar.
        setSearchVisibility(View.GONE)
    }

    override fun createFragment(data: Any?, index: Int): Fragment? {
        // Data that is not a type bean yields an empty type id; the follow flag is sent as "1" or
        // "0".
        return PmProjectFragment.newInstance(if (data is PmGetTypeResponse.DetailBean.ProjectTypeBean) data.id.toString() else "",
                if (isFollow) "1" else "0")
    }

    override fun createRequest(): RequestContent {
        return PmGetTypeRequest()
    }

    override fun getTabTitle(data: Any, index: Int): String {
        return if (data is PmGetTypeResponse.DetailBean.ProjectTypeBean) data.proType else ""
    }

    override fun getResponseClass(): Class<out ResponseContent> {
        return PmGetTypeResponse::class.java
    }

    override fun extractList(response: ResponseContent?): MutableList<PmGetTypeResponse.DetailBean.ProjectTypeBean> {
        // The cast needs a non-null PmGetTypeResponse; null or any other type throws here.
        typeResponse = (response as PmGetTypeResponse)
        // A null detail gives no tabs, while a non-null detail with a null projectType throws at
        // the !!.
        return if (typeResponse?.detail != null) typeResponse?.detail?.projectType!!
        else mutableListOf()
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        isFollow = intent.getBooleanExtra("isFollow", false)
        toolbar?.setTitle(if (isFollow) "我的关注" else "项目中心")
        toolbar?.setRightIcon(ContextCompat.getDrawable(this, if (isFollow) R.drawable.icon_project_center_follow
        else R.drawable.icon_project_center_followed))
        toolbar?.setRightImageClickListener {
            // In followed mode the icon closes this screen; otherwise it opens a new instance in
            // followed mode.
            if (isFollow) finish()
            else {
                val intent = Intent(this, GovPmProjectCenterActivity::class.java)
                intent.putExtra("isFollow", true)
                startActivity(intent)
            }
        }
    }
}
