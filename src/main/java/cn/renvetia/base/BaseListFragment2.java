/*
 * Builds a paged list screen on top of BaseFragment: onCreateView inflates a swipe-refresh list
 * with a loading mask, asks the subclass for an adapter and a list request, then starts loading.
 * Loading can take two steps: if the subclass supplies both an init request and its response
 * class, that request runs first and its success requests the first list page; otherwise the list
 * page is fetched directly. Responses are matched back to initRequest or listRequest by reference.
 * The page, firstLoad and hasMore fields decide whether results replace or extend the adapter and
 * when the end of data is signalled.
 */
package cn.renvetia.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration;
import cn.renvetia.model.protocol.base.BaseListRequest;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LoadingRecyclerBinding;

import java.util.List;

public abstract class BaseListFragment2 extends BaseFragment implements LoadingMaskView.ReloadListener {

    protected LoadingRecyclerBinding binding;
    protected BaseRecyclerAdapter adapter;
    protected SwipeRefreshRecyclerView recyclerView;

    /**
     * Kept for identity checks in onRequestSuccess and onRequestError; createListRequest runs once
     * per view creation, so every page reuses this object with a new page number.
     */
    private RequestContent initRequest;
    private RequestContent listRequest;

    /**
     * Stays true until the first list page succeeds; while true, a list error shows the mask's
     * error state instead of only stopping the load indicator.
     */
    private boolean firstLoad = true;
    /**
     * One-based page number sent with the list request; it is raised by load-more, reset by
     * refresh, and rolled back when a later page fails.
     */
    private int page = 1;
    private boolean emptyEnabled = false;
    private String backgroundColor;
    /**
     * Defaults to false, so load-more does nothing and every success signals no more data until a
     * subclass calls setHasMore(true).
     */
    private boolean hasMore = false;

    public abstract BaseRecyclerAdapter createAdapter();

    public abstract RequestContent createListRequest();

    public abstract Class<? extends ResponseContent> getListResponseClass();

    public abstract List parseList(ResponseContent response);

    protected void addDivider(int space, int orientation) {
        recyclerView.getListView().addItemDecoration(new LinearSpaceItemDecoration(PixelUtil.dipToPx(space), orientation));
    }

    protected void onListLoaded(ResponseContent response) {
    }

    protected void setListPadding(int left, int top, int right, int bottom) {
        if (recyclerView != null) {
            recyclerView.getListView().setPadding(PixelUtil.dipToPx(left), PixelUtil.dipToPx(top), PixelUtil.dipToPx(right), bottom);
        }
    }

    /**
     * onLoadMore advances only when hasMore is set, and it raises the page before the request so
     * loadNextPage sends the new number.
     */
    public SwipeRefreshRecyclerView.RecyclerSimpleLoadListener refreshListener = new SwipeRefreshRecyclerView.RecyclerSimpleLoadListener() {
        @Override
        public void onRefresh() {
            page = 1;
            loadData();
        }

        @Override
        public void onLoadMore() {
            if (hasMore) {
                page++;
                loadNextPage();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation, so setters such as setBgColor and setEmptyEnabled called here are
        // applied below.
        onBeforeCreateView();
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_base_recycler_view_fragment, container, false);
        binding.setModel(this);
        recyclerView = binding.refreshRecyclerView;
        this.adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, such as a
        // color without the leading '#'.
        if (!TextUtils.isEmpty(backgroundColor)) {
            recyclerView.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        // Must exist before loadData below, since loadNextPage sends nothing while listRequest is
        // null.
        listRequest = createListRequest();

        onViewReady();

        loadData();

        binding.loadingMask.setReloadListener(this);
        return binding.getRoot();
    }

    @Override
    public void onReload() {
        recyclerView.setRefreshing(true);
        loadData();
    }

    public void refresh() {
        if(recyclerView != null) {
            recyclerView.setRefreshing(true);
        }
        page = 1;
        loadData();
    }

    public void loadData() {
        // createInitRequest is called here only to test for null; loadInitData calls it again and
        // stores that second object as initRequest.
        if ((createInitRequest() != null && getInitResponseClass() != null)) {
            loadInitData();
        } else {
            loadNextPage();
        }
    }

    protected void onBeforeCreateView() {
    }

    protected void onViewReady() {
    }

    protected RequestContent createInitRequest() {
        return null;
    }

    protected Class<? extends ResponseContent> getInitResponseClass() {
        return null;
    }

    @Override
    protected void onRequestError(RequestContent context, String requestCode, String error) {
        // A reply for any other request object, such as one a subclass sent itself through
        // requestData, matches neither branch and is ignored.
        if (context == initRequest) handleInitError();
        else if (context == listRequest) handleListError();
    }

    @Override
    protected void onRequestSuccess(RequestContent context, ResponseContent responseContent) {
        if (context == initRequest) handleInitSuccess(responseContent);
        else if (context == listRequest) handleListSuccess(responseContent);
    }

    protected void loadInitData() {
        initRequest = createInitRequest();
        requestData(initRequest, getInitResponseClass());
    }

    public void loadNextPage() {

        // The cast requires createListRequest to return a BaseListRequest; the page goes out as a
        // string, so page 3 becomes "3".
        if(listRequest != null) {
            ((BaseListRequest) listRequest).setPage(page + "");
            requestData(listRequest, getListResponseClass());
        }
    }

    /**
     * Init data reaches onListLoaded before the first page is requested, so a subclass can set up
     * state the list depends on.
     */
    private void handleInitSuccess(ResponseContent responseContent) {
        onListLoaded(responseContent);
        loadNextPage(); // 开始请求业务接口
    }

    /**
     * An init failure shows the mask's error state through hideLoadingMask and never sends the
     * list request; the mask's reload goes back through loadData.
     */
    private void handleInitError() {
        hideLoadingMask();
    }

    private void handleListError() {
        if (firstLoad) {
            binding.loadingMask.showError();
        } else {
            // Undoes the increment made by onLoadMore so a retry asks for the same page: a failed
            // page 3 returns page to 2, while a failed page 1 stays at 1.
            if (page != 1) {
                page--;
            }
            if (recyclerView != null) recyclerView.onLoadComplete(false);
        }
    }

    private void handleListSuccess(ResponseContent responseContent) {
        if (null == binding.loadingMask) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        // Stops the refresh or load-more indicator before the list itself is updated.
        recyclerView.onLoadComplete(true);
        if (firstLoad) {
            binding.loadingMask.showContent();
            firstLoad = false;
        }

        List listEntities = parseList(responseContent);
        if (page == 1) {
            // An empty first page shows the empty view only when no init request was used and
            // emptyEnabled is false; in every other case the adapter gets the list as it came.
            if (CommonUtil.isEmptyList(listEntities) && initRequest == null && !emptyEnabled) {
                binding.loadingMask.showContent();
                binding.loadingMask.showEmpty();
            } else {
                if (this.adapter != null) {
                    binding.loadingMask.showContent();
                    adapter.replaceItems(listEntities);
                }
            }
        } else {
            if (CommonUtil.nonEmptyList(listEntities)) {
                if (null != adapter) adapter.addItems(listEntities);
            }
        }
        // End of data is signalled for a null or empty list, fewer than 20 items, or hasMore
        // false; for example, 20 items with hasMore true leave load-more enabled.
        if (listEntities == null || listEntities.size() == 0 || listEntities.size() < 20 || !hasMore) {
            // 所有数据已经加载完成了
            recyclerView.onNoMoreData();
        }
    }

    private void hideLoadingMask() {
        if (binding.loadingMask != null) binding.loadingMask.showError();
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setBgColor(String bgColor) {
        this.backgroundColor = bgColor;
    }

    public void setEmptyEnabled(boolean emptyEnabled) {
        this.emptyEnabled = emptyEnabled;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setHasOptionsMenu(true) below lets this fragment add items to the host's options menu.
        super.onCreate(savedInstanceState);

        // 设置有菜单
        setHasOptionsMenu(true);
    }
}
