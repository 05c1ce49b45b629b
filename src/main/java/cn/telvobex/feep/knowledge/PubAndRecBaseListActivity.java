/*
 * Base for the paged lists of published or received files. Subclasses supply the
 * KnowledgeListAdapter and the PubRecFileView through setListAdapter and setPresenter, and this
 * class wires refresh, paging and the view callbacks to them. The callbacks use listAdapter and
 * presenter without null checks, so both must be set before the list can refresh or call back.
 * Pull-to-refresh and hideProgress both call showEmpty. Reaching the end calls loadMoreData until
 * setCanPullUp(false) removes that listener.
 */
package cn.telvobex.feep.knowledge;

import android.view.View;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.PullAndLoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.helper.ConfirmListener;
import cn.telvobex.feep.knowledge.adapter.KnowledgeListAdapter;
import cn.telvobex.feep.knowledge.contract.ConfirmListView;
import cn.telvobex.feep.knowledge.contract.PubRecFileView;
import cn.telvobex.feep.knowledge.view.ScreenDialogs;

import com.govparks.parksonline.R;

import java.util.List;

/**
 * Paged list of published or received files: pull to reload, scroll to the end for the next page,
 * a bottom bar of bulk actions, an empty hint and a confirm dialog. The layout holds the views
 * named in {@link #bindView}.
 */
public abstract class PubAndRecBaseListActivity<T> extends BaseActivity implements ConfirmListView<T> {

    /**
     * Kept from toolBar so subclasses can change the toolbar after it is set up.
     */
    protected FEToolbar toolbar;
    protected View rootView;
    protected PullAndLoadMoreRecyclerView listView;
    protected View bottomBar;
    protected PubRecFileView presenter;
    private View emptyView;
    private KnowledgeListAdapter listAdapter;
    /**
     * Built with false, unlike the other screens that use ScreenDialogs, and shared by the confirm
     * dialog and the loading indicator.
     */
    private final ScreenDialogs dialogs = new ScreenDialogs(this, false);

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
    }

    @Override
    public void bindView() {
        super.bindView();
        rootView = findViewById(R.id.know_list_root);
        listView = findViewById(R.id.know_list_view);
        bottomBar = findViewById(R.id.know_bottom_bar);
        emptyView = findViewById(R.id.know_empty_view);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // showEmpty is the reload entry point, used for a pull here and again in hideProgress.
        listView.setRefreshListener(() -> presenter.showEmpty());
        listView.setLoadMoreListener(() -> presenter.loadMoreData());
    }

    protected void setListAdapter(KnowledgeListAdapter adapter) {
        this.listAdapter = adapter;
    }

    protected void setPresenter(PubRecFileView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setCanPullUp(boolean canPullUp) {
        // Replaces the listener set in bindListener. false leaves no listener, so paging stops
        // until a later true.
        listView.setLoadMoreListener(canPullUp ? () -> presenter.loadMoreData() : null);
    }

    @Override
    public void showRefreshLoading(boolean visible) {
        listView.setRefreshing(visible);
    }

    @Override
    public void refreshListData(List<T> data) {
        // The hint follows the adapter's count after the set, so null and empty lists both show
        // it.
        listAdapter.setDataList(data);
        emptyView.setVisibility(listAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyView() {
        // Clears the rows and forces the hint on, whatever the count was.
        listAdapter.setDataList(null);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMoreListData(List<T> data) {
        // Appended pages never change the empty hint.
        listView.setRefreshing(false);
        listAdapter.addDataList(data);
    }

    @Override
    public void loadMoreListFail() {
        listView.setRefreshing(false);
        FEToast.showMessage(R.string.core_load_error);
    }

    /** An action on the list finished: the list is loaded again to show its outcome. */
    @Override
    public void hideProgress() {
        presenter.showEmpty();
    }

    @Override
    public void showConfirmDialog(int titleResId, ConfirmListener listener) {
        dialogs.confirm(titleResId, listener);
    }

    @Override
    public void showLoading(boolean visible) {
        dialogs.loading(visible);
    }

    @Override
    public void showMessage(int resId) {
        FEToast.showMessage(resId);
    }
}
