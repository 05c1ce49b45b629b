/*
 * Switches between a registration information fragment and a lease information fragment in one
 * container, driven by a two-item segment view. On creation it reuses a RegisterInfoFragment that
 * the fragment manager restored into the container, or adds a new one. The lease fragment is
 * created on first selection and then kept for reuse. currentTab, which starts at 0 on every
 * creation, stops a tap on the active segment from replacing the fragment again.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.SegmentView;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SegmentViewBinding;

public class BusinessPlanActivity extends BaseYqActivity {
    SegmentViewBinding binding;
    RegisterInfoFragment registrationFragment;
    ZulinInfoFragment leaseFragment;
    private int currentTab = 0;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BusinessPlanActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_plan_activity);

        initSegment();
        // After recreation the fragment manager may already have a fragment in show_detail, so
        // that instance is reused instead of stacking a new one; any other restored fragment is
        // replaced by a new registration fragment.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.show_detail);
        if (restored instanceof RegisterInfoFragment) {
            registrationFragment = (RegisterInfoFragment) restored;
        } else {
            registrationFragment = RegisterInfoFragment.newInstance();
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.replace(R.id.show_detail, registrationFragment);
            t.commit();
        }
    }

    protected void initSegment() {
        binding.segmentView.setVisibility(View.VISIBLE);
        binding.segmentView.setSegmentText("注册类", 0);
        binding.segmentView.setSegmentText("租赁类", 1);
        binding.segmentView.setSegmentDefault(0);
        binding.segmentView.setOnSegmentViewClickListener(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View v, int position) {
                // Tapping the segment already shown does nothing, which avoids a needless replace
                // transaction.
                if (position == currentTab) return;
                if (position == 0) {
                    FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.show_detail, registrationFragment);
                    t.commit();
                } else {
                    // Created once and reused, so switching back keeps the same lease fragment
                    // instance.
                    if (leaseFragment == null) {
                        leaseFragment = ZulinInfoFragment.newInstance();
                    }
                    FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.show_detail, leaseFragment);
                    t.commit();
                }
                currentTab = position;
            }
        });
    }
}
