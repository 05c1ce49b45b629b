/*
 * Builds a paged list screen on BaseActivity's set-up order. onCreate sets the layout, which runs
 * toolBar, bindView and bindListener, so the list view and its listeners are in place once
 * super.onCreate returns. The subclass then supplies the adapter and the ListLoader and calls
 * startLoadData. The loader reports back through the ListDataView methods, which fill the adapter
 * and decide whether a loading footer shows. canPullUp and the loader's hasMoreData together
 * decide both whether the footer shows and whether another page is asked for.
 */
package cn.telvobex.feep.core.base.component;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import cn.telvobex.feep.core.R;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.PullAndLoadMoreRecyclerView;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter2;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.LoadingDialog;

/**
 * A screen with a toolbar, a search box and a paged list with pull-to-refresh. The subclass sets
 * the adapter and the ListLoader; the loader's pages arrive through the ListDataView calls.
 */
public class FEListActivity<T> extends BaseActivity implements ListDataView<T> {

    protected FEToolbar mToolBar;
    protected View layoutSearch;
    protected PullAndLoadMoreRecyclerView listView;
    private BaseRecyclerAdapter2<T> adapter;
    /**
     * Null until setPresenter; until then a pull to refresh only stops the spinner, and reaching
     * the end does nothing.
     */
    private ListLoader presenter;
    private boolean canPullUp = true;
    /**
     * Created on the first showLoading(true) and reused after that.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getListLayout();
        // When getListLayout returns 0, no layout is set here; the bind steps then run when the
        // subclass sets its own.
        if (layout != 0) setContentView(layout);
    }

    /** The layout set in onCreate; 0 when the subclass sets its own (with a list "listView"). */
    int getListLayout() {
        return R.layout.core_activity_fe_list;
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Kept so subclasses can set the title and buttons.
        mToolBar = toolbar;
    }

    @Override
    public void bindView() {
        super.bindView();
        layoutSearch = findViewById(R.id.layoutSearch);
        listView = findViewById(R.id.listView);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // Without a view with the id listView, no list listeners are set.
        if (listView == null) return;
        listView.setRefreshListener(() -> {
            if (presenter != null) presenter.refreshListData();
            else listView.setRefreshing(false);
        });
        listView.setLoadMoreListener(() -> {
            if (presenter != null && canPullUp && presenter.hasMoreData()) presenter.loadMoreData();
        });
    }

    public void setAdapter(BaseRecyclerAdapter2<T> adapter) {
        this.adapter = adapter;
        // The adapter reaches the list only once bindView has found it.
        if (listView != null) listView.setAdapter(adapter);
    }

    public void setPresenter(ListLoader presenter) {
        this.presenter = presenter;
    }

    protected ListLoader getPresenter() {
        return presenter;
    }

    /** Loads the first page, showing the refresh spinner. */
    public void startLoadData() {
        // Needs the list view from bindView; the spinner shows before the loader starts.
        if (presenter == null) return;
        listView.setRefreshing(true);
        presenter.refreshListData();
    }

    private void updateFooter() {
        // The loading row shows only while another page can be asked for; otherwise it is removed,
        // so the list ends at its last row.
        if (canPullUp && presenter != null && presenter.hasMoreData()) {
            adapter.setFooterView(R.layout.core_refresh_bottom_loading);
            listView.onFooterAdded();
        } else {
            adapter.removeFooterView();
        }
    }

    @Override
    public void refreshListData(List<T> list) {
        listView.setRefreshing(false);
        adapter.setDataList(list);
        updateFooter();
    }

    @Override
    public void loadMoreListData(List<T> list) {
        adapter.addDataList(list);
        updateFooter();
    }

    @Override
    public void refreshListFail() {
        listView.setRefreshing(false);
        FEToast.showMessage(getString(R.string.core_load_error));
    }

    @Override
    public void loadMoreListFail() {
        // The loading footer is dropped so it does not stay spinning after the failed page.
        adapter.removeFooterView();
        listView.onFooterAdded();
        FEToast.showMessage(getString(R.string.core_load_error));
    }

    @Override
    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
        // Turning pulling off removes the footer at once; turning it back on adds the footer only
        // when the next page arrives.
        if (adapter != null && !canPullUp) adapter.removeFooterView();
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) loadingDialog = new LoadingDialog.Builder(this).setCancelable(true).create();
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog does not outlive the screen.
        if (loadingDialog != null) loadingDialog.dismiss();
        super.onDestroy();
    }
}
