/*
 * Serves a caller-supplied list of fragments as the pages of a view pager, with optional titles
 * given later through setTitles. The page count and the page lookup read the same list, so a null
 * or empty list gives zero pages and getItem returns null.
 */
package cn.telvobex.feep.commonality.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);

        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return CommonUtil.isEmptyList(fragments) ? 0 : fragments.size();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return CommonUtil.isEmptyList(fragments) ? null : fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty title list is read directly by position, so it needs an entry for each page.
        // Otherwise the base class title is used.
        return CommonUtil.isEmptyList(titles) ? super.getPageTitle(position) : titles.get(position);
    }
}
