/*
 * Lists the enterprises that entered or left the park in the stored month. The IS_IN_PARK extra
 * passed by start chooses both the request target and the toolbar title. bindData sends one
 * unfiltered request for up to 10000 rows, built from the "year/month" value in SpUtil.
 * onRequestSuccess fills the list from totalRatio and toggles the loading mask.
 */
package cn.renvetia.function.land

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.SpUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.protocol.land.EconInParkRequest
import cn.renvetia.model.protocol.land.EconInParkResponse
import cn.renvetia.support.view.LoadingMaskView
import cn.renvetia.support.view.toolbar.YQToolbar

import com.renvetia.yq_parks.R

class EconMonthInParkActivity:BaseGovListActivity() {
    override fun bindData() {
        super.bindData()
        // The stored value must contain a "/", because index 1 of the split is read.
        val yearMonth = SpUtil.get("year_month","")
        val year = yearMonth.split("/")[0]
        val month  = yearMonth.split("/")[1]

        val inParkRequest = EconInParkRequest()
        // Empty name and type apply no filter.
        inParkRequest.name = ""
        inParkRequest.page = "1"
        inParkRequest.pagesize = "10000"
        inParkRequest.type = ""
        inParkRequest.year = year
        inParkRequest.month = month

        // A missing extra defaults to false, which selects the out-of-park target.
        inParkRequest.target = if(intent.getBooleanExtra("IS_IN_PARK", false)){
            "getOverViewOfInPark"
        }else{
            "getOverViewOfOutPark"
        }

        requestData(inParkRequest, EconInParkResponse::class.java)

    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
       if (response is EconInParkResponse){
           val detail = response.detail
           val totalRatio = detail.totalRatio
           // A null totalRatio leaves both the list and the mask unchanged.
           if(totalRatio != null){
               recyclerView.layoutManager = LinearLayoutManager(this)
               // The adapter is set before the empty check, so an empty result still replaces any
               // previous list.
               recyclerView.adapter = EconMonthInParkAdapter(R.layout.yq_econ_enterprise_list_item,totalRatio)

               if ( CommonUtil.isEmptyList(totalRatio)) {
                   // Called without a null check, so the layout must contain loading_mask_view.
                   findViewById<LoadingMaskView>(R.id.loading_mask_view).showEmpty()
               } else {
                   val loadingMaskView = findViewById<LoadingMaskView>(R.id.loading_mask_view)
                   loadingMaskView.visibility = View.GONE
               }
           }
       }
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        // Uses the same extra and default as bindData, so the title matches the request target.
        toolbar?.setTitle(if (intent.getBooleanExtra("IS_IN_PARK", false)) "本月入园" else "本月退园")
    }

    companion object InParkLauncher {

        fun start(context: Context, isInPark: Boolean) {
            val intent = Intent(context, EconMonthInParkActivity::class.java)
            intent.putExtra("IS_IN_PARK",isInPark)
            context.startActivity(intent)
        }

    }
}
