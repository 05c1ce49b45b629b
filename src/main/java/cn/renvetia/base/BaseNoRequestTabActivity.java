/*
 * Builds a tabbed pager from a fixed list instead of a request: onCreate binds the same tab
 * layout, shows the mask's content state at once, and turns each item from getTabItems, with its
 * index, into a title and a fragment. Search-box edits go to the overridable onSearchTextChanged
 * hook, and the cursor appears only after the first touch. Subclasses supply the items, titles and
 * fragments.
 */
package cn.renvetia.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LoadingTabPagerBinding;

import java.util.ArrayList;
import java.util.List;

//TODO:政务类tab页面基类，没有指定请求字段
public abstract class BaseNoRequestTabActivity extends BaseYqActivity {

    protected EditText searchEditText;
    protected View tabLine;
    protected LoadingTabPagerBinding binding;;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused search box visible instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // After this call the binding's views exist, so the following lines can read them.
        binding = DataBindingUtil.setContentView(this, R.layout.gov_base_tab_activity);
        searchEditText = (EditText) findViewById(R.id.govEtSearch);
        searchEditText.setBackgroundResource(R.drawable.gov_search_edittext_blue);
        tabLine = findViewById(R.id.tab_line);
        searchEditText.setCursorVisible(false);
        searchEditText.setOnTouchListener((v, event) -> onSearchTouch(v, event));
        // Nothing is loaded here, so the content state is shown at once.
        binding.loadingMask.showContent();
        binding.viewPager.setOffscreenPageLimit(2);
        // getTabItems is called once; each String item reaches getTabTitle and createFragment as
        // an Object with its index, e.g. items ["A", "B"] give tabs 0 and 1.
        setupViewPager(binding.viewPager, getTabItems());
        // Called after the adapter is attached so the tab bar takes its page titles; with no
        // adapter it shows no tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit passes the full current text to the hook.
                onSearchTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Empty by default; called on every edit of the search box.
     */
    public void onSearchTextChanged(String key) {
    }

    /**
     * Returning false leaves the touch unconsumed, so focus and normal touch handling still
     * happen.
     */
    private boolean onSearchTouch(View v, MotionEvent event) {
        searchEditText.setCursorVisible(true);
        return false;
    }

    protected abstract List<String> getTabItems();

    public abstract String getTabTitle(Object item, int position);

    public abstract Fragment createFragment(Object item, int position);

    @Override
    public void bindView() {
        super.bindView();
    }

    private void setupViewPager(ViewPager viewPager, List tabItems) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // A null or empty list leaves the pager without an adapter.
        if (CommonUtil.nonEmptyList(tabItems)) {
            for (int i = 0; i < tabItems.size(); i++) {
                String tabTitle = getTabTitle(tabItems.get(i), i);
                Fragment fragment = createFragment(tabItems.get(i), i);
                adapter.addFragment(fragment, tabTitle);
            }

            viewPager.setAdapter(adapter);
        }
    }

    protected void setSearchVisibility(int visibility) {
        if (searchEditText != null) {
            searchEditText.setVisibility(visibility);
        }
    }

    /**
     * Fragments and titles are kept in parallel lists, appended together in addFragment so their
     * indexes match.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            // Titles are stored as given, null included, and returned as-is by getPageTitle.
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


}
