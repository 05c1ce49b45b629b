/*
 * Switches one frame between a scene fragment and a real-time project list fragment through a
 * two-segment control. Both fragments are created once in bindView and reused on every switch. The
 * scene fragment is added first. Each segment click replaces the frame's content with the matching
 * fragment and changes the background of the segment bar.
 */
package cn.renvetia.function.project

import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.renvetia.base.BaseYqActivity
import cn.renvetia.support.view.SegmentView
import cn.renvetia.support.view.toolbar.YQToolbar
import com.renvetia.yq_parks.R
import kotlinx.android.synthetic.main.activity_real_time_monitor.*

/**
 * gov 项目实况
 */
class RealTimeMonitorActivity : BaseYqActivity() {

    override fun bindView() {
        super.bindView()

        // Created once, so switching back to a segment reuses the same instance and its state.
        val sceneFragment = ProjectSceneFragment.newInstance("", "");
        val listFragment = GovPmRealTimeFragment.newInstance("true");
        val transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.frame_layout, sceneFragment);
        // commitAllowingStateLoss commits even after the state has been saved, but the change may
        // be lost if the activity is restored.
        transaction.commitAllowingStateLoss();

        segmentView.setSegmentText("监控分布图",0)
        segmentView.setSegmentText("项目列表",1)
        // Segment 0 starts selected, matching the scene fragment that was just added.
        segmentView.setSegmentDefault(0)
        segmentView.refreshSegments()
        segmentView.setOnSegmentViewClickListener(object : SegmentView.OnSegmentClickListener {
            override fun onSegmentClick(view: View, position: Int) {
                when (position) {
                    0 -> {
                        // The map segment gets a transparent bar and the list segment a white one.
                        ll_segment_view.setBackgroundColor(Color.TRANSPARENT)
                        val transaction = supportFragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_layout, sceneFragment);
                        transaction.commitAllowingStateLoss();
                    }
                    1 -> {
                        ll_segment_view.setBackgroundColor(Color.WHITE)
                        val transaction = supportFragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_layout, listFragment);
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic references segmentView and ll_segment_view resolve against this layout, so
        // it must be set before they are used.
        setContentView(R.layout.activity_real_time_monitor);

    }

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle("项目实况")
    }

}
