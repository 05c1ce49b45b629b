/*
 * Tracking hub for one project. A two-segment toolbar switches the content area between a
 * tracking-method list and a tracking-panorama fragment, both built from the "vo" project extra.
 * Each fragment is created on first use and reused on later switches by replacing the same
 * container. The toolbar add icon opens the routed publish screen for the same project, unless the
 * "trackAble" extra is "NO".
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class TrackCenterActivity extends BaseYqActivity {

    private TrackMethodFragment trackListFragment;
    private ProjectInfoTrackFragment trackPanoramaFragment;

    private void onBackClicked(View v) {
        // The target class is looked up by its route path, and the same project extra is forwarded
        // to it.
        Intent intent = new Intent(this, FRouter.getRouteClasss("/business/track/publish/1"));
        intent.putExtra("vo", (BusinessProjectItemVO) getIntent().getParcelableExtra("vo"));
        startActivity(intent);
    }

    public static Intent createIntent(Context context, BusinessProjectItemVO projectItem, String trackAble) {
        Intent intent = new Intent(context, TrackCenterActivity.class);
        intent.putExtra("vo", projectItem);
        intent.putExtra("trackAble", trackAble);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this runs before
        // super.onCreate and before the layout call.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_bus_track_center_activity);
        // The method-list fragment is shown at start, and the toolbar callback later reuses this
        // instance for position 0.
        trackListFragment = TrackMethodFragment.newInstance(getIntent().getParcelableExtra("vo"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.track_list_wrap, trackListFragment);
        transaction.commit();
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle("");
        toolBar.showSegmentView("项目跟踪", "跟踪全景", 0);
        toolBar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {

            @Override
            public void onSegmentClick(View view, int position) {
                // Position 0 shows the method list and position 1 the panorama; any other position
                // leaves the container unchanged.
                switch (position) {
                    case 0:
                        if (trackListFragment == null) {
                            trackListFragment = TrackMethodFragment.newInstance(getIntent().getParcelableExtra("vo"));
                        }
                        getSupportFragmentManager().beginTransaction().replace(R.id.track_list_wrap, trackListFragment).commit();
                        break;
                    case 1:
                        if (trackPanoramaFragment == null) {
                            trackPanoramaFragment = ProjectInfoTrackFragment.newInstance(getIntent().getParcelableExtra("vo"));
                        }
                        getSupportFragmentManager().beginTransaction().replace(R.id.track_list_wrap, trackPanoramaFragment).commit();
                        break;
                    default:
                        break;
                }

            }
        });
        // Only the exact value "NO" hides the add icon. A missing extra or any other value shows
        // it and wires it to open the publish screen.
        if (TextUtils.equals(getIntent().getStringExtra("trackAble"), "NO"))
            toolBar.setRightIconVisible(View.GONE);
        else {
            toolBar.setRightIcon(ContextCompat.getDrawable(this, R.drawable.icon_toolbar_add));
            toolBar.setRightImageClickListener(this::onBackClicked);
        }
    }
}
