/*
 * Serves pager pages straight from a fragment list given at construction, each page being the
 * fragment at that index. When CommonUtil.isEmptyList reports the list empty, the count is zero
 * and getItem returns null without indexing.
 */
package cn.telvobex.feep.location.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return CommonUtil.isEmptyList(fragments) ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return CommonUtil.isEmptyList(fragments) ? null : fragments.get(position);
    }
}
