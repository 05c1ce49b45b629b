/*
 * Shows customer service items in five tabs, one per status. Keys "0" to "3" stand for waiting to
 * be accepted, accepted, in progress and awaiting rating, and an empty key stands for all.
 * initTypes pairs each key with its title, and setupPages turns each pair into a
 * CustomerServiceListFragment for that key. The tab layout takes its titles from the pager
 * adapter. Returning to the screen after the first resume reloads every tab through the adapter's
 * refresh.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.servicecenter.CustomerServiceTypeVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SearchTabsBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseYqActivity {
    /**
     * False until the first onResume, so the initial showing does not trigger a refresh.
     */
    private boolean resumed = false;
    private ArrayList<CustomerServiceTypeVO> types = new ArrayList<>();
    public SearchTabsBinding binding;
    /**
     * Read index by index alongside typeTitles, so both arrays need the same length and order; the
     * empty key backs the 全部 tab.
     */
    private String[] typeKeys = new String[]{"0", "1", "2", "3", ""};
    private String[] typeTitles = new String[]{"待受理", "已受理", "处理中", "待评价", "全部"};
    CustomerServicePagerAdapter pagerAdapter;

    static class CustomerServicePagerAdapter extends FragmentPagerAdapter {

        /**
         * addPage keeps this list in step with titles; refresh casts every entry to
         * CustomerServiceListFragment.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public CustomerServicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addPage(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        public void refresh() {
            for (Fragment fragment : fragments) {
                ((CustomerServiceListFragment) fragment).refresh();
            }
            notifyDataSetChanged();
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
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment manager may hand back an existing or restored fragment rather than the
            // one from getItem; storing it here lets refresh reach the instance that is actually
            // shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    private void initTypes() {
        for (int i = 0; i < typeKeys.length; i++) {
            CustomerServiceTypeVO customerServiceTypeVO = new CustomerServiceTypeVO();
            customerServiceTypeVO.setType(typeKeys[i]);
            customerServiceTypeVO.setTitle(typeTitles[i]);
            types.add(customerServiceTypeVO);
        }
    }

    private Fragment createFragment(Object item, int position) {
        return CustomerServiceListFragment.newInstance(((CustomerServiceTypeVO) item).getType());
    }

    private String getTypeTitle(Object o, int position) {
        return ((CustomerServiceTypeVO) o).getTitle();
    }

    private void setupPages(ViewPager viewPager, List list) {
        pagerAdapter = new CustomerServicePagerAdapter(getSupportFragmentManager());
        // With a null list the adapter is still created but never attached, so the pager stays
        // empty.
        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {
            pagerAdapter.addPage(createFragment(list.get(i), i), getTypeTitle(list.get(i), i));
        }
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.yq_base_tab_activity);
        initTypes();
        // With the limit equal to the tab count, all five pages stay attached once created, so
        // refresh reaches live fragments.
        binding.viewPager.setOffscreenPageLimit(types.size());
        setupPages(binding.viewPager, types);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_event_list));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            // Runs on each later resume, such as after returning from another screen, reloading
            // all tabs and notifying the pager.
            pagerAdapter.refresh();
        } else {
            resumed = true;
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        return intent;
    }
}
