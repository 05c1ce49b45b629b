/*
 * Holds the pages and tab titles for a fragment ViewPager in two parallel lists that addFragment
 * always grows together, so index i gives both the fragment and its title.
 */
package cn.renvetia.function.asset.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class AssetPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public AssetPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Pages appear in the order added; additions made after the adapter is attached to a pager
     * show up only after notifyDataSetChanged, as with any PagerAdapter.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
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
