/*
 * Shows a list of distribute entities inside a padded, backgrounded list, with a loading mask that
 * stays up until data is given. bindView sets up the mask, spacing and adapter. Callers then
 * supply a header with setHeaderView and rows with showData or showDataWithEffective. Both of
 * those hide the mask when the data is non-empty and show its empty state otherwise. Calls made
 * before bindView do nothing, because the adapter is still null.
 */
package cn.renvetia.function.business

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.base.BaseGovListActivity
import cn.renvetia.model.entity.industry.GovDistributeEntity
import cn.renvetia.support.view.LoadingMaskView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.renvetia.yq_parks.R

open class GovDistributeActivity : BaseGovListActivity() {

    private var adapter: GovDistributeAdapter? = null

    override fun bindView() {
        super.bindView()
        // The mask covers the list from the start until a show method decides between hiding it
        // and showing its empty state.
        findViewById<LoadingMaskView>(R.id.loading_mask_view)?.visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).setPadding(PixelUtil.dipToPx(15f), PixelUtil.dipToPx(15f), PixelUtil.dipToPx(15f), PixelUtil.dipToPx(15f))
        // A wrap-content height lets the list background shrink to fit its rows instead of filling
        // the refresh layout.
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        recyclerView.background = ContextCompat.getDrawable(this, R.drawable.shape_gender_white_10)
        adapter = GovDistributeAdapter(R.layout.gov_distribute_list_item)
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(8.0f),1,PixelUtil.dipToPx(8.0f)))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.setPadding(0,0,0,PixelUtil.dipToPx(12f))
    }

    fun setHeaderView(view: View) {
        // Removing the old header first keeps a single header when this is called repeatedly.
        adapter?.removeAllHeaderView()
        adapter?.addHeaderView(view)
    }
    fun showData(data: List<GovDistributeEntity>){
        adapter?.setList(data)
        if (CommonUtil.nonEmptyList(data)){
            findViewById<LoadingMaskView>(R.id.loading_mask_view)?.visibility = View.GONE
        }else{
            // An empty list leaves the mask visible in its empty state rather than showing a blank
            // list.
            findViewById<LoadingMaskView>(R.id.loading_mask_view)?.showEmpty()
        }
    }


    fun showDataWithEffective(data: List<GovDistributeEntity>, isEffective: Boolean) {
        adapter?.setList(data)
        // The flag is passed after the new list is set, so it applies to these rows.
        adapter?.notifyDataChanged(isEffective)
        if (CommonUtil.nonEmptyList(data)){
            findViewById<LoadingMaskView>(R.id.loading_mask_view)?.visibility = View.GONE
        }else{
            findViewById<LoadingMaskView>(R.id.loading_mask_view)?.showEmpty()
        }
    }
}
