// Stand-in for the Kotlin Android Extensions synthetic view properties of layout "fragment_base_gov_list", which
// the Gradle-only kotlin-android-extensions plugin used to generate: each property finds the view
// of that id in the receiver's layout.
@file:Suppress("UNCHECKED_CAST", "unused")

package kotlinx.android.synthetic.main.fragment_base_gov_list

import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.syntheticView
import cn.renvetia.support.view.LoadingMaskView
import com.renvetia.yq_parks.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.smartRefreshLayout: SmartRefreshLayout get() = syntheticView(R.id.smartRefreshLayout)
val Fragment.loadingMaskView: LoadingMaskView get() = syntheticView(R.id.loadingMaskView)
