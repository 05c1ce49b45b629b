// Stand-in for the kotlin-android-extensions plugin: the views of layout fragment_base_gov_list
// (see kotlinx/android/synthetic/SyntheticViews.java).
package kotlinx.android.synthetic.main.fragment_base_gov_list

import androidx.fragment.app.Fragment
import cn.renvetia.support.view.LoadingMaskView
import com.renvetia.yq_parks.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.SyntheticViews

val Fragment.smartRefreshLayout get() = SyntheticViews.find<SmartRefreshLayout>(this, R.id.smartRefreshLayout)
val Fragment.loadingMaskView get() = SyntheticViews.find<LoadingMaskView>(this, R.id.loadingMaskView)
