/*
 * Supplies a tabbed screen of planning-use categories. It provides the LandPlanningTypeRequest,
 * the response class to parse and the extraction of its list. For each list entry it gives a tab
 * title and a LandOverviewFragment. A tab's title is the entry's use_name, and its fragment is
 * keyed by plan_use; either becomes an empty string when null.
 */
package cn.renvetia.function.land

import androidx.fragment.app.Fragment

import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovTabActivity
import cn.renvetia.model.protocol.land.LandPlanningTypeRequest
import cn.renvetia.model.protocol.land.LandPlanningTypeResponse
import cn.renvetia.support.view.toolbar.YQToolbar

class GovLandBusinessActivity : BaseGovTabActivity() {

    override fun getTabTitle(data: Any, position: Int): String {
        // Data of any other type also gets an empty title.
        return if (data is LandPlanningTypeResponse.ListBean) (if (data.use_name != null) data.use_name else "") else {
            ""
        }
    }

    override fun createFragment(data: Any?, index: Int): Fragment {
        // Expects data to be a ListBean from extractList; a null plan_use is passed as an empty
        // string.
        return LandOverviewFragment.newInstance((data as LandPlanningTypeResponse.ListBean).plan_use
                ?: "")
    }

    override fun createRequest(): RequestContent {
        return LandPlanningTypeRequest()
    }

    override fun getResponseClass(): Class<out ResponseContent> {
        return LandPlanningTypeResponse::class.java
    }


    override fun extractList(response: ResponseContent?): MutableList<LandPlanningTypeResponse.ListBean> {
        return (response as LandPlanningTypeResponse).list
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle("招商资源")
    }
}
