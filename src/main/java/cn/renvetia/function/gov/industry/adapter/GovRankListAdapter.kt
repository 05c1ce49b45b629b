/*
 * Binds rows of a per-unit value ranking. Each row shows a title, a value, a unit and a rank
 * marker, and a tap opens an enterprise screen. The rank marker is an image for the first
 * positions and a number for the rest, and both are derived from the row's layoutPosition.
 */
package cn.renvetia.function.gov.industry.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.renvetia.function.industry.IndustryEnterpriseMainActivity
import cn.renvetia.model.protocol.industry.IndustryPerMuValueResponse
import com.renvetia.yq_parks.R

class GovRankListAdapter :
    BaseQuickAdapter<IndustryPerMuValueResponse.ListBean, BaseViewHolder>(R.layout.gov_industry_rank_list_item, null) {
    protected override fun convert(helper: BaseViewHolder, item: IndustryPerMuValueResponse.ListBean) {
        val integers = intArrayOf(
            R.drawable.yq_indu_no2,
            R.drawable.yq_indu_no3,
            R.drawable.yq_indu_no4,
            R.drawable.yq_indu_no5
        )
        helper.setText(R.id.tv_title, item.yemi01)
        helper.setText(R.id.tv_value, item.muPerValue)
        helper.setText(R.id.tv_unit, item.unit)
        // layoutPosition 1 to 4 picks integers[layoutPosition - 1]. For example, position 1 shows
        // yq_indu_no2 and position 4 shows yq_indu_no5.
        if (helper.layoutPosition - 1 < 4) {
            helper.setVisible(R.id.index, true)
            helper.getView<ImageView>(R.id.index)
                .setImageResource(integers[helper.layoutPosition - 1])
            helper.getView<View>(R.id.tv_index).setVisibility(View.GONE)
        } else {
            helper.getView<View>(R.id.index).setVisibility(View.GONE)
            helper.getView<View>(R.id.tv_index).setVisibility(View.VISIBLE)
            // Later rows show layoutPosition + 1 as text. For example, position 5 shows "6".
            helper.setText(R.id.tv_index, (helper.layoutPosition + 1).toString())
        }
        // The listener is set on every bind, replacing the one left from the view's previous item.
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null or empty yemi00 makes the tap do nothing.
                if (TextUtils.isEmpty(item.yemi00)) return
                context.startActivity(
                    IndustryEnterpriseMainActivity.createIntent(
                        context,
                        item.yemi00
                    )
                )
            }
        })
    }
}
