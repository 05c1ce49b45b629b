// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "location_leader_statis_month_fragment", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.location_leader_statis_month_fragment

import kotlinx.android.synthetic.syntheticView
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.govparks.parksonline.R

val Fragment.mRecyclerView: RecyclerView get() = syntheticView(R.id.mRecyclerView)
val Fragment.mLayoutMonthPicker: View get() = syntheticView(R.id.mLayoutMonthPicker)
val Fragment.mTvMonthTitle: TextView get() = syntheticView(R.id.mTvMonthTitle)
val Fragment.mTvMonthStatisNum: TextView get() = syntheticView(R.id.mTvMonthStatisNum)
