/*
 * Renders one meter-reading form per row. It shows the name with a billing suffix, the task
 * number, meter type, recheck status, reader, month and time limit. The reader's display name is
 * resolved through the contact repository. The counts line is built as HTML with the numbers
 * highlighted. Two action labels, Enter and Commit, get both their text style and their
 * clickability from the recheck status. For some statuses they also depend on the counts.
 */
package cn.renvetia.function.yqwy.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.TextView

import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.user.contact.Contact
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.MeterDataUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class RecordHomeListAdapter : BaseQuickAdapter<MainForm, BaseViewHolder>(R.layout.yq_wy_record_home_list_item) {

    override fun convert(helper: BaseViewHolder, item: MainForm) {
        // formType "1" appends （计费） and "2" appends （非计费）. Any other value shows the bare name. An
        // empty name shows "" whatever the type.
        val icFee = TextUtils.equals(item.formType, "1")
        if (icFee) {//计费
            helper.setText(R.id.tvRecordName, if (TextUtils.isEmpty(item.name)) "" else item.name + "（计费）")
        } else if (TextUtils.equals(item.formType, "2")) {//不计费
            helper.setText(R.id.tvRecordName, if (TextUtils.isEmpty(item.name)) "" else item.name + "（非计费）")
        } else {
            helper.setText(R.id.tvRecordName, if (TextUtils.isEmpty(item.name)) "" else item.name)
        }

        helper.setText(R.id.tvRecordCode, "抄表单编号：" + if (TextUtils.isEmpty(item.taskNo)) "" else item.taskNo)
        helper.setText(R.id.tvRecordType, "表种类：" + if (TextUtils.isEmpty(item.meterType)) "" else item.meterType)
        helper.setText(R.id.tvRecordRecheck, item.recheck)
        // The read-man id is looked up in the contact repository. If no contact is found, only the
        // "抄表人：" prefix is shown.
        var contact: Contact? = CoreZygote.getContactRepository().getContact(item.readMan)
        helper.setText(R.id.tvRecordController, "抄表人：" + if (contact != null) contact.name else "")
        helper.setText(R.id.tvRecordDate, "计费年月：" + item.month)
        helper.setText(R.id.tvDealTime, "抄表时限：" + MeterDataUtil.getMeterTime(item.timeLimit))

        val html = "抄表数量共<font color=\"#FA8B0B\">" + item.meterTotalCount + "</font>个;" +
                "已抄<font color=\"#FA8B0B\">" + item.meterFinishCount + "</font>个;" +
                "未抄<font color=\"#FA8B0B\">" + item.meterUnFinishCount + "</font>个"
        // This variant reports the total as finished and zero as unfinished, whatever
        // meterFinishCount holds.
        val htmlCommit = "抄表数量共<font color=\"#FA8B0B\">" + item.meterTotalCount + "</font>个;" +
                "已抄<font color=\"#FA8B0B\">" + item.meterTotalCount + "</font>个;" +
                "未抄<font color=\"#FA8B0B\">0</font>个"
        // 未通过、已复核、复核中的抄表单按全部已抄显示
        if (!TextUtils.equals("未通过", item.recheck) && !TextUtils.equals("已复核", item.recheck) && !TextUtils.equals("复核中", item.recheck)) {
            helper.setText(R.id.tvRecordNum, Html.fromHtml(html))
        } else {
            helper.setText(R.id.tvRecordNum, Html.fromHtml(htmlCommit))
        }
        val tvCommit = helper.itemView.findViewById<TextView>(R.id.tvCommit)
        val tvEnter = helper.itemView.findViewById<TextView>(R.id.tvEnter)
        // Enter becomes clickable only for the statuses 未抄表, 未复核 and 未通过. Both branches set the
        // style and the clickable flag because holders are reused between rows.
        if (TextUtils.equals("未抄表", item.recheck) || TextUtils.equals("未复核", item.recheck) || TextUtils.equals("未通过", item.recheck)) {
            tvEnter.setTextAppearance(context, R.style.yq_text_clickable)
            tvEnter.setClickable(true)
        } else {
            tvEnter.setTextAppearance(context, R.style.yq_text_unclickable)
            tvEnter.setClickable(false)
        }
        // Commit is enabled in two cases. The first is status 未复核 with meterTotalCount equal to
        // meterFinishCount, compared as strings: total "5" with finished "5" enables it, finished
        // "4" does not. The second is status 未通过, whatever the counts are.
        if ((TextUtils.equals(item.meterTotalCount, item.meterFinishCount) && TextUtils.equals("未复核", item.recheck)) || TextUtils.equals("未通过", item.recheck)) {
            tvCommit.setTextAppearance(context, R.style.yq_text_clickable)
            tvCommit.setClickable(true)
        } else {
            tvCommit.setTextAppearance(context, R.style.yq_text_unclickable)
            tvCommit.setClickable(false)
        }

    }
}
