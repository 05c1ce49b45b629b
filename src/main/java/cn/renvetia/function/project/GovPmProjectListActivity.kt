/*
 * Shows the gov_pm_project_list_activity layout under a toolbar titled 项目资料, with no data loading
 * of its own.
 */
package cn.renvetia.function.project

import android.os.Bundle
import cn.renvetia.base.BaseYqActivity
import cn.renvetia.support.view.toolbar.YQToolbar
import com.renvetia.yq_parks.R

class GovPmProjectListActivity : BaseYqActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gov_pm_project_list_activity)
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle("项目资料")
    }
}
