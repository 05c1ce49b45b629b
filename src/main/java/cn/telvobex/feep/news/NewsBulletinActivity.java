/*
 * Shared list screen for news and announcements. Subclasses supply the Module, whose id and name
 * drive the presenter, toolbar title, search intent and detail launch. onCreate builds a
 * NewsBulletinPresenter and starts it after setting the layout. The presenter reports back through
 * NewsView: showNewsList fills pages and showLoadResult handles failed loads. A loading flag
 * blocks overlapping load-more requests until either callback clears it.
 */
package cn.telvobex.feep.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.commonality.MessageSearchActivity;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularLauncher;

import com.dk.view.badge.BadgeUtil;
import com.hyphenate.chatui.R;

import java.util.List;

/**
 * 公告和新闻列表界面
 */
public abstract class NewsBulletinActivity extends BaseActivity implements NewsView {

    private NewsBulletinPresenter presenter;

    private LoadMoreRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private NewsBulletinAdapter adapter;

    /**
     * Bound to the main looper so the delayed spinner stops run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set when a next page is requested and cleared by showNewsList or showLoadResult, so a second
     * scroll to the end cannot request the same page twice.
     */
    private boolean loading;

    public abstract Module getModule();

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(getModule().name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created with the module id before the layout is set, and it is started
        // only after the layout exists.
        presenter = new NewsBulletinPresenter(this, getModule().getModuleId());

        setContentView(com.govparks.parksonline.R.layout.activity_news_bulletin);

        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base activity's own teardown.
        presenter.destroy();
    }

    @Override
    public void bindView() {
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
    }

    @Override
    public void bindData() {
        refreshLayout.setColorSchemeResources(R.color.login_btn_defulit);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter = new NewsBulletinAdapter());
        // The adapter shows this error image in place of the list when it has no items.
        adapter.setEmptyView(findViewById(com.govparks.parksonline.R.id.ivErrorView));
    }

    @Override
    public void bindListener() {
        findViewById(com.govparks.parksonline.R.id.layoutSearch).setOnClickListener(v -> openSearch(v));
        recyclerView.setOnLoadMoreListener(this::loadMore);
        // Pull-to-refresh goes straight to the presenter. Load-more goes through loadMore so that
        // the loading flag is checked first.
        refreshLayout.setOnRefreshListener(presenter::refresh);
        adapter.setOnItemClickListener(item -> openItem(item));
    }

    private void openSearch(View searchView) {
        Intent intent = new Intent(NewsBulletinActivity.this, MessageSearchActivity.class);
        intent.putExtra("request_type", getModule().getModuleId());
        intent.putExtra("request_NAME", getModule().name);
        startActivity(intent);
    }

    /**
     * If a page is already loading or the presenter reports no more pages, only the footer is
     * removed. Otherwise it requests the page after the current one, for example page 3 after page
     * 2.
     */
    private void loadMore() {
        if (loading || !presenter.hasMore()) {
            adapter.removeFooterView();
            return;
        }

        loading = true;
        presenter.loadPage(presenter.getCurrentPage() + 1);
    }

    private void finishRefresh() {
        refreshLayout.setRefreshing(false);
    }

    private void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Posted to the layout's queue rather than called directly, so the spinner starts from a
        // later pass of the message loop.
        refreshLayout.post(() -> startRefresh());
    }

    private void startRefresh() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void showNewsList(List<FEListItem> newsList, boolean hasMore) {
        loading = false;
        // The spinner is hidden one second later instead of at once.
        handler.postDelayed(() -> stopRefresh(), 1000);

        // Page 1 replaces the adapter's items and later pages append, so a refresh clears earlier
        // pages.
        if (presenter.getCurrentPage() == 1) adapter.setItems(newsList);
        else adapter.addItems(newsList);

        // The loading footer stays only while the presenter says more pages exist.
        if (hasMore) adapter.setFooterView(R.layout.core_refresh_bottom_loading);
        else adapter.removeFooterView();
    }

    @Override
    public void showLoadResult(RequestException exception) {
        loading = false;
        handler.postDelayed(() -> finishRefresh(), 1000);

        int currentPage = presenter.getCurrentPage();
        // Only failures past page 1 roll the page back. A failed first load leaves the current
        // page number untouched.
        if (currentPage > 1) {
            presenter.rollbackPage(currentPage);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastItem = manager.findLastVisibleItemPosition();

            // When the adapter's last item is visible and laid out, the list is repositioned using
            // the height of the row above it. For example, a 1000 px list with 300 px rows gives
            // layoutCount 3 and layoutHeight 100, so it scrolls to data count minus 3 with a 100
            // px offset.
            if (lastItem == adapter.getItemCount() - 1 && manager.findViewByPosition(lastItem) != null) {
                View lastView = manager.findViewByPosition(lastItem - 1);
                int height = lastView.getHeight();
                int recyclerHeight = recyclerView.getHeight();
                int layoutCount = recyclerHeight / height;
                int layoutHeight = recyclerHeight % height;

                manager.scrollToPositionWithOffset(adapter.getDataSourceCount() - layoutCount, layoutHeight);
            }
        }
    }

    /**
     * Null items are ignored. News items lower the badge count by one, both through BadgeUtil and
     * in FEApplication, before the detail screen opens.
     */
    protected void openItem(FEListItem item) {
        if (item == null) return;

        if (item.isNews()) {
            FEApplication application = (FEApplication) getApplicationContext();
            int newsCount = application.getBadgeCount();
            newsCount -= 1;

            BadgeUtil.setBadgeCount(this, newsCount);
            application.setBadgeCount(newsCount);
        }

        // module 5 is the news module
        int type = getModule().getModuleId() == 5 ? 1 : 2;

        // Starts ParticularActivity with the item id, the item itself and the module id, so the
        // detail screen can show the item.
        ParticularLauncher.Builder builder = new ParticularLauncher.Builder(this);
        builder.setTargetActivity(ParticularActivity.class);
        builder.setType(type);
        builder.setBusinessId(item.getId());
        builder.setListItem(item);
        builder.setModuleId(getModule().getModuleId());
        builder.build().start();
    }
}
