/*
 * Shows a horizontal, spaced list of quick-menu entries and opens a screen for the entry tapped.
 * newInstance stores the list in the arguments bundle, onCreate reads it back into menuList,
 * onCreateView inflates the layout, and onActivityCreated wires the RecyclerView and adapter to
 * that list. A tap is routed by comparing the entry's name against fixed labels, each mapped to
 * one activity class or, for one label, to a toast.
 */
package cn.renvetia.function.gov

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration
import cn.renvetia.function.business.BusinessFileCenterActivity
import cn.renvetia.function.project.GovMainQuickAdapter
import cn.renvetia.function.project.GovPmProjectCenterActivity
import cn.renvetia.function.project.GovProjectStatisticsActivity
import cn.renvetia.function.project.RealTimeMonitorActivity
import cn.renvetia.function.servicecenter.DealCenterActivity
import cn.renvetia.function.servicecenter.DisputeActivity
import cn.renvetia.function.servicecenter.GovServiceAnalyseActivity
import cn.renvetia.function.servicecenter.SupplyDemandAnalysisActivity
import cn.renvetia.model.entity.govland.GovMainMenuBean
import com.renvetia.yq_parks.R

class QuickMenuFragment : Fragment() {
    /**
     * Read from the arguments that newInstance sets, so a fragment the system rebuilds keeps its
     * list. It is handed to the adapter as is, so a fragment made another way gets a null list.
     */
    private var menuList: List<GovMainMenuBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, as when the fragment is not built through newInstance, menuList stays
        // null. The key read here must match the one newInstance writes.
        arguments?.let {
            menuList = it.getParcelableArrayList(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_quick_menu, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so requireView finds the inflated layout, and the adapter gets
        // the list that onCreate read.
        val quickAdapter = GovMainQuickAdapter(R.layout.gov_main_quick_item, menuList)
        quickAdapter.setHighlight(false, 0)
        val rvQuickList = requireView().findViewById<RecyclerView>(R.id.rvQuickList)
        rvQuickList.layoutManager = LinearLayoutManager(rvQuickList.context, RecyclerView.HORIZONTAL, false)
        // Item spacing is given in dp and converted to pixels here, so it scales with screen
        // density.
        rvQuickList.addItemDecoration(LinearSpaceItemDecoration(PixelUtil.dipToPx(10f), 0, PixelUtil.dipToPx(15f)))
        rvQuickList.adapter = quickAdapter
        quickAdapter.setOnItemClickListener { _, view, position ->
            if (quickAdapter.getItem(position) is GovMainMenuBean) {
                val item = quickAdapter.getItem(position) as GovMainMenuBean
                val name = item.name
                // intent stays null unless a label matches. TextUtils.equals returns false for a
                // null name against these labels, so unknown or null names open nothing.
                var intent: Intent? = null
                if (TextUtils.equals(name, "\u9879\u76ee\u7528\u5730")) {
                    // This entry only shows a toast and leaves intent null, so no screen opens.
                    FEToast.showMessage("\u5f85\u63a5\u5165h5")
                } else if (TextUtils.equals(name, "\u73b0\u573a\u5b9e\u51b5")) {
                    intent = Intent(context, RealTimeMonitorActivity::class.java)
                } else if (TextUtils.equals(name, "\u9879\u76ee\u8d44\u6599")) {
                    intent = Intent(context, BusinessFileCenterActivity::class.java)
                } else if (TextUtils.equals(name, "\u9879\u76ee\u4e2d\u5fc3")) {
                    intent = Intent(context, GovPmProjectCenterActivity::class.java)
                } else if (TextUtils.equals(name, "\u9879\u76ee\u7edf\u8ba1")) {
                    intent = Intent(context, GovProjectStatisticsActivity::class.java)
                } else if (TextUtils.equals(name, "\u670d\u52a1\u5927\u5385")) {
                    intent = Intent(context, DealCenterActivity::class.java)
                } else if (TextUtils.equals(name, "\u670d\u52a1\u5206\u6790")) {
                    intent = Intent(context, GovServiceAnalyseActivity::class.java)
                } else if (TextUtils.equals(name, "\u4f9b\u9700\u5206\u6790")) {
                    intent = Intent(context, SupplyDemandAnalysisActivity::class.java)
                } else if (TextUtils.equals(name, "\u7ea0\u7eb7\u516c\u793a")) {
                    intent = Intent(context, DisputeActivity::class.java)
                }
                // The activity check skips the launch if the fragment is no longer attached when
                // the click arrives.
                if (intent != null && activity != null) {
                    activity!!.startActivity(intent)
                }
            }
        }
    }

    companion object Factory {
        private const val ARG_PARAM1 = "param1"

        /**
         * Creates a new instance of this fragment showing the given menu list.
         *
         * @param list menu items to show.
         * @return A new instance of fragment QuickMenuFragment.
         */
        @JvmStatic
        fun newInstance(list: List<GovMainMenuBean>) =
            QuickMenuFragment().apply {
                // The list is copied into an ArrayList because the bundle method takes that type.
                // Later changes to the caller's list do not reach the fragment.
                arguments = Bundle().apply { putParcelableArrayList(ARG_PARAM1, ArrayList(list)) }
            }
    }
}
