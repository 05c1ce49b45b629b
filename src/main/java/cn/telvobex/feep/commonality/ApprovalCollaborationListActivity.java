/*
 * Shows approval lists as swipeable tabs, one ApprovalListFragment for each function item from
 * FunctionManager.getFunctions(42), with a ViewPager linked to a TabLayout. The requestType field
 * holds the function id of the tab in view. bindData sets it to the first item, each page
 * selection updates it, and the search button passes it to the message search screen. The
 * toolbar's search icon opens one of two search screens depending on two function flags, and the
 * add icon opens a menu screen.
 */
package cn.telvobex.feep.commonality;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.collaboration.search.ApprovalSearchActivity;
import cn.telvobex.feep.commonality.adapter.FragmentListPagerAdapter;
import cn.telvobex.feep.commonality.fragment.ApprovalListFragment;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.function.FunctionItem;
import cn.telvobex.feep.core.function.FunctionManager;

import com.google.android.material.tabs.TabLayout;
import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

@Route("/collaboration/list")
public class ApprovalCollaborationListActivity extends BaseActivity {

    /**
     * Function id of the selected tab. It stays 0 when no function items exist.
     */
    private int requestType;

    private boolean hasPermission(int id) {
        return FunctionManager.isEnabled(id);
    }

    /**
     * ApprovalSearchActivity is used only when functions 30 and 25 are both enabled. Otherwise the
     * generic message search gets the current tab id and the approval title.
     */
    private void onSearchClick(View view) {
        if (hasPermission(30) &&
                hasPermission(25)) {
            startActivity(new Intent(this, ApprovalSearchActivity.class));
        } else {
            Intent intent = new Intent(this, MessageSearchActivity.class);
            intent.putExtra("request_type", requestType);
            intent.putExtra("request_NAME", getResources().getString(R.string.approval_title_string));
            startActivity(intent);
        }
    }

    /**
     * Opens MainMenuRecyclerViewActivity, passing the menu_dialog_type extra it reads.
     */
    private void onAddClick(View view) {
        Intent intent = new Intent(this, MainMenuRecyclerViewActivity.class);
        intent.putExtra("menu_dialog_type", "appoval_dialog_menu");
        startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_collaboration_list);
    }

    @Override protected void toolBar(FEToolbar toolbar) {
        toolbar.setLineVisibility(View.GONE);
        toolbar.setRightIcon(R.drawable.add_btn);
        toolbar.setTitle(R.string.approval_title_string);
        toolbar.setContainRightSearchIcon();

        toolbar.setRightImageSearchClickListener(this::onSearchClick);
        toolbar.setRightImageClickListener(this::onAddClick);
    }

    @Override public void bindData() {
        List<String> titles = new ArrayList<>();
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        List<Fragment> fragments = new ArrayList<>();

        // A null or empty list leaves size at 0, so the pager gets no pages and the field keeps
        // its old value.
        List<FunctionItem> functionItems = FunctionManager.getFunctions(42);
        int size = 0;

        if (CommonUtil.nonEmptyList(functionItems)) {
            // Setting the field here means search has an id even if no page-selected event fires
            // for the first page.
            requestType = functionItems.get(0).id;
            size = functionItems.size();
        }

        int selectPosition = 0;
        // This local shadows the field and holds the id the caller asked to open, with -1 meaning
        // none. Example: items with ids 5, 7 and 9 and an extra of 7 give selectPosition 1.
        int requestType = getIntent().getIntExtra("request_type", -1);
        for (int i = 0; i < size; i++) {
            FunctionItem item = functionItems.get(i);
            titles.add(item.name);
            tabLayout.newTab().setText(item.name);
            fragments.add(ApprovalListFragment.newInstance(item));

            if (item.id == requestType) {
                selectPosition = i;
            }
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        // These titles become the tab labels when setupWithViewPager runs below.
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        if (!CommonUtil.isEmptyList(functionItems)) {
            // Setting the limit to the item count keeps every tab's fragment alive across swipes.
            viewPager.setOffscreenPageLimit(functionItems.size());
        }

        tabLayout.setupWithViewPager(viewPager);

        // The listener is added before setCurrentItem, so jumping to selectPosition can update the
        // field and refresh the list.
        viewPager.addOnPageChangeListener(new PageChangeListener() {
            @Override public void onPageSelected(int position) {
                // The cast holds because every page was built by ApprovalListFragment.newInstance.
                ApprovalListFragment listFragment = (ApprovalListFragment) adapter.getItem(position);
                ApprovalCollaborationListActivity.this.requestType = listFragment.getFunctionId();
                // A list reloads on selection only while function 31 is enabled.
                if (FunctionManager.isEnabled(31)) {
                    listFragment.refresh();
                }
            }
        });
        viewPager.setCurrentItem(selectPosition);
    }

    /**
     * An empty implementation, so the anonymous subclass above overrides only onPageSelected.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override public void onPageSelected(int position) {
        }

        @Override public void onPageScrollStateChanged(int state) {

        }
    }

}
