/*
 * Opens enterprise detail when a row is tapped in EconMonthCommonListActivity's plain
 * (non-ranking) list. It reads the enterprise id from the tapped item.
 */
package cn.renvetia.function.land

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.function.industry.IndustryEnterpriseMainActivity
import cn.renvetia.model.protocol.land.EconMonthEnterpriseCommonResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class EnterpriseClickListener(private val recyclerView: RecyclerView,
                              private val activity: EconMonthCommonListActivity,
                              content: ResponseContent)
    : OnItemClickListener {
    override fun onItemClick(adapterWithClick: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val context = recyclerView.context
        // The cast requires the adapter's items to be DatasBean, as they are when
        // EconMonthCommonListAdapter receives detail.datas. The context comes from the
        // RecyclerView, and the activity starts the intent.
        activity.startActivity(IndustryEnterpriseMainActivity.createIntent(context, (adapterWithClick.getItem(position) as EconMonthEnterpriseCommonResponse.DetailBean.DatasBean).eneterpriseid))
    }
}
