/*
 * Shows one day's sign-in detail list: the factory stores the day, a type code and an optional
 * count callback, then onActivityCreated loads the rows. SignInStatisModel runs the request on the
 * io scheduler and delivers the result on the main thread. The result either fills the adapter or
 * switches the screen to the error/empty layout, with a loading dialog covering the wait.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.LoadingDialog
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.location.adapter.SignInLeaderDayDetailAdapter
import cn.telvobex.feep.location.model.SignInStatisModel
import com.govparks.parksonline.R
import kotlinx.android.synthetic.main.location_leader_day_detail_fragment.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SignInLeaderDayDetailFragment : Fragment() {

    companion object {
        /**
         * The day, type and callback go into plain fields, not fragment arguments, so this factory
         * is the only path that sets the values the request uses.
         */
        fun newInstance(day: String, type: Int, countListener: ((Int) -> Unit)?): SignInLeaderDayDetailFragment {
            val fragment = SignInLeaderDayDetailFragment()
            fragment.setDay(day)
            fragment.setType(type)
            fragment.setSingCount(countListener)
            return fragment
        }
    }

    private var day: String? = null
    private var type: Int = 0
    private var model: SignInStatisModel? = null
    private var adapter: SignInLeaderDayDetailAdapter? = null
    private var countListener: ((Int) -> Unit)? = null

    private fun setDay(day: String) {
        this.day = day
    }

    private fun setType(type: Int) {
        this.type = type
    }

    private fun setSingCount(singCount: ((Int) -> Unit)?) {
        this.countListener = singCount
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.location_leader_day_detail_fragment, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The synthetic view bindings resolve only after onCreateView has inflated the layout, so
        // the list setup and request start here.
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        adapter = SignInLeaderDayDetailAdapter(context)
        mRecyclerView!!.adapter = adapter
        // type 108 lists those who have not signed in, so it gets its own empty state
        if (type == 108) {
            mLayoutListError!!.setTitle(resources.getString(R.string.location_leader_sign_no_empty))
            mLayoutListError!!.setEmptyIcon(R.drawable.location_detail_no_sign)
        }
        // Both the success and the error callback hide this dialog, so it closes whichever way the
        // request ends.
        LoadingDialog.show(context)
        model = SignInStatisModel()
        model!!.requestLeaderDayDetail(day, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    list ->
                    if (LoadingDialog.isShowing()) LoadingDialog.hide()
                    setEmptyState(CommonUtil.isEmptyList(list))
                    countListener?.let {
                        // A list judged empty by CommonUtil.isEmptyList reports 0 without reading
                        // size; a list of 12 rows reports 12.
                        it(if (CommonUtil.isEmptyList(list)) 0 else list.size)
                    }
                    adapter?.setData(list)
                }, { throwable ->
                    if (LoadingDialog.isShowing()) LoadingDialog.hide()
                    // A failed request shows the error layout and never calls the count callback.
                    setEmptyState(true)
                })
    }

    /**
     * The list and the error layout are toggled together, so exactly one of them is visible.
     */
    private fun setEmptyState(empty: Boolean) {
        mRecyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
        mLayoutListError?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
