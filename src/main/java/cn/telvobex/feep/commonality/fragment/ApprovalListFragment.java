/*
 * Loads one function's approval list from the server and shows it in a swipe-to-refresh list.
 * newInstance stores the function id in the arguments, and onCreateView reads it back, wires the
 * adapter, the refresh and load-more listeners, then starts the first load. Every load goes
 * through load(), which sets the loading flag; when the response arrives, it records the page and
 * total that the load-more check reads. Each callback is built with the fragment, and
 * onDestroyView passes the same fragment to AppConfig.cancelRequest.
 */
package cn.telvobex.feep.commonality.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.android.protocol.entity.ListRequest;
import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.android.protocol.model.ListDataItem;
import cn.telvobex.feep.commonality.adapter.ListItemAdapter;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.function.FunctionItem;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularLauncher;

import com.govparks.parksonline.R;

/**
 * The approvals of one function (a tab of the approval screen): the list request's type is the
 * function's id; pages of 15 load as the list is scrolled, and a row opens its detail.
 */
public class ApprovalListFragment extends Fragment {

    /**
     * Sent as the per-page count, and multiplied by page to tell whether the server has rows not
     * yet loaded.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Copied from the arguments in onCreateView; it is sent as the list request type and handed to
     * the detail screen.
     */
    private int functionId;
    private SwipeRefreshLayout refreshLayout;
    private ListItemAdapter adapter;
    /**
     * The last page that loaded without an error code; 0 until the first one does.
     */
    private int page;
    /**
     * The server's row count, parsed from the text it sends.
     */
    private int total;
    /**
     * True while a request is out, so reaching the end of the list does not start a second load;
     * success and failure both clear it.
     */
    private boolean loading;

    /**
     * The id goes in the arguments bundle so it is still there when the system recreates the
     * fragment.
     */
    public static ApprovalListFragment newInstance(FunctionItem item) {
        ApprovalListFragment fragment = new ApprovalListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("function_id", item.id);
        fragment.setArguments(arguments);
        return fragment;
    }

    public int getFunctionId() {
        // 0 when the fragment was created without arguments.
        return getArguments() == null ? 0 : getArguments().getInt("function_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        functionId = getFunctionId();
        View view = inflater.inflate(R.layout.fragment_approval_collaboration, container, false);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        LoadMoreRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new ListItemAdapter());
        // The tapped row's id and the row itself go to the detail screen, with this list's
        // function id as its request type.
        adapter.setOnItemClickListener((v, item) -> new ParticularLauncher.Builder(requireContext())
                .setTargetClass(ParticularActivity.class)
                .setBusinessId(item.getId())
                .setListRequestType(functionId)
                .setListItem(item)
                .build().start());
        refreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.setOnLoadMoreListener(() -> {
            // Example: after page 2 with a total of 40, 2 × 15 = 30 is below 40, so page 3 is
            // asked for; after page 3, 45 is not below 40 and loading stops.
            if (!loading && page * PAGE_SIZE < total) load(page + 1);
        });
        refresh();
        return view;
    }

    public void refresh() {
        // Does nothing before onCreateView has built the adapter, which load's callback writes to.
        if (adapter != null) load(1);
    }

    private void load(int requestPage) {
        loading = true;
        ListRequest request = new ListRequest();
        request.setRequestType(functionId);
        // Page number and page size are sent as strings.
        request.setPage(String.valueOf(requestPage));
        request.setPerPageNums(String.valueOf(PAGE_SIZE));
        AppConfig.getInstance().request(request, new RequestCallback<ListResponse>(this) {
            @Override
            public void onCompleted(ListResponse response) {
                loading = false;
                // The spinner stops whether or not the server reports an error.
                refreshLayout.setRefreshing(false);
                // Any error code other than "0" leaves page, total and the shown rows unchanged.
                if (!TextUtils.equals("0", response.getErrorCode())) return;
                page = requestPage;
                total = CommonUtil.parseInt(response.getTotalNums());
                List<FEListItem> items = new ArrayList<>();
                // A response without a table or rows gives an empty page.
                if (response.getTable() != null && response.getTable().getTableRows() != null) {
                    for (List<ListDataItem> row : response.getTable().getTableRows()) items.add(new FEListItem(row));
                }
                // Page 1 replaces the list, as after a pull to refresh; later pages are appended.
                if (requestPage == 1) adapter.setDataList(items);
                else adapter.addDataList(items);
            }

            @Override
            public void onFailure(RequestException exception) {
                // Page and rows stay as they were, so the next scroll to the end asks for the same
                // next page again.
                loading = false;
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        AppConfig.cancelRequest(this);
        super.onDestroyView();
    }
}
