/*
 * Hosts two ServiceSupplyFragment instances, "need" and "give", in frame_layout and switches
 * between them with a two-segment control. bindView reuses fragments found by tag, such as after
 * recreation, or creates new ones, and shows "need" first. mContent tracks the visible fragment.
 * switchFragment hides it and then either adds or shows the target, so the "give" fragment is only
 * added the first time segment 1 is tapped. mContent is lateinit and must be set in bindView
 * before any switch.
 */
package cn.renvetia.function.servicecenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.renvetia.base.BaseYqActivity
import cn.renvetia.support.view.SegmentView
import cn.renvetia.support.view.toolbar.YQToolbar
import cn.renvetia.view.statusbar.StatusBarHelper

import com.renvetia.yq_parks.R

import kotlinx.android.synthetic.main.activity_service_analysis_layout.*

class SupplyDemandAnalysisActivity : BaseYqActivity() {

    private lateinit var mContent: Fragment

    private fun switchFragment(targetFragment: Fragment) {
        // Tapping the segment that is already showing creates no transaction.
        if (mContent === targetFragment)
            return

        val transaction = supportFragmentManager.beginTransaction()
        if (!targetFragment.isAdded) {
            transaction.hide(mContent)
            // The tag matches the lookup in bindView, so a recreated activity finds the added
            // fragment again instead of creating a duplicate.
            transaction.add(R.id.frame_layout, targetFragment, "give")
            transaction.commit()
        } else {
            transaction.hide(mContent)
            transaction.show(targetFragment)
            transaction.commit()
        }
        // Updated after the commit call so the next switch hides this fragment.
        mContent = targetFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_analysis_layout)
    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.title = "供需分析"
        toolbar?.setDarkMode(this)
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.yq_blue_toolbar))
        StatusBarHelper.setColor(this, ContextCompat.getColor(this@SupplyDemandAnalysisActivity, R.color.yq_blue_toolbar), 100)
    }

    override fun bindView() {
        super.bindView()
        // findFragmentByTag returns the instance the fragment manager restored; otherwise a new
        // one is created.
        val needSupplyFragment: ServiceSupplyFragment = (supportFragmentManager.findFragmentByTag("need") as? ServiceSupplyFragment)
                ?: ServiceSupplyFragment.newInstance("need")
        val giveSupplyFragment: ServiceSupplyFragment = (supportFragmentManager.findFragmentByTag("give") as? ServiceSupplyFragment)
                ?: ServiceSupplyFragment.newInstance("give")
        val transaction = supportFragmentManager.beginTransaction()
        // After recreation "need" is shown again and "give", if it was added, is hidden, which
        // matches segment 0 being the default.
        if (needSupplyFragment.isAdded) {
            transaction.show(needSupplyFragment)
            if (giveSupplyFragment.isAdded) transaction.hide(giveSupplyFragment)
        } else {
            transaction.add(R.id.frame_layout, needSupplyFragment, "need")
        }
        transaction.commitAllowingStateLoss()
        // Always starts on "need", the same fragment as the default segment 0.
        mContent = needSupplyFragment

        segmentView.setSegmentText("需求", 0)
        segmentView.setSegmentText("供给", 1)
        segmentView.setSegmentDefault(0)
        segmentView.refreshSegments()
        segmentView.setOnSegmentViewClickListener(object : SegmentView.OnSegmentClickListener {
            override fun onSegmentClick(view: View?, position: Int) {
                // Positions other than 0 and 1 do nothing.
                when (position) {
                    0 -> {
                        switchFragment(needSupplyFragment)
                    }
                    1 -> {
                        switchFragment(giveSupplyFragment)

                    }
                }
            }
        })
    }

    companion object {
        /**
         * Always returns a new Intent, despite the nullable return type.
         */
        fun createIntent(context: Context?): Intent? {
            return Intent(context, SupplyDemandAnalysisActivity::class.java)
        }
    }
}
