/*
 * Serves a list of UseGuideFragment pages to a view pager. A null list gives zero pages, and
 * getItem then returns null.
 */
package cn.telvobex.feep.commonality.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.telvobex.feep.more.UseGuideFragment;

import java.util.List;

public class SimpleFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private List<UseGuideFragment> fragments;

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<UseGuideFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // With a non-null list, position must fall within it.
        return fragments == null ? null : fragments.get(position);
    }
}
