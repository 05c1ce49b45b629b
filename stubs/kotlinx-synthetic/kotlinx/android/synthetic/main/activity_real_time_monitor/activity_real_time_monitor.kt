// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "activity_real_time_monitor", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.activity_real_time_monitor

import android.app.Activity
import android.view.View
import cn.renvetia.support.view.SegmentView
import com.renvetia.yq_parks.R

val Activity.segmentView: SegmentView get() = findViewById(R.id.segmentView)
val Activity.ll_segment_view: View get() = findViewById(R.id.ll_segment_view)
