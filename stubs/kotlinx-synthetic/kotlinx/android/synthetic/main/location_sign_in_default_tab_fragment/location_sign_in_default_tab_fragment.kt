// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "location_sign_in_default_tab_fragment", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.location_sign_in_default_tab_fragment

import kotlinx.android.synthetic.syntheticView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.telvobex.feep.R
import com.google.android.material.tabs.TabLayout

val Fragment.mTabLayout: TabLayout get() = syntheticView(R.id.mTabLayout)
val Fragment.mViewPager: ViewPager get() = syntheticView(R.id.mViewPager)
