/*
 * Shows either a followed-projects list or a project-center list as a BusinessTypeTabFragment in
 * one container, chosen by the "projectType" extra. The "projectLink" flag is read once and passed
 * to each fragment when it is first created, and both fragments are cached for reuse. The
 * center-and-follow type puts a segment switch in the toolbar instead. Tapping the right icon
 * shows the follow list and hides the icon. A hidden right icon is then the state that back
 * handling checks. Back, from either the navigation button or the system, returns to the center
 * list from that follow view unless the screen was opened as follow-only; otherwise it finishes.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class BusinessProjectCenterActivity extends BaseYqAppActivity {
    public static String projectTypeKey = "projectType";
    public static String projectLinkKey = "projectLink";
    public static String typeFollow = "typeFollow";
    public static String typeCenter = "typeCenter";
    public static String typeCenterAndFollow = "typeCenterAndFollow";

    private BusinessTypeTabFragment followFragment;
    private BusinessTypeTabFragment centerFragment;
    private boolean projectLink;
    private void handleBack() {
        // Example: opened as typeCenter, the icon tap hides the icon and shows the follow list;
        // back then meets this condition, restores the center list, title and icon; a second back
        // sees the icon no longer hidden and finishes.
        if (!TextUtils.equals(getIntent().getStringExtra(projectTypeKey), typeFollow) &&
                toolbar.getTitle() != null && toolbar.getRightImageView().getVisibility() == View.GONE) {
            showFragment(typeCenter, projectLink);
            toolbar.setTitle(R.string.business_project_center);
            toolbar.setRightIcon(ContextCompat.getDrawable(BusinessProjectCenterActivity.this, R.drawable.icon_project_center_followed));
        } else {
            finish();
        }
    }

    /**
     * Hiding the right icon here is what handleBack later checks to know the follow list was
     * opened from the icon.
     */
    private void showFollowTab(YQToolbar v, View view) {
        showFragment(typeFollow, projectLink);
        v.setTitle(R.string.business_my_follow);
        v.setRightIconVisible(View.GONE);
    }

    private YQToolbar toolbar;

    private void onBackClick(View v) {
        handleBack();
    }

    /**
     * whichType is one of the type keys above, and isLink is read once in onCreate and passed to
     * each fragment when it is first created.
     */
    public static Intent getStartIntent(Context context, String whichType, boolean isLink) {
        Intent intent = new Intent(context, BusinessProjectCenterActivity.class);
        intent.putExtra(projectTypeKey, whichType);
        intent.putExtra(projectLinkKey, isLink);
        return intent;
    }

    /**
     * A type other than follow or center changes nothing, and a cached fragment keeps the isLink
     * it was created with.
     */
    private void showFragment(String whichType, boolean isLink) {
        if (TextUtils.equals(whichType, typeFollow)) {
            if (followFragment == null) {
                followFragment = BusinessTypeTabFragment.newInstance(typeFollow, isLink);
            }
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.replace(R.id.project_list_wrap, followFragment);
            t.commitAllowingStateLoss();
        } else if (TextUtils.equals(whichType, typeCenter)) {
            if (centerFragment == null) {
                centerFragment = BusinessTypeTabFragment.newInstance(typeCenter, isLink);
            }
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.replace(R.id.project_list_wrap, centerFragment);
            t.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_business_project_center);

        projectLink = getIntent().getBooleanExtra(projectLinkKey, false);

        // Any type other than typeCenter, including typeCenterAndFollow or no extra, starts on the
        // follow list, matching the segment's default index 0.
        if (TextUtils.equals(getIntent().getStringExtra(projectTypeKey), typeCenter)) {
            showFragment(typeCenter, projectLink);
        } else {
            showFragment(typeFollow, projectLink);
        }
    }

    @Override
    protected void toolBar(final YQToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
        String whichType = getIntent().getStringExtra(projectTypeKey);

        // Only the center type sets a right icon here; the follow type shows just its title, and
        // the combined type shows a two-segment switch whose index 0 is the follow list.
        if (TextUtils.equals(whichType, typeCenter)) {
            toolbar.setTitle(R.string.business_project_center);
            toolbar.setRightIcon(ContextCompat.getDrawable(this, R.drawable.icon_project_center_followed));
        } else if (TextUtils.equals(whichType, typeFollow)) {
            toolbar.setTitle(R.string.business_my_follow);
        } else if (TextUtils.equals(whichType, typeCenterAndFollow)) {
            toolbar.showSegmentView(getString(R.string.business_my_follow), getString(R.string.business_project_center), 0);
            toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
                @Override
                public void onSegmentClick(View v, int position) {
                    switch (position) {
                        case 0: {
                            showFragment(typeFollow, projectLink);
                            break;
                        }
                        case 1: {
                            showFragment(typeCenter, projectLink);
                            break;
                        }
                    }
                }
            });
        }

        // Registered for every type, so a tap on the right image always switches to the follow
        // list and hides the icon.
        toolbar.setRightImageClickListener(v -> showFollowTab(toolbar, v));
        toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }
}
