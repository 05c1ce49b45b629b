/*
 * A header view that inflates a layout holding a RecyclerView and fills it with a project's
 * basic-information rows. The two shorter constructors pass defaults down to the three-argument
 * one. That constructor inflates the layout and sets the list's layout manager, padding and item
 * spacing once. setBasicData builds a new row list from a PmDetailResponse each time it is called
 * and installs a new GovPmBackUpAdapter for it.
 */
package cn.renvetia.function.project

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.model.protocol.pm.PmDetailResponse
import com.renvetia.yq_parks.R
import kotlinx.android.synthetic.main.gov_pm_basic_info_view.view.*

class ProjectBasicInfoHeaderView : RelativeLayout {
    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context?, attributeSet: AttributeSet?) : this(mContext, attributeSet, 0)

    // Inflating into this view makes the synthetic recyclerView reference usable in the lines
    // below.
    constructor(mContext: Context?, attributeSet: AttributeSet?, defStyle: Int) : super(mContext, attributeSet, defStyle) {
        RelativeLayout.inflate(mContext, R.layout.gov_pm_basic_info_view, this)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context);
        recyclerView.setPadding(PixelUtil.dipToPx(15f), 0, PixelUtil.dipToPx(15f), PixelUtil.dipToPx(20f))
        // Added only once here, because each call to addItemDecoration would add the spacing
        // again.
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(8f), LinearLayout.VERTICAL, PixelUtil.dipToPx(20f)))
    }

    fun setBasicData(response: PmDetailResponse) {
        val list = mutableListOf<GovPmBackUpAdapter.BackUpDetailItem>()
        // The first row carries only a title, and every later row carries a label and a value. The
        // leading number is passed unchanged to GovPmBackUpAdapter.
        list.add(GovPmBackUpAdapter.BackUpDetailItem(1, "基本信息"))
        list.add(GovPmBackUpAdapter.BackUpDetailItem(2, recyclerView.context.getString(R.string.business_base_projectName), response.detail.proName))
        list.add(GovPmBackUpAdapter.BackUpDetailItem(2, recyclerView.context.getString(R.string.business_base_invest), response.detail.eid))
        list.add(GovPmBackUpAdapter.BackUpDetailItem(2, recyclerView.context.getString(R.string.business_base_type), response.detail.proType))
        // Joins the plot names with commas and no trailing comma, e.g. ["A","B","C"] becomes
        // "A,B,C". When nonEmptyList is false, the location value is an empty string.
        val plotName = StringBuilder()
        if (CommonUtil.nonEmptyList(response.detail.plotList)) {
            for (i in 0 until response.detail.plotList.size) {
                // Only the last element skips the separator.
                if (i == response.detail.plotList.size - 1) {
                    plotName.append(response.detail.plotList[i])
                } else {
                    plotName.append(response.detail.plotList[i])
                    plotName.append(",")
                }
            }
        }
        list.add(GovPmBackUpAdapter.BackUpDetailItem(2, recyclerView.context.getString(R.string.business_base_location), plotName.toString()))
        list.add(GovPmBackUpAdapter.BackUpDetailItem(2, recyclerView.context.getString(R.string.business_base_area), response.detail.area))
        list.add(GovPmBackUpAdapter.BackUpDetailItem(2, recyclerView.context.getString(R.string.business_base_start_time), response.detail.startTime))
        list.add(GovPmBackUpAdapter.BackUpDetailItem(2, recyclerView.context.getString(R.string.business_base_end_time), response.detail.endTime))
        list.add(GovPmBackUpAdapter.BackUpDetailItem(2, recyclerView.context.getString(R.string.business_base_user), response.detail.user))
        val adapter = GovPmBackUpAdapter(list)
        // A new adapter on every call replaces whatever rows were shown before.
        recyclerView.adapter = adapter
    }
}
