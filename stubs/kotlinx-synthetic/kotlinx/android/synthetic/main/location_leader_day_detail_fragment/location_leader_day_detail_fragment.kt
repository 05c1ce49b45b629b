// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "location_leader_day_detail_fragment", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.location_leader_day_detail_fragment

import kotlinx.android.synthetic.syntheticView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.location.views.ListErrorView
import com.govparks.parksonline.R

val Fragment.mRecyclerView: RecyclerView get() = syntheticView(R.id.mRecyclerView)
val Fragment.mLayoutListError: ListErrorView get() = syntheticView(R.id.mLayoutListError)
