/*
 * Shows one meter per row with its number, last reader and type name. What else the row shows
 * depends on the stored read state. In the unfinished state it shows the L-suffixed readings and
 * readLT, and in the finished state the T-suffixed readings and readTT. Type "3" meters show four
 * segment readings in a grouped layout, and all other types show a single reading. Callers set the
 * state through setReadState before rows are bound.
 */
package cn.renvetia.function.yqwy.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.user.contact.Contact
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.Meter
import cn.renvetia.function.yqwy.record.module.MeterDataUtil
import cn.renvetia.function.yqwy.record.view.NewRecordOnlineActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class RecordListAdapter : BaseQuickAdapter<Meter, BaseViewHolder>(R.layout.yq_wy_record_fragment_jfpg_item) {
    /**
     * The state starts at 0 and is compared with the NewRecordOnlineActivity.MeterType constants.
     * A null state, or one that matches neither constant, leaves the readings and time untouched.
     */
    private var readState: Int? = 0

    override fun convert(helper: BaseViewHolder, item: Meter) {
        val unit = MeterDataUtil.getUnit(item.meterType)

        // Type "3" gets a dedicated code prefix; all other types share the plain one.
        if (TextUtils.equals("3", item.meterType)) {
            helper.setText(R.id.listCode, "尖峰平谷表电表编号：" + item.meterNo)
        } else {
            helper.setText(R.id.listCode, "表编号：" + item.meterNo)
        }

        // LAST_READER is resolved through the contact repository, and a missing contact shows
        // "暂无".
        val user: Contact? = CoreZygote.getContactRepository().getContact(item.LAST_READER)
        helper.setText(R.id.tvEditer, "抄表人：" + if (user == null) "暂无" else user.name)
        helper.setText(R.id.tvType, "表种类：" + MeterDataUtil.getMeterType(item.meterType))
        // Each branch sets the visibility of both the four-segment group and the single-reading
        // view. A recycled holder may have been showing the other layout.
        if (readState != null && readState == NewRecordOnlineActivity.MeterType.meterTypeUnfinish) {
            if (TextUtils.equals("3", item.meterType)) {
                (helper.getView<View>(R.id.ll_jfpg) as LinearLayout).visibility = View.VISIBLE
                (helper.getView<View>(R.id.tvNumPt) as TextView).visibility = View.GONE
                // Each reading and its unit are wrapped in a font tag and rendered with
                // Html.fromHtml, so the label stays plain and the value is coloured.
                helper.setText(R.id.tvNumJian, Html.fromHtml("尖读数" + "<font color=\"#FD9D05\">" + item.readJL + unit + "</font>"))
                helper.setText(R.id.tvNumFeng, Html.fromHtml("峰读数" + "<font color=\"#FD9D05\">" + item.readFL + unit + "</font>"))
                helper.setText(R.id.tvNumPing, Html.fromHtml("平读数" + "<font color=\"#FD9D05\">" + item.readPL + unit + "</font>"))
                helper.setText(R.id.tvNumGu, Html.fromHtml("谷读数：" + "<font color=\"#FD9D05\">" + item.readGL + unit + "</font>"))
            } else {
                helper.setText(R.id.tvNumPt, Html.fromHtml("表读数：" + "<font color=\"#FD9D05\">" + item.readL + unit + "</font>"))
                (helper.getView<View>(R.id.ll_jfpg) as LinearLayout).visibility = View.GONE
                (helper.getView<View>(R.id.tvNumPt) as TextView).visibility = View.VISIBLE
            }

            helper.setText(R.id.tvTime, "抄表时间：" + MeterDataUtil.getMeterTime(item.readLT))
        } else if (readState != null && readState == NewRecordOnlineActivity.MeterType.meterTypeFinish) {
            if (TextUtils.equals("3", item.meterType)) {
                (helper.getView<View>(R.id.ll_jfpg) as LinearLayout).visibility = View.VISIBLE
                (helper.getView<View>(R.id.tvNumPt) as TextView).visibility = View.GONE
                helper.setText(R.id.tvNumJian, Html.fromHtml("尖读数：" + "<font color=\"#FD9D05\">" + item.readJT + unit + "</font>"))
                helper.setText(R.id.tvNumFeng, Html.fromHtml("峰读数：" + "<font color=\"#FD9D05\">" + item.readFT + unit + "</font>"))
                helper.setText(R.id.tvNumPing, Html.fromHtml("平读数：" + "<font color=\"#FD9D05\">" + item.readPt + unit + "</font>"))
                helper.setText(R.id.tvNumGu, Html.fromHtml("谷读数：" + "<font color=\"#FD9D05\">" + item.readGT + unit + "</font>"))
            } else {
                helper.setText(R.id.tvNumPt, Html.fromHtml("表读数：" + "<font color=\"#FD9D05\">" + item.readT + unit + "</font>"))
                (helper.getView<View>(R.id.ll_jfpg) as LinearLayout).visibility = View.GONE
                (helper.getView<View>(R.id.tvNumPt) as TextView).visibility = View.VISIBLE
            }

            helper.setText(R.id.tvTime, "抄表时间：" + MeterDataUtil.getMeterTime(item.readTT))
        }


    }

    fun setForm(form: MainForm?) {

    }

    /**
     * This only stores the value, with no notify call. Rows that are already bound keep their old
     * content until the adapter is refreshed.
     */
    fun setReadState(type: Int?) {
        this.readState = type
    }
}
