/*
 * Hosts a GovPmRealTimeFragment created with "means" in the frame layout set by onCreate, under a
 * toolbar titled 项目资料.
 */
package cn.renvetia.function.project

import android.os.Bundle
import cn.renvetia.base.BaseYqActivity
import cn.renvetia.support.view.toolbar.YQToolbar
import com.renvetia.yq_parks.R

class GovPmMeansActivity : BaseYqActivity() {
    override fun bindView() {
        super.bindView()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.frame_layout, GovPmRealTimeFragment.newInstance("means"))
            // Allowing state loss lets the add go through after state is saved, but that
            // transaction is then not restored.
            commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gov_pm_means)
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle("项目资料")
    }
}
