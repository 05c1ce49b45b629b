/*
 * Hosts one of three list fragments, chosen by the "type" extra, in the list_wrap container and
 * wires the toolbar's search to it. toolBar captures the toolbar reference, and onCreate uses it
 * to add a "搜索" button that toggles the search field. onCreate also sets the title and installs a
 * search listener. Each listener hands the entered text to its fragment, and hands it an empty
 * string when search closes.
 */
package cn.renvetia.function.servicecenter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameLayoutBinding2;

public class BaseWrapActivity extends BaseYqActivity {
    /**
     * Assigned only in toolBar; onCreate uses it right after setContentView, so toolBar must have
     * been called by then.
     */
    private YQToolbar toolbar13;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayoutBinding2 binding= DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        toolbar13.setRightText("搜索");
        toolbar13.setRightTextClickListener(v -> onSearchClick(v));
        // Type values: "activity" shows ActivityListFragment, "askonline" AskOnlineListFragment
        // and "last_askonline" LatestAskListFragment. Any other value leaves the container empty,
        // while the search button is still added.
        switch (getIntent().getStringExtra("type")){
            case "activity"://活动管理
                ActivityListFragment fragment= ActivityListFragment.newInstance();
                FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.list_wrap,fragment);
                transaction.commit();
                // A non-empty "app_title" extra replaces the default title; the
                // latest-consultation case below always uses its fixed string.
                toolbar13.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.service_main_activity_manager) : getIntent().getStringExtra("app_title"));
                toolbar13.setSearchListener(new YQToolbar.SearchListener() {
                    @Override
                    public void onSearch(String content) {
                        fragment.search(content);
                    }

                    @Override
                    public void onSearchClosed() {
                        fragment.search("");
                    }
                });
                break;
            case "askonline"://在线咨询
                AskOnlineListFragment askOnlineFragment=AskOnlineListFragment.newInstance();
                FragmentTransaction transaction1=getSupportFragmentManager().beginTransaction();
                transaction1.replace(R.id.list_wrap,askOnlineFragment);
                transaction1.commit();
                toolbar13.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.service_main_ask_online) : getIntent().getStringExtra("app_title"));
                toolbar13.setSearchListener(new YQToolbar.SearchListener() {
                    @Override
                    public void onSearch(String content) {
                        askOnlineFragment.search(content);
                        // Only this case closes the soft keyboard after searching or closing
                        // search.
                        DevicesUtil.tryCloseKeyboard(BaseWrapActivity.this);
                    }

                    @Override
                    public void onSearchClosed() {
                        askOnlineFragment.search("");
                        DevicesUtil.tryCloseKeyboard(BaseWrapActivity.this);
                    }
                });
                break;
            case "last_askonline"://最新咨询列表
                LatestAskListFragment askListFragment=LatestAskListFragment.newInstance();
                FragmentTransaction transaction2=getSupportFragmentManager().beginTransaction();
                transaction2.replace(R.id.list_wrap,askListFragment);
                transaction2.commit();
                toolbar13.setTitle(getString(R.string.service_consulting_latest));
                toolbar13.setSearchListener(new YQToolbar.SearchListener() {
                    @Override
                    public void onSearch(String content) {
                        askListFragment.search(content);
                    }

                    @Override
                    public void onSearchClosed() {
                        askListFragment.search("");
                    }
                });
                break;
        }
    }

    private void onSearchClick(View v) {
        // Shows or hides the toolbar's search field; the listener set in onCreate receives what is
        // entered.
        toolbar13.toggleSearch();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar13=toolbar;
    }
}
