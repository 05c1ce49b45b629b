/*
 * Builds a tabbed pager from one request: onCreate binds the layout and sends createRequest with
 * getResponseClass at once. On success the mask shows content, extractList yields the items, and
 * each item with its index gets a title and a fragment from the subclass, which fill a fresh
 * adapter before the tab bar is linked to the pager. On failure the mask shows its error, and its
 * reload button sends a freshly built request. Search-box edits are posted as SearchKeyEvent on
 * the default EventBus rather than handled here.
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
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.yqwy.SearchKeyEvent;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LoadingTabPagerBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//TODO:政务类tab页面基类
public abstract class BaseGovTabActivity extends BaseYqActivity {

    protected EditText searchEditText;
    protected View tabLine;

    /**
     * Set in onCreate before the first request is sent, because both request handlers read the
     * mask and pager from it.
     */
    protected LoadingTabPagerBinding binding;;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused search box visible instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        binding = DataBindingUtil.setContentView(this, R.layout.gov_base_tab_activity);
        requestData(createRequest(), getResponseClass());

        searchEditText = (EditText) findViewById(R.id.govEtSearch);
        searchEditText.setBackgroundResource(R.drawable.gov_search_edittext_blue);
        tabLine = findViewById(R.id.tab_line);

        // Reload calls createRequest again, so each retry sends a new request object.
        binding.loadingMask.setReloadListener(() -> reloadData());

        searchEditText.setCursorVisible(false);
        searchEditText.setOnTouchListener((v, event) -> onSearchTouch(v, event));

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit posts the full current text; receivers subscribe to SearchKeyEvent on
                // the default bus.
                postSearchKeyEvent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean onSearchTouch(View v, MotionEvent event) {
        searchEditText.setCursorVisible(true);
        return false;
    }

    /**
     * Called once in onCreate and again on each reload.
     */
    public abstract RequestContent createRequest();
    /**
     * Each list element becomes one tab, in list order.
     */
    public abstract List extractList(ResponseContent response);
    public abstract Class<? extends ResponseContent> getResponseClass();
    public abstract String getTabTitle(Object item, int position);
    public abstract Fragment createFragment(Object item, int position);

    private void reloadData() {
        requestData(createRequest(), getResponseClass());
    }

    public void postSearchKeyEvent(String key) {
        EventBus.getDefault().post(new SearchKeyEvent(key));
    }

    @Override
    protected void onRequestError(RequestContent request, String errorCode, String message) {
        super.onRequestError(request, errorCode, message);
        binding.loadingMask.showError();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);

        binding.loadingMask.showContent();
        // Each success builds a new adapter with new fragments from this list.
        List tabItems = extractList(response);

        setupViewPager(binding.viewPager, tabItems);
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);
        // Linked after the adapter is set so the tabs take the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupViewPager(ViewPager viewPager, List tabItems) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // A null or empty list leaves the pager without a new adapter, so no tabs are added.
        if (CommonUtil.nonEmptyList(tabItems)) {

            for (int i = 0; i < tabItems.size(); i++) {
                String tabTitle = getTabTitle(tabItems.get(i), i);
                Fragment fragment = createFragment(tabItems.get(i), i);
                adapter.addFragment(fragment, tabTitle);
            }

            viewPager.setAdapter(adapter);
        }
    }

    protected void showTabLine() {
        if (tabLine != null) {
            tabLine.setVisibility(View.VISIBLE);;
        }
    }

    /**
     * Holds fragments and titles in two parallel lists; addFragment appends to both, so index i of
     * one always matches index i of the other.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            // A null title becomes an empty string, so getPageTitle never returns null.
            if (title == null) title = "";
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

    /**
     * visibility takes a View constant such as View.GONE; does nothing before onCreate has found
     * the field.
     */
    public void setSearchVisibility(int visibility) {
        if (searchEditText != null) {
            searchEditText.setVisibility(visibility);
        }
    }

}
