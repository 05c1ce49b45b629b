// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "paln_classify_list_fragment", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.paln_classify_list_fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.workplan7.view.PlanEmptyView
import com.govparks.parksonline.R

val Fragment.listView: RecyclerView get() = view?.findViewById<RecyclerView>(R.id.listView) as RecyclerView
val Fragment.ivEmptyLayout: View get() = view?.findViewById<View>(R.id.ivEmptyLayout) as View
val Fragment.mLayoutRemindUn: View get() = view?.findViewById<View>(R.id.mLayoutRemindUn) as View
val Fragment.mTvRemind: TextView get() = view?.findViewById<TextView>(R.id.mTvRemind) as TextView
val Fragment.ivEmpty: PlanEmptyView get() = view?.findViewById<PlanEmptyView>(R.id.ivEmpty) as PlanEmptyView
