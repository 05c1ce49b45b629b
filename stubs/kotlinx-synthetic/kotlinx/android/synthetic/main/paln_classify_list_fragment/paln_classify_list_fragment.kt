// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "paln_classify_list_fragment", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.paln_classify_list_fragment

import kotlinx.android.synthetic.syntheticView
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.workplan7.view.PlanEmptyView
import com.govparks.parksonline.R

val Fragment.listView: RecyclerView get() = syntheticView(R.id.listView)
val Fragment.ivEmptyLayout: View get() = syntheticView(R.id.ivEmptyLayout)
val Fragment.mLayoutRemindUn: View get() = syntheticView(R.id.mLayoutRemindUn)
val Fragment.mTvRemind: TextView get() = syntheticView(R.id.mTvRemind)
val Fragment.ivEmpty: PlanEmptyView get() = syntheticView(R.id.ivEmpty)
