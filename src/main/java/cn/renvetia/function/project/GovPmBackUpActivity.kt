/*
 * Shows a project's detail page and links to its progress and file screens. bindData requests the
 * project detail for the "projectId" extra, and a successful PmDetailResponse fills both the
 * header view and the basic-info view. The two title rows forward the same projectId to the
 * progress and file-center screens. The file row also passes along its own title.
 */
package cn.renvetia.function.project

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseGovActivity
import cn.renvetia.model.protocol.pm.PmDetailRequest
import cn.renvetia.model.protocol.pm.PmDetailResponse
import com.renvetia.yq_parks.R

class GovPmBackUpActivity : BaseGovActivity() {
    override fun bindData() {
        // A missing "projectId" extra passes null into the request unchanged.
        requestData(PmDetailRequest(intent?.getStringExtra("projectId")), PmDetailResponse::class.java)
    }

    override fun bindView() {
        super.bindView()
        // Read once here and captured by both click listeners, so both screens get the same id.
        val projectId = intent?.getStringExtra("projectId")
        findViewById<GovPmBackUpTitleView>(R.id.title_view_progress).setOnClickListener {
            val intent = Intent(this, GovPmProgressActivity::class.java)
            intent.putExtra("projectId", projectId)
            startActivity(intent)
        }
        findViewById<GovPmBackUpTitleView>(R.id.title_view_file).setOnClickListener {
            val intent = Intent(this, GovPmFileCenterActivity::class.java)
            intent.putExtra("projectId", projectId)
            // The title is read from the view when the row is clicked, not when the listener is
            // set.
            intent.putExtra("title", findViewById<GovPmBackUpTitleView>(R.id.title_view_file).title)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gov_pg_back_up)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            val decorView = window.decorView
            // This assignment replaces every other system UI flag on the decor view with
            // LAYOUT_STABLE alone.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.statusBarColor = ContextCompat.getColor(this, R.color.yq_blue_toolbar)
        }
    }

    override fun onRequestSucceeded(request: RequestContent?, response: ResponseContent?) {
        super.onRequestSucceeded(request, response)
        // Other response types get only the base class handling.
        if (response is PmDetailResponse) {
            findViewById<GovPmBackupHeaderView>(R.id.headerView).setData(response.detail)
            findViewById<ProjectBasicInfoHeaderView>(R.id.basicInfoView).setBasicData(response)
        }
    }
}
