/*
 * The fragment version of the tab screen: onCreateView inflates the layout and sends the request
 * from createRequest right away, and the reload listener resends that same request object. On
 * success the response is parsed into a list, and each element becomes a child fragment and a
 * title in a ViewPager linked to the TabLayout. Every error shows the mask's error state.
 */
package cn.renvetia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TabPagerLoadingBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabFragment extends BaseFragment {

    private TabPagerLoadingBinding binding;
    /**
     * The number of pages kept alive on each side of the current one; setPageLimit must be called
     * before the response arrives to affect this load.
     */
    private int pageLimit = 2;

    public abstract List parseList(ResponseContent responseContent);

    public abstract Fragment createTabFragment(Object obj, int index);

    public abstract Class<? extends ResponseContent> getResponseClass();

    public abstract RequestContent createRequest();

    public abstract String getTabTitle(Object obj, int index);

    @Override
    protected void onRequestError(RequestContent context, String requestCode, String error) {
        // Every error lands here, both a non-zero server code and "-99" for a transport failure,
        // and each one shows the same error state.
        binding.loadingMask.showError();
    }

    @Override
    protected void onRequestSuccess(RequestContent context, ResponseContent responseContent) {
        super.onRequestSuccess(context, responseContent);
        binding.loadingMask.showContent();
        List tabList = parseList(responseContent);
        binding.viewPager.setOffscreenPageLimit(pageLimit);
        setupTabs(binding.viewPager, tabList);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupTabs(ViewPager viewPager, List tabList) {
        // Uses the child fragment manager because the tab fragments are nested inside this
        // fragment.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        // A null list returns before setAdapter, so the pager keeps whatever adapter it had; an
        // empty list sets an adapter with zero pages.
        if (tabList == null) {
            return;
        }

        for (int i = 0; i < tabList.size(); i++) {
            adapter.addTab(createTabFragment(tabList.get(i), i), getTabTitle(tabList.get(i), i));
        }

        viewPager.setAdapter(adapter);
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.yq_base_tab_fragment, container, false);

        // Held in a local so the reload listener below repeats this exact request object.
        RequestContent context = createRequest();
        requestData(context, getResponseClass());

        binding.loadingMask.setReloadListener(new LoadingMaskView.ReloadListener() {
            @Override
            public void onReload() {
                requestData(context, getResponseClass());
            }
        });

        return binding.getRoot();
    }

    /**
     * Keeps fragments and titles in parallel lists that addTab appends to together, so position i
     * gives the same tab's fragment and title.
     */
    static class TabFragmentAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabFragmentAdapter(FragmentManager fm) {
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
