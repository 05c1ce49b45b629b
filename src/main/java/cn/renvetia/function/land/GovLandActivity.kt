/*
 * Shows a land-resource home screen as a single vertical list. The launcher packs a module title
 * and its sub-modules into the intent, and bindData reads the sub-modules back before it sends a
 * LandHomeRequest. When a LandHomeResponse arrives, the list adapter is built from the response
 * list combined with those sub-modules. Load-more is turned off, so the list is filled only from
 * each successful response.
 */
package cn.renvetia.function.land

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.entity.govland.GovLandModule
import cn.renvetia.model.entity.vo.AppModule
import cn.renvetia.model.entity.vo.YqModuleVO
import cn.renvetia.model.protocol.land.LandHomeRequest
import cn.renvetia.model.protocol.land.LandHomeResponse
import cn.renvetia.support.view.toolbar.YQToolbar

class GovLandActivity : BaseGovListActivity() {

    private var appModules: ArrayList<AppModule>? = null

    override fun bindData() {
        super.bindData()
        // Read before the request is sent so onRequestSuccess can combine it with the response;
        // stays null when the intent carried no sub-modules.
        appModules = intent.getParcelableArrayListExtra("extra_data")
        val request = LandHomeRequest()
        requestData(request, LandHomeResponse::class.java)
    }

    override fun bindView() {
        super.bindView()
        recyclerView.layoutManager = LinearLayoutManager(this)
        refreshLayout.setEnableLoadMore(false)
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        if (response is LandHomeResponse) {
            recyclerView.adapter = GovLandAdapter(GovLandModule().getLandData(response.list, appModules))
        }
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        // Falls back to a fixed title when no "app_title" extra was put.
        toolbar?.setTitle(intent.getStringExtra("app_title") ?: "国土资源")
    }


    companion object Launcher {
        fun createIntent(context: Context?, vo: YqModuleVO?): Intent {
            val intent = Intent(context, GovLandActivity::class.java)
            intent.putExtra("app_title", vo?.module)
            // A null module or a null sub-module list puts a null extra, which bindData reads back
            // as null.
            intent.putParcelableArrayListExtra("extra_data", vo?.subModuleList?.let { ArrayList(it) })
            return intent
        }
    }
}
