/*
 * Hosts two tabs in one container, a startup-consulting list and a startup-mentor list, switched
 * by the toolbar's segment control. Each fragment is created on first use, kept in a field, and
 * swapped in with a replace transaction, so switching back reuses the same instance. The
 * consulting tab is shown at start to match the segment's initial index 0.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class TutorCenterActivity extends BaseYqActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, TutorCenterActivity.class);
    }

    private ServiceTutorAskFragment consultFragment;
    private ServiceTutorFragment mentorFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content view is set, which is why this
        // comes before the layout is inflated.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_service_news_center_activity);

        consultFragment = ServiceTutorAskFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_list_wrap, consultFragment);
        transaction.commit();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_company_info));
        // The labels mean "startup consulting" and "startup mentor"; the last argument selects
        // index 0.
        toolbar.showSegmentView("创业咨询", "创业导师", 0);
        toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int index) {
                // Index 0 shows the consulting fragment and index 1 the mentor fragment; any other
                // index does nothing. The replace removes whichever fragment is in the container.
                switch (index) {
                    case 0:
                        if (consultFragment == null) {
                            consultFragment = ServiceTutorAskFragment.newInstance();
                        }
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.content_list_wrap, consultFragment);
                        transaction.commit();
                        break;
                    case 1:
                        if (mentorFragment == null) {
                            mentorFragment = ServiceTutorFragment.newInstance();
                        }
                        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                        transaction1.replace(R.id.content_list_wrap, mentorFragment);
                        transaction1.commit();
                        break;
                }
            }
        });
    }
}
