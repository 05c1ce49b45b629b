package cn.telvobex.feep.workplan7

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.workplan7.provider.PlanDetaiProvider
import com.govparks.parksonline.R
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Writes a work plan of a type (1 day, 2 week, 3 month), or opens an unsent plan again with its
 * title and content. The first commit names no request that saves or sends a plan, so this screen
 * only holds the text.
 */
class Plan7CreateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.plan7_create_activity)
        intent.getStringExtra(EXTRA_ID)?.let { load(it) }
    }

    override fun toolBar(toolbar: FEToolbar) {
        super.toolBar(toolbar)
        toolbar.setTitle(when (intent.getIntExtra(EXTRA_TYPE, 0)) {
            1 -> R.string.plan_type_day
            2 -> R.string.plan_type_week
            3 -> R.string.plan_type_month
            else -> R.string.module_plan
        })
    }

    private fun load(id: String) {
        PlanDetaiProvider().requestDetailInfo(id, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    findViewById<EditText>(R.id.etPlanTitle).setText(it.title)
                    findViewById<EditText>(R.id.etPlanContent).setText(it.content)
                }, {})
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_ID = "id"

        fun start(context: Context, type: Int = 1) {
            context.startActivity(Intent(context, Plan7CreateActivity::class.java).putExtra(EXTRA_TYPE, type))
        }

        fun startForEdit(context: Context, id: String?) {
            context.startActivity(Intent(context, Plan7CreateActivity::class.java).putExtra(EXTRA_ID, id))
        }
    }
}
