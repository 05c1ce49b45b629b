/*
 * Builds a form for adding a dispute publicity entry. bindView fills a four-row list: a
 * record-time picker, the recorder taken from the logged-in user, a company-name input and a
 * deadline picker. Below the list is a content field with a live character count. Tapping the
 * toolbar's right text runs submitDispute, which reads each value back from its row view by
 * adapter position, validates the values and sends a ServiceDisputeAddRequest. onRequestSuccess
 * shows the server status and, when the code is "1", returns RESULT_OK and finishes.
 */
package cn.renvetia.function.servicecenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.helper.LoadingDialog
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.network.request.RequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.renvetia.base.BaseYqActivity
import cn.renvetia.model.entity.servicecenter.ServiceAddDisputeEntity
import cn.renvetia.model.protocol.servicecenter.ServiceDisputeAddRequest
import cn.renvetia.model.protocol.servicecenter.ServiceDisputeAddResponse
import cn.renvetia.support.view.toolbar.YQToolbar
import cn.renvetia.view.DaySelectionView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding.view.RxView
import com.renvetia.yq_parks.R

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class ServiceAddDisputeActivity : BaseYqActivity() {

    /**
     * Set in bindView and read by submitDispute, which gets the row views through it; the list
     * order given to it fixes the row positions.
     */
    private var adapter: AddDisputeAdapter? = null

    override fun bindView() {
        super.bindView()
        // Row positions 0–3 come from this add order, and both convert and submitDispute index
        // rows by position, so reordering these entries breaks both.
        val dataList = ArrayList<ServiceAddDisputeEntity>()
        dataList.add(ServiceAddDisputeEntity("记录时间", ""))
        // The recorder is prefilled with the logged-in user's name and is shown as plain text in
        // row 1, so submitDispute reads that name back.
        val name = CoreZygote.getLoginUserServices().userName
        dataList.add(ServiceAddDisputeEntity("记录人", name))
        // This row's content is applied as the EditText hint in convert, not as its text, so it is
        // never submitted as a value.
        dataList.add(ServiceAddDisputeEntity("纠纷企业名称", "请输入企业名称"))
        dataList.add(ServiceAddDisputeEntity("公示截止时间", ""))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AddDisputeAdapter()
        adapter!!.setList(dataList)
        recyclerView.adapter = adapter
        findViewById<EditText>(R.id.editContent).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // s holds the whole current text, so the counter shows its length; typing three
                // characters shows 3.
                findViewById<TextView>(R.id.tvNum).text = s.length.toString()
            }

        })
    }

    private fun submitDispute() {
        // Each value is pulled from the bound row view by position, so the indices and view ids
        // here must match what convert makes visible at that position.
        val startDay = (adapter?.getViewByPosition(0, R.id.daySelectionView) as DaySelectionView).text

        val recordPeople = (adapter?.getViewByPosition(1, R.id.tvContent) as TextView).text.toString()
        val disputeCompanyName = (adapter?.getViewByPosition(2, R.id.edit_name) as EditText).text.toString()
        val endDay = (adapter?.getViewByPosition(3, R.id.daySelectionView) as DaySelectionView).text

        val content = findViewById<EditText>(R.id.editContent)

        // Checks run in this order: recorder, company name, content; the first empty one shows a
        // toast and returns before any request is sent, while the dates are optional.
        if (TextUtils.isEmpty(recordPeople)) {
            FEToast.showMessage("记录人不能为空")
            return
        }
        if (TextUtils.isEmpty(disputeCompanyName)) {
            FEToast.showMessage("企业名称不能为空")
            return
        }
        if (TextUtils.isEmpty(content.text.toString())) {
            FEToast.showMessage("事件内容不能为空")
            return
        }
        // Dates are compared only when both are set, parsed as yyyy-MM-dd; a deadline one day
        // before the record day is rejected, while the same day passes because only a strictly
        // earlier time is refused.
        if (!TextUtils.isEmpty(endDay) && !TextUtils.isEmpty(startDay)) {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val endTime = sdf.parse(endDay).time
            val startTime = sdf.parse(startDay).time
            if (endTime < startTime) {
                FEToast.showMessage("截止日期不能早于发布时间")
                return
            }
        }
        // The loading dialog opened here is hidden in onRequestSuccess, and only when the response
        // carries a detail.
        requestData(ServiceDisputeAddRequest(startDay, recordPeople, disputeCompanyName, endDay, content.text.toString()), ServiceDisputeAddResponse::class.java)
        LoadingDialog.show(this)
    }

    override fun onRequestSuccess(requestContent: RequestContent?, responseContent: ResponseContent?) {
        super.onRequestSuccess(requestContent, responseContent)
        if (responseContent is ServiceDisputeAddResponse) {
            if (responseContent.detail != null) {
                FEToast.showContentMessage(responseContent.detail.status)
                LoadingDialog.hide()
                // Only code "1" counts as success: it returns RESULT_OK with no data and closes,
                // while any other code leaves the form open after the status toast.
                if (TextUtils.equals("1", responseContent.detail.code)) {
                    setResult(Activity.RESULT_OK, null)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_add_dispute)
    }

    override fun toolBar(toolBar: YQToolbar?) {
        super.toolBar(toolBar)
        if (toolBar != null) {
            toolBar.setTitle("添加纠纷公示")
            toolBar.rightText = "保存"
            // throttleFirst passes the first tap in each 2-second window and drops later taps, so
            // quick repeated taps send one request.
            RxView.clicks(toolBar.rightTextView).throttleFirst(2L, TimeUnit.SECONDS).subscribe { submitDispute() }
        }
    }

    companion object Navigator {
        /**
         * Only builds the intent; starting it for a result lets the caller receive the RESULT_OK
         * set on success.
         */
        fun createIntent(context: Context?): Intent? {
            return Intent(context, ServiceAddDisputeActivity::class.java)
        }
    }

    /**
     * Every row uses one layout, and convert shows just one of its three widgets, chosen by the
     * holder's layout position rather than by the item.
     */
    class AddDisputeAdapter : BaseQuickAdapter<ServiceAddDisputeEntity, BaseViewHolder>(R.layout.item_service_add_dispute) {

        // Rows: 0 record time, 1 recorder, 2 company name, 3 publicity deadline
        override fun convert(holder: BaseViewHolder, item: ServiceAddDisputeEntity) {
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            val edtName = holder.getView<TextView>(R.id.edit_name)
            val daySelectionView = holder.getView<DaySelectionView>(R.id.daySelectionView)
            daySelectionView.setTitle("选择日期")

            val itemLine = holder.getView<View>(R.id.item_view_line)
            // The divider is hidden under row 3, the last row.
            itemLine.visibility = if (holder.layoutPosition != 3) View.VISIBLE else View.GONE

            holder.setText(R.id.tvTitle, item.title)
            tvContent.visibility = if (holder.layoutPosition == 1) View.VISIBLE else View.GONE
            tvContent.text = item.content
            edtName.visibility = if (holder.layoutPosition == 2) View.VISIBLE else View.GONE
            edtName.hint = item.content
            // Date pickers show on rows 0 and 3, but row 0's is disabled, so only the deadline can
            // be picked.
            daySelectionView.visibility = if (holder.layoutPosition == 0 || holder.layoutPosition == 3) View.VISIBLE else View.GONE
            daySelectionView.setEnable(holder.layoutPosition != 0)

        }
    }
}
