// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "yq_property_new_record_online_activity", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.yq_property_new_record_online_activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import cn.renvetia.support.view.toolbar.YQToolbar
import com.renvetia.yq_parks.R

val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.rlLouCeng: View get() = findViewById(R.id.rlLouCeng)
val Activity.rlLouRoom: View get() = findViewById(R.id.rlLouRoom)
val Activity.tvLoudong: TextView get() = findViewById(R.id.tvLoudong)
val Activity.tvPark: TextView get() = findViewById(R.id.tvPark)
val Activity.tvLouCeng: TextView get() = findViewById(R.id.tvLouCeng)
val Activity.tvLouRoom: TextView get() = findViewById(R.id.tvLouRoom)
val Activity.llScreen: View get() = findViewById(R.id.llScreen)
val Activity.yq_toolBar: YQToolbar get() = findViewById(R.id.yq_toolBar)
