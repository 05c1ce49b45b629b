/*
 * Abstract fragment base for date selection screens that handles both listener interfaces. It
 * shows a fixed message on a time conflict, shows and hides a lazily built loading dialog, and
 * holds callbacks that the host sets and subclasses read. On each resume it waits one second, then
 * asks the UI delegate to show a tip popup anchored to the list row named by its final action.
 * onDestroy releases the delegate with a non-null assertion, so a subclass must call setUiDelegate
 * before the fragment is destroyed.
 */
package cn.telvobex.feep.meeting7.selection

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.dialog.LoadingDialog
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class BaseSelectionFragment : Fragment(), TimeConflictListener, DateSelectionListener {

    protected lateinit var recyclerView: RecyclerView
    protected lateinit var adapter: SelectionAdapter

    private var uiDelegate: SelectableUIDelegate? = null

    private var progressDialog: LoadingDialog? = null

    /**
     * Set by the host through the public setters; subclasses read them through the protected
     * getters.
     */
    private var dateRangeListener: ((MSDateItem, MSDateItem) -> Unit?)? = null
    private var selectedItemsListener: ((List<MSDateItem>) -> Unit?)? = null

    abstract fun getRoomInfo(): RoomInfo?

    override fun onTimeConflict() {
        FEToast.showMessage("起止时间不能涵盖已被占用的时间")
    }

    /* 弹出帮助提示框，需要给定指定的 anchroView */
    @SuppressLint("CheckResult")
    protected fun showSelectionPopup() {
        // Nothing happens when no delegate is set or when it returns no final action.
        uiDelegate?.getFinalAction()?.let { info ->
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // After the delay the row may not be laid out, which gives null and skips
                        // the popup; the finishing check avoids showing a popup on a closing
                        // activity.
                        val viewHolder = recyclerView.layoutManager!!.findViewByPosition(info.anchroViewPos)
                        if (viewHolder != null && activity?.isFinishing == false) {
                            uiDelegate?.showTipPopup(viewHolder, info.startDate, info.endDate)
                        }
                    }
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            // The dialog is built once and reused for repeated shows; hiding dismisses and clears
            // it, so the next show builds a new one.
            if (progressDialog == null) {
                val builder = LoadingDialog.Builder(activity)
                builder.setCancelable(true)
                progressDialog = builder.create()
            }
            progressDialog!!.show()
        } else {
            progressDialog?.let {
                if (it.isShowing()) {
                    progressDialog!!.dismiss()
                    progressDialog = null
                }
            }
        }
    }

    protected fun getDateRangeListener(): ((MSDateItem, MSDateItem) -> Unit?)? = dateRangeListener
    protected fun getSelectedItemsListener(): ((List<MSDateItem>) -> Unit?)? = selectedItemsListener

    override fun onDestroy() {
        uiDelegate!!.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        showSelectionPopup()
    }

    protected fun getUiDelegate(): SelectableUIDelegate? = uiDelegate

    protected fun setUiDelegate(uiDelegate: SelectableUIDelegate?) {
        this.uiDelegate = uiDelegate
    }

    fun setDateRangeListener(dateRangeListener: ((MSDateItem, MSDateItem) -> Unit?)?) {
        this.dateRangeListener = dateRangeListener
    }

    fun setSelectedItemsListener(selectedItemsListener: ((List<MSDateItem>) -> Unit?)?) {
        this.selectedItemsListener = selectedItemsListener
    }
}
