// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "location_sign_in_attendance_tab_fragment", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.location_sign_in_attendance_tab_fragment

import kotlinx.android.synthetic.syntheticView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.govparks.parksonline.R

val Fragment.mTvTitle: TextView get() = syntheticView(R.id.mTvTitle)
val Fragment.mTvAttendanceTime: TextView get() = syntheticView(R.id.mTvAttendanceTime)
