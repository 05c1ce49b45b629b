/*
 * Fills meter-reading edit rows with the previous and current readings, the difference with its
 * unit, and the chain percentage. Each reading's label pair depends on the constructor flag. With
 * normal true every row gets the same single-reading labels. Otherwise the row position picks one
 * of four time-of-use segment labels.
 */
package cn.renvetia.function.yqwy.adapter

import android.text.TextUtils

import app.ui.helper.NumberFormatter
import cn.renvetia.function.yqwy.record.module.MeterDataUtil
import cn.renvetia.model.protocol.yqwy.YqwyRecordEditBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

/**
 * 抄表编辑
 */

class RecordEditAdapter(private val normal: Boolean) : BaseQuickAdapter<YqwyRecordEditBean, BaseViewHolder>(R.layout.yq_wy_record_edit_item) {

    override fun convert(helper: BaseViewHolder, item: YqwyRecordEditBean) {

        if (normal) {
            helper.setText(R.id.tvRecordEditLastItem, "上次表读数")
            helper.setText(R.id.tvRecordEditThisItem, "本次表读数")
        } else {
            // Only positions 0 to 3 have labels here. A row at position 4 or beyond sets none, so
            // it keeps whatever text the layout or a recycled holder already holds.
            when (helper.layoutPosition) {
                0 -> {
                    helper.setText(R.id.tvRecordEditLastItem, "上次尖读数")
                    helper.setText(R.id.tvRecordEditThisItem, "本次尖读数")
                }
                1 -> {
                    helper.setText(R.id.tvRecordEditLastItem, "上次峰读数")
                    helper.setText(R.id.tvRecordEditThisItem, "本次峰读数")
                }
                2 -> {
                    helper.setText(R.id.tvRecordEditLastItem, "上次平读数")
                    helper.setText(R.id.tvRecordEditThisItem, "本次平读数")
                }
                3 -> {
                    helper.setText(R.id.tvRecordEditLastItem, "上次谷读数")
                    helper.setText(R.id.tvRecordEditThisItem, "本次谷读数")
                }
            }
        }


        val unit = MeterDataUtil.getUnit(item.meterType)

        // TextUtils.isEmpty treats null and "" alike, so either one shows "-".
        helper.setText(R.id.tvRecordEditLastnum, if (TextUtils.isEmpty(item.lastNum)) "-" else item.lastNum)
        helper.setText(R.id.tvRecordEditThisnum, if (TextUtils.isEmpty(item.thisNum)) "-" else item.thisNum)

        // A type "1" meter falls back to "-m³" and any other type falls back to "-kwh". When
        // betweenNum is present, the unit from MeterDataUtil is appended to it, so "12.5" plus the
        // unit reads "12.5" followed by that unit.
        if (TextUtils.equals("1", item.meterType)) {
            helper.setText(R.id.tvRecordEditBetweenNum, if (TextUtils.isEmpty(item.betweenNum)) "-m³" else item.betweenNum + unit)
        } else {
            helper.setText(R.id.tvRecordEditBetweenNum, if (TextUtils.isEmpty(item.betweenNum)) "-kwh" else item.betweenNum + unit)
        }

        if (TextUtils.isEmpty(item.chain)) {
            helper.setText(R.id.tvRecordEditChain, "-%")
        } else {
            helper.setText(R.id.tvRecordEditChain, NumberFormatter.formatPercent(item.chain!!.toDouble(), 2, true))
        }

    }
}
