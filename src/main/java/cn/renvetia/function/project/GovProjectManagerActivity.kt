/*
 * Shows the project-management dashboard from two independent requests, one for build-status data
 * and one for totals by type. Both feed one shared entity list shown by a single adapter. bindData
 * reads the sub-modules passed by createIntent and then sends both requests. onRequestSuccess
 * turns each reply into entities through GovProjectModule and merges them into the list, so the
 * list is complete only once both replies have arrived. Pull-to-refresh clears the list and sends
 * both requests again.
 */
package cn.renvetia.function.project

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.entity.govproject.GovProjectManagerEntity
import cn.renvetia.model.entity.govproject.GovProjectModule
import cn.renvetia.model.entity.vo.AppModule
import cn.renvetia.model.entity.vo.YqModuleVO
import cn.renvetia.model.protocol.pm.PmStatusDataResponse
import cn.renvetia.model.protocol.pm.PmStatusRequest
import cn.renvetia.model.protocol.pm.PmTotalDataRequest
import cn.renvetia.model.protocol.pm.PmTotalDataResponse
import cn.renvetia.support.view.toolbar.YQToolbar

class GovProjectManagerActivity : BaseGovListActivity() {
    /**
     * Holds the combined rows. It is cleared on refresh and passed to the adapter again after
     * every successful response.
     */
    private var entities: MutableList<GovProjectManagerEntity>? = null
    private var subModules: ArrayList<AppModule>? = null
    private lateinit var mainAdapter: GovProjectManagerAdapter
    private lateinit var module: GovProjectModule

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances and overwritten each
         * time toolBar runs.
         */
        private var appTitle: String? = null

        /**
         * The module name goes under "app_title". Sub-modules are attached only when the list is
         * non-empty; otherwise bindData reads null for subModules.
         */
        fun createIntent(context: Context?, vo: YqModuleVO?): Intent {
            val intent = Intent(context, GovProjectManagerActivity::class.java);
            intent.putExtra("app_title", vo?.Module)
            if (!CommonUtil.isEmptyList(vo?.subModuleList)) {
                intent.putParcelableArrayListExtra("extra_data", vo?.subModuleList as ArrayList<AppModule>)
            }
            return intent
        }
    }

    override fun bindData() {
        super.bindData()
        subModules = intent.getParcelableArrayListExtra("extra_data")
        module = GovProjectModule()
        entities = ArrayList()
        // The two requests are not ordered against each other; onRequestSuccess keeps the row
        // order whichever reply comes first.
        requestData(PmStatusRequest(), PmStatusDataResponse::class.java)
        requestData(PmTotalDataRequest(), PmTotalDataResponse::class.java)
    }

    override fun bindView() {
        super.bindView()
        recyclerView?.let{
            // Starts with no data; rows arrive only through setList in onRequestSuccess.
            mainAdapter = GovProjectManagerAdapter(null)
            it.adapter = mainAdapter
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(10f), LinearLayout.VERTICAL, PixelUtil.dipToPx(15f)))
        }
        refreshLayout?.setOnRefreshListener { refreshLayout ->
            entities?.clear()
            // Ends the refresh animation after a 1000 ms delay, whether or not the new data have
            // arrived yet.
            refreshLayout.finishRefresh(1000)
            requestData(PmStatusRequest(), PmStatusDataResponse::class.java)
            requestData(PmTotalDataRequest(), PmTotalDataResponse::class.java)
        }
    }

    override fun onRequestSuccess(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSuccess(request, response)
        when (response) {
            is PmStatusDataResponse -> {
                val statusData = module.getBuildStatusList(response.detail.data)
                // Inserting at index 0 keeps the status rows above the total rows, even when the
                // totals reply arrives first.
                entities?.addAll(0, module.getBuildStatusEntities(response.detail.total, statusData))
            }
            is PmTotalDataResponse -> {
                val totalData = module.getTypeList(response.detail.data)
                entities?.addAll(module.getTotalDataEntities(totalData, subModules))
            }
        }
        // Runs for every successful response, including types not matched above, and pushes the
        // current list to the adapter.
        mainAdapter.setList(entities)
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        appTitle = intent?.getStringExtra("app_title")
        // A missing or empty extra falls back to the default title.
        if (TextUtils.isEmpty(appTitle)) {
            appTitle = "项目管理"
        }
        toolbar?.setTitle(appTitle)
    }
}
