/*
 * Shows the meter-reading forms stored in MeterRepository and lets the user open a form for entry
 * or submit its finished readings. The activity creates RecordHomePresenter and passes itself as
 * the RecordView. The presenter reports back through updateMeterTaskInfo, updateRecordList and
 * updateRecordListFaile, and each path that changes the data reloads the list through refreshData.
 * Pull-to-refresh either downloads the meter database file or asks the presenter for a form
 * recheck. EventBus events also reload the list, so the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package cn.renvetia.function.yqwy.record.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.dialog.CommonDialog
import cn.renvetia.base.BaseParksActivity
import cn.renvetia.function.yqwy.adapter.RecordHomeListAdapter
import cn.renvetia.function.yqwy.record.download.MeterDbExceptionInvoker
import cn.renvetia.function.yqwy.record.module.EventFinishRead
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse
import cn.renvetia.function.yqwy.record.module.RecordDbModule
import cn.renvetia.function.yqwy.record.module.Screenkey
import cn.renvetia.function.yqwy.record.presenter.RecordHomePresenter
import cn.renvetia.function.yqwy.record.source.MeterRepository
import cn.renvetia.mvp.recordonline.MeterDbInitAction
import cn.renvetia.mvp.recordonline.RecordView
import cn.renvetia.support.view.toolbar.YQToolbar

import com.renvetia.yq_parks.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class RecordHomeActivity : BaseParksActivity(), RecordView {

    /**
     * Assigned in onCreate before any click or refresh listener that uses it is set up.
     */
    lateinit var presenter: RecordHomePresenter
    /**
     * Created with the activity, so refreshData can fill it before it is attached to the
     * RecyclerView.
     */
    val adapter: RecordHomeListAdapter = RecordHomeListAdapter()
    /**
     * Tapping this view reloads the list.
     */
    var emptyView: View? = null
    var errorView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yq_wy_record_home_activity)
        // Paired with unregister in onDestroy, so events stop once the activity is gone.
        EventBus.getDefault().register(this)

        presenter = RecordHomePresenter(this)
        MeterDbInitAction()

        findViewById<RecyclerView>(R.id.recyclerViewRecord)?.layoutManager = LinearLayoutManager(this)
        // Loads data into the adapter before it is attached, and the rows appear once the next
        // attach step runs.
        refreshData()

        findViewById<RecyclerView>(R.id.recyclerViewRecord)?.adapter = adapter
        // Only these two child ids reach the click listener below.
        adapter.addChildClickViewIds(R.id.tvCommit, R.id.tvEnter)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvCommit -> updateForm(position)
                R.id.tvEnter -> {
                    // The presenter decides whether the form is past its limit time. An expired
                    // form only gets a notice dialog and is not opened.
                    if (presenter.isLaterThanLimitTime(adapter.getItem(position)!!)) {
                        val builder = CommonDialog.DialogBuilder(this@RecordHomeActivity)
                        builder.setTitle("提示")
                        builder.setMessage("抄表单已过时")
                        customDialog = builder.build()
                        customDialog?.showDialog()
                    } else {
                        val intent = Intent(this, NewRecordOnlineActivity::class.java)
                        // The whole form item travels to NewRecordOnlineActivity under the key
                        // "form".
                        intent.putExtra("form", adapter.getItem(position))
                        startActivity(intent)
                    }
                }
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setColorSchemeColors(resources.getColor(R.color.yq_primary))
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
            // The list reloads at once, but the spinner clears after a fixed second whether or not
            // the download or recheck has finished.
            adapter.setNewData(MeterRepository.get().queryAllForms())
            Observable.timer(1L, TimeUnit.SECONDS) //延迟1秒
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false }
            // When no download is needed, the recheck result comes back later through
            // updateMeterTaskInfo.
            if (MeterDbExceptionInvoker.needToDownLoadMeterDb()) {
                RecordDbModule().downloadMeterDbFile(this)
            } else {
                presenter.requestFormRecheck()
            }
        }

        // The RecyclerView's parent supplies layout params, and attachToRoot false leaves
        // placement to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.yq_empty_view, findViewById<RecyclerView>(R.id.recyclerViewRecord)?.parent as ViewGroup, false)
        emptyView?.setOnClickListener { refreshData() }

        errorView = getLayoutInflater().inflate(R.layout.yq_error_view, findViewById<RecyclerView>(R.id.recyclerViewRecord)?.parent as ViewGroup, false)
        errorView?.setOnClickListener { refreshData() }

        // The adapter shows this view whenever its data list is empty.
        adapter.setEmptyView(emptyView!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        // Dismisses whichever dialog customDialog last referenced.
        customDialog?.dismiss()
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle(R.string.property_yidongchaobiao)
    }

    override fun updateMeterTaskInfo(list: List<MeterTaskInfoResponse.ListBean>) {
        // An empty result returns early, leaving the repository and list unchanged.
        if (CommonUtil.isEmptyList(list)) return

        // Writes the recheck results into the repository before reloading, so the rows reflect
        // them.
        MeterRepository.get().updateFormRecheck(list)
        refreshData()
    }

    /**
     * 提交成功后提示并重新校验任务
     */
    override fun updateRecordList(position: Int) {
        val builder = CommonDialog.DialogBuilder(this)
        builder.setTitle("提示")
        builder.setMessage("提交成功！")
        customDialog = builder.build()
        customDialog?.showDialog()

        // The recheck result arrives in updateMeterTaskInfo, which reloads the list.
        presenter.requestFormRecheck()
    }

    override fun updateRecordListFaile(position: Int, code: String, message: String) {
        // Only code "2" with a non-empty message shows a dialog. Any other failure is silent here.
        if (TextUtils.equals("2", code) && !TextUtils.isEmpty(message)) {
            val builder = CommonDialog.DialogBuilder(this)
            builder.setTitle("提示")
            builder.setMessage(message)
            builder.setPositiveButton("确定") { dialog, _ ->
                if (MeterRepository.get().deleteForm(adapter.getItem(position)?.id) > 0) {
                    refreshData()
                }
                dialog.dismiss()
            }
            customDialog = builder.build()
            customDialog?.showDialog()
        }
    }

    /**
     * 更新抄表任务
     */
    private fun updateForm(position: Int) {
        val manager = MeterRepository.get()
        // Only a non-empty list of finished meters for this form is sent to the presenter.
        val forms = manager.queryAllMetersFinish(adapter.getItem(position)?.id, null, true)
        if (CommonUtil.nonEmptyList(forms)) {
            presenter.requestUpdateMeterTask(position, forms, adapter.getItem(position))
        }
    }

    // EventBus 接收分发过来的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowFragment(screenkey: Screenkey?) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowFragment(finishRead: EventFinishRead?) {
        refreshData()
    }

    /**
     * Each new dialog replaces this reference, so only the latest one is tracked.
     */
    var customDialog: CommonDialog? = null

    private fun refreshData() {
        // Turns the spinner on, replaces the adapter data on the calling thread, then clears the
        // spinner on the main thread. A call at t=0 keeps the spinner visible until about t=1s.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true
        adapter.setNewData(MeterRepository.get().queryAllForms())
        Observable.timer(1L, TimeUnit.SECONDS) //延迟1秒
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false }
    }
}
