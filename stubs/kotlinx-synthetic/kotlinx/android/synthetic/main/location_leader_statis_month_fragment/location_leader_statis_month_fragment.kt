// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "location_leader_statis_month_fragment", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.location_leader_statis_month_fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.govparks.parksonline.R

val Fragment.mRecyclerView: RecyclerView get() = view?.findViewById<RecyclerView>(R.id.mRecyclerView) as RecyclerView
val Fragment.mLayoutMonthPicker: View get() = view?.findViewById<View>(R.id.mLayoutMonthPicker) as View
val Fragment.mTvMonthTitle: TextView get() = view?.findViewById<TextView>(R.id.mTvMonthTitle) as TextView
val Fragment.mTvMonthStatisNum: TextView get() = view?.findViewById<TextView>(R.id.mTvMonthStatisNum) as TextView
