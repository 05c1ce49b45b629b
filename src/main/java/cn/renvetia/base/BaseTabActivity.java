/*
 * An activity that fetches a tab list when it is created and builds a ViewPager of fragments from
 * it, with a search box above. onCreate sets the layout, sends the request from createRequest, and
 * wires the retry, search and clear handlers. On success the subclass turns the response into a
 * list, and each element becomes one fragment and one title. Text changes, the keyboard's search
 * action and the clear icon all end in onSearch, which is empty here.
 */
package cn.renvetia.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SearchTabsBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabActivity extends BaseYqActivity {

    /**
     * tabRequest below is kept so the reload button resends the same request object.
     */
    public SearchTabsBinding binding;
    private RequestContent tabRequest;
    private void setupViewPager(ViewPager viewPager, List tabList) {
        TabActivityAdapter adapter = new TabActivityAdapter(getSupportFragmentManager());
        // A null or empty list leaves the pager without an adapter, so no tabs appear. Each raw
        // element goes to both factory methods along with its index, so the fragment and its title
        // always come from the same element.
        if (CommonUtil.nonEmptyList(tabList)) {
            for (int i = 0; i < tabList.size(); i++) {
                adapter.addTab(createTabFragment(tabList.get(i), i), getTabTitle(tabList.get(i), i));
            }

            viewPager.setAdapter(adapter);
        }
    }

    @Override
    protected void onRequestError(RequestContent context, String requestCode, String error) {
        super.onRequestError(context, requestCode, error);
        // Runs after the superclass hook, which also shows the error state of loadingMaskView if
        // the layout has one with that id.
        binding.loadingView.showError();
    }

    @Override
    protected void onRequestSuccess(RequestContent context, ResponseContent responseContent) {
        super.onRequestSuccess(context, responseContent);
        binding.loadingView.showContent();
        setupViewPager(binding.viewPager, getTabList(responseContent));
        // Keeps up to two pages on each side of the current one alive, so moving between nearby
        // tabs doesn't recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(2);
        // Comes after setAdapter, so the TabLayout builds its tabs from the adapter's
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 软键盘弹出时平移窗口
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // DataBindingUtil.setContentView goes through this activity's setContentView, so
        // BaseYqActivity's override sets up the toolbar and loading mask and locks the screen to
        // portrait.
        binding = DataBindingUtil.setContentView(this, R.layout.yq_base_tab_activity);

        tabRequest = createRequest();
        requestData(tabRequest, getResponseClass());

        binding.loadingView.setReloadListener(() -> retryRequest());
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box has text; an empty box hides it and
                // calls onSearch with "".
                binding.searchIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) onSearch("");
                else onSearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.searchIcon.setOnClickListener(this::onClearClicked);
    }

    private void retryRequest() {
        requestData(tabRequest, getResponseClass());
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the search action, so the keyboard's other actions keep their
        // default handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            onSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    private void onClearClicked(View v) {
        binding.searchEdit.setText("");
        binding.searchIcon.setVisibility(View.GONE);

        // setText("") above already triggers onTextChanged, which calls onSearch(""), so a
        // subclass sees onSearch("") twice in a row.
        onSearch("");
    }

    public void onSearch(String s) {

    }


    public abstract List getTabList(ResponseContent responseContent);

    public abstract Fragment createTabFragment(Object obj, int index);

    public abstract Class<? extends ResponseContent> getResponseClass();

    public abstract RequestContent createRequest();

    public abstract String getTabTitle(Object obj, int index);

    /**
     * Keeps fragments and titles in parallel lists; addTab appends to both, so position i maps to
     * the same tab in getItem and getPageTitle.
     */
    static class TabActivityAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabActivityAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addTab(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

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
            return titles.get(position);
        }
    }
}
