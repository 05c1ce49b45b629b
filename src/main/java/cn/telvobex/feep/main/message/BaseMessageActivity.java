/*
 * Frames a message screen as a ViewPager of the subclass's fragments with an optional TabLayout.
 * bindView looks up both views, and bindData then builds the pager. The titles decide whether the
 * tab bar shows, how it lays out and whether tabs carry icons. Subclasses hear about tab changes
 * through onTabSelected, which receives the tab's text.
 */
package cn.telvobex.feep.main.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.govparks.parksonline.R;

/**
 * A message screen: a toolbar and one page per fragment, with a tab bar when there are titles.
 */
public abstract class BaseMessageActivity extends BaseActivity {

    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    protected abstract List<Fragment> getFragments();

    /** The tab titles, or null for a single page without tabs. */
    protected abstract List<String> getTabTitles();

    @Override
    protected abstract void toolBar(FEToolbar toolbar);

    /**
     * More than four tabs scroll, and up to four share the width. For example, 5 titles give
     * scrollable tabs and 4 give fixed ones.
     */
    protected int getTabMode(int size) {
        return size > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED;
    }

    /** The icon of a tab, or 0 for none. */
    protected int getTabIcon(int position) {
        return 0;
    }

    protected void onTabSelected(String title) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_message);
    }

    @Override
    public void bindView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void bindData() {
        // When titles are given they are read by position, so there must be at least one title per
        // fragment.
        List<Fragment> fragments = getFragments();
        List<String> titles = getTabTitles();
        // Only the page on screen is resumed; the others stay at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles == null ? null : titles.get(position);
            }
        });
        // The limit equals the page count, so every page, once created, stays alive while the user
        // swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        // With no titles, the tab bar is hidden and no icons or listener are set.
        if (titles == null || titles.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        tabLayout.setTabMode(getTabMode(titles.size()));
        // The tabs exist only after setupWithViewPager, so the icons are set after it.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            int icon = getTabIcon(i);
            if (icon != 0) tabLayout.getTabAt(i).setIcon(icon);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Called only for a new selection, not for reselecting the current tab. A tab
                // without text yields the text "null".
                BaseMessageActivity.this.onTabSelected(String.valueOf(tab.getText()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
