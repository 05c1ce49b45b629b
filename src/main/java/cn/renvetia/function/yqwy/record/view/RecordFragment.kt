/*
 * Lists the meters of one MainForm in a swipe-refreshable RecyclerView: finished meters when the
 * type argument is nonzero, unfinished ones when it is zero. onCreateView calls bindView, which
 * reads the arguments set by newInstance and does the first load, then registers the fragment with
 * EventBus. Each Screenkey event, swipe, or tap on the empty or error view re-queries
 * MeterRepository through refreashFragmentData. That method replaces the adapter data and writes
 * the new count back onto the form. Tapping a row opens RecordEditActivity for that meter.
 */
package cn.renvetia.function.yqwy.record.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.renvetia.function.yqwy.adapter.RecordListAdapter
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.Meter
import cn.renvetia.function.yqwy.record.module.Screenkey
import cn.renvetia.function.yqwy.record.source.MeterRepository
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renvetia.yq_parks.R
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RecordFragment : Fragment() {
    val adapter: RecordListAdapter = RecordListAdapter()
    var finishType: Int? = null
    var form: MainForm? = null
    var list: MutableList<Meter>? = null
    var emptyView: View? = null
    var errorView: View? = null
    /**
     * Last filter passed to refreashFragmentData. It stays null until the first event, so taps and
     * swipes repeat the most recent filter.
     */
    var mScreenkey: Screenkey? = null
    

    fun bindView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewRecord)
        recyclerView.layoutManager = LinearLayoutManager(activity);
        emptyView = layoutInflater.inflate(R.layout.yq_empty_view, recyclerView.parent as ViewGroup, false)
        emptyView?.setOnClickListener(View.OnClickListener { refreashFragmentData(mScreenkey) });
        errorView = layoutInflater.inflate(R.layout.yq_error_view, recyclerView.parent as ViewGroup, false)
        errorView?.setOnClickListener(View.OnClickListener { refreashFragmentData(mScreenkey) });
        // With no arguments this is null, and null != 0 selects the finished query below, just as
        // any nonzero type does.
        finishType = arguments?.getInt("typeBundle", 0)
        form = arguments?.getSerializable("formBundle") as MainForm

        // The initial load passes no filter; for example, type 1 calls queryAllMetersFinish(form
        // id, null, false).
        list = if (finishType != 0) {
            MeterRepository.get().queryAllMetersFinish(form?.id, null, false)
        } else {
            MeterRepository.get().queryAllMetersUnFinish(form?.id, null)
        }
        recyclerView.adapter = adapter;
        adapter.setReadState(finishType);
        adapter.setForm(form);
        adapter.setNewData(list);
        // The item is read from the adapter at click time, so it matches the filtered data
        // currently shown.
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val intent = Intent(activity, RecordEditActivity::class.java).apply {
                putExtra("meterIntent", this@RecordFragment.adapter.getItem(position));
                putExtra("formIntent", form);
            }
            activity?.startActivity(intent)
        })
        // emptyView was inflated a few lines above, so the non-null assertion holds here.
        adapter.setEmptyView(emptyView!!)
        view.findViewById<SwipeRefreshLayout?>(R.id.refresh_layout_record_fragment)?.apply {
            setColorSchemeColors(resources.getColor(R.color.yq_primary));
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    refreashFragmentData(mScreenkey);
                    // stop the refresh indicator one second later on the main thread
                    val observable = Observable.timer(1, TimeUnit.SECONDS)
                    observable.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // The view is looked up again because the fragment's view may have
                                // been destroyed during that second; the safe calls then skip the
                                // reset.
                                this@RecordFragment.view
                                        ?.findViewById<SwipeRefreshLayout?>(R.id.refresh_layout_record_fragment)
                                        ?.isRefreshing = false
                            };
                }
            })
        }
    }

    /**
     * Delivered on the main thread because the handler replaces adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowFragment(screenkey: Screenkey?){
        refreashFragmentData(screenkey);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.yq_wy_record_fragment, container, false).apply {
            bindView(this);
            // onCreateView runs again whenever the view is recreated, and EventBus rejects
            // registering the same subscriber twice, hence the check. Unregistering happens only
            // in onDestroy.
            if (!EventBus.getDefault().isRegistered(this@RecordFragment)) {
                EventBus.getDefault().register(this@RecordFragment);
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun refreashFragmentData(screenkey: Screenkey?){
        mScreenkey = screenkey;
        list = if (finishType != 0) {
            MeterRepository.get().queryAllMetersFinish(form?.id, screenkey, false)
        } else {
            MeterRepository.get().queryAllMetersUnFinish(form?.id, screenkey)
        }
        adapter.setNewData(list);
        // The count is stored as text: three meters give "3", and an empty or null list gives "0".
        // Only the field matching this fragment's type is changed.
        if (finishType != 0) {
            form?.apply { meterFinishCount = if (CommonUtil.nonEmptyList(list)) list?.size.toString() else "0"}
        } else {
            form?.apply { meterUnFinishCount = if (CommonUtil.nonEmptyList(list)) list?.size.toString() else "0" }
        }
    }

    companion object {

        /**
         * Type 0 means unfinished meters, and any other value means finished ones. The form
         * travels as a Serializable and is read back in bindView.
         */
        fun newInstance(type: Int, form: MainForm?): RecordFragment {
            val fragment = RecordFragment()
            val bundle = Bundle()
            bundle.putInt("typeBundle", type)
            bundle.putSerializable("formBundle", form)
            fragment.arguments = bundle
            return fragment
        }
    }
}
