/*
 * Hosts two enterprise cost fragments, total and monthly, and switches between them with the
 * toolbar's two-segment control. bindView creates both fragments from the intent's "id" but adds
 * only the total one. The monthly fragment is added the first time it is chosen, and after that
 * the two are hidden and shown rather than recreated. currentFragment tracks which one is visible
 * and is what switchFragment hides.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameBinding;

/**
 * 成本费用
 */
public class BillMainNewActivity extends BaseYqActivity {

    private IndustryPayTotalFragment totalFragment;
    private IndustryPayMonthFragment monthFragment;

    /**
     * Always the fragment that is visible; switchFragment relies on it being already added, so
     * that it can be hidden.
     */
    private Fragment currentFragment;
    private FrameBinding binding;

    /**
     * Builds the intent for this screen, with the enterprise id under "id", which bindView reads.
     */
    public static Intent createIntent(Context context, String eid) {
        Intent intent = new Intent(context, BillMainNewActivity.class);
        intent.putExtra("id", eid);
        return intent;
    }

    /**
     * Does nothing when the target is already current. Otherwise it hides the current fragment,
     * then either adds the target for the first time or shows it again, so each fragment keeps its
     * state across switches.
     */
    private void switchFragment(Fragment targetFragment) {
        if (currentFragment != targetFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (!targetFragment.isAdded()) {
                transaction.hide(currentFragment);
                transaction.add(R.id.frame_layout, targetFragment);
                // Uses commitAllowingStateLoss, so a commit made after the activity's state has
                // been saved does not throw.
                transaction.commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment);
                transaction.show(targetFragment);
                transaction.commitAllowingStateLoss();
            }
            currentFragment = targetFragment;
        }
    }

    @Override
    public void bindView() {
        super.bindView();

        // With no intent, an empty id is passed to both fragments.
        String id = getIntent() == null ? "" : getIntent().getStringExtra("id");
        totalFragment = IndustryPayTotalFragment.newInstance(id);
        monthFragment = IndustryPayMonthFragment.newInstance(id);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the total fragment is attached at start, matching segment 0 being selected by
        // default.
        transaction.add(R.id.frame_layout, totalFragment);
        transaction.commitAllowingStateLoss();

        currentFragment = totalFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_bill_main_activity_new);
        super.initToolbar();
        binding.executePendingBindings();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setDarkMode(this);
        toolbar.setTitle(getString(R.string.industry_module));
        toolbar.setBackgroundColor(getResources().getColor(R.color.yq_blue_toolbar));
        // Segment 0 maps to totalFragment and every other index to monthFragment.
        toolbar.showSegmentView(getString(R.string.industry_pay_total), getString(R.string.industry_pay_month), 0);
        toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int index) {
                if (index == 0) {
                    switchFragment(totalFragment);
                } else {
                    switchFragment(monthFragment);
                }
            }
        });
    }

}
