// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "activity_service_analysis_layout", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.activity_service_analysis_layout

import android.app.Activity
import cn.renvetia.support.view.SegmentView
import com.renvetia.yq_parks.R

val Activity.segmentView: SegmentView get() = findViewById(R.id.segmentView)
