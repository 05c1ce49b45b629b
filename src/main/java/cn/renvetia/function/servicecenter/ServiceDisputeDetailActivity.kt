/*
 * Shows the details of one dispute entry, passed through the "ServiceDisputeEntity" intent extra
 * set by Navigator.start. bindView copies the record time, company, end time and content into text
 * views. The recorder shown is always the current logged-in user's name, not a field of the
 * entity.
 */
package cn.renvetia.function.servicecenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.telvobex.feep.core.CoreZygote
import cn.renvetia.base.BaseYqActivity
import cn.renvetia.model.entity.servicecenter.ServiceDisputeEntity
import cn.renvetia.support.view.toolbar.YQToolbar

import com.renvetia.yq_parks.R

class ServiceDisputeDetailActivity : BaseYqActivity() {

    private var entity: ServiceDisputeEntity? = null

    override fun bindView() {
        super.bindView()
        // The key must match the one used in start; with no extra, entity is null and the four
        // entity fields show empty text.
        entity = intent.getSerializableExtra("ServiceDisputeEntity") as ServiceDisputeEntity?
        (findViewById<View>(R.id.tvStartTime) as TextView).text = if (entity != null) entity!!.recordTime else null
        (findViewById<View>(R.id.tvPersonal) as TextView).text = CoreZygote.getLoginUserServices().userName
        (findViewById<View>(R.id.tvCompany) as TextView).text = if (entity != null) entity!!.enterprise else null
        (findViewById<View>(R.id.tvEndTime) as TextView).text = if (entity != null) entity!!.endTime else null
        (findViewById<View>(R.id.tvContent) as TextView).text = if (entity != null) entity!!.content else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_dispute_detail)
    }

    override fun toolBar(toolBar: YQToolbar?) {
        super.toolBar(toolBar)
        // The title is set only if entity is already non-null when the base class calls this hook.
        if (entity != null) {
            toolBar?.setTitle("公示详情")
        }
    }

    companion object Navigator {
        /**
         * With a null context the intent is built but nothing is started.
         */
        fun start(context: Context?, disputeEntity: ServiceDisputeEntity) {
            val intent = Intent(context, ServiceDisputeDetailActivity::class.java)
            intent.putExtra("ServiceDisputeEntity", disputeEntity)
            context?.startActivity(intent)
        }
    }

}
