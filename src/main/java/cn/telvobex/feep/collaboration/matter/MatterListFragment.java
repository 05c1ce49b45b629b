/*
 * Shows a paged, pull-to-refresh list of matters of one type, where the user ticks items and each
 * tick or untick is reported to the host MatterListActivity. For type 3 nothing loads until
 * setDirectoryData supplies a directory and its MatterPageInfo; any other type requests page 1 as
 * soon as its views are built. Every page request ends in requestCallback, which updates
 * pageInfo.hasMore, replaces the list on page 1 or appends to it otherwise, and shows or hides the
 * loading footer. The loading flag guards only load-more requests, so a second next-page request
 * cannot start while one is in flight.
 */
package cn.telvobex.feep.collaboration.matter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.android.protocol.entity.AssociationKnowledgeListRequest;
import cn.telvobex.android.protocol.entity.AssociationListResponse;
import cn.telvobex.android.protocol.entity.MatterListRequest;
import cn.telvobex.feep.collaboration.matter.adapter.MatterListAdapter;
import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.collaboration.matter.model.MatterPageInfo;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import com.hyphenate.chatui.R;

import java.util.List;

public class MatterListFragment extends Fragment {

    private SwipeRefreshLayout refreshLayout;
    private LoadMoreRecyclerView listView;
    private DirectoryNode directory;
    private MatterListAdapter adapter;
    private int matterType;
    private MatterPageInfo pageInfo;
    private List<Matter> matters;
    private boolean loading;
    /**
     * Posts the delayed refresh-stop tasks on the main thread; onDestroy clears them so none run
     * after the fragment is destroyed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public RequestCallback requestCallback = new RequestCallback<AssociationListResponse>() {

        @Override
        public void onCompleted(AssociationListResponse response) {
            loading = false;

            handler.postDelayed(() -> stopRefreshing(), 1000);
            AssociationListResponse.Result pageResult = response.getResult();
            if (pageResult != null) {
                // With 3 total pages and currentPage 1, hasMore becomes true; once currentPage
                // reaches 3 it becomes false, and loadNextPage then only removes the footer.
                pageInfo.hasMore = pageResult.getTotalPage() > pageInfo.currentPage;
                List<Matter> currentDataList = pageResult.getAssociationList();
                if (CommonUtil.nonEmptyList(currentDataList)) {
                    int matterSize = currentDataList.size();
                    for (int i = 0; i < matterSize; i++) {
                        Matter matter = currentDataList.get(i);
                        // Items are stamped with this fragment's type because the response does
                        // not set it; MatterResultActivity later sorts by this field.
                        matter.matterType = matterType;
                    }
                }

                if (pageInfo.currentPage == 1) {
                    adapter.setMatterList(currentDataList);
                    // Only the first page is kept in pageInfo, and setDirectoryData replays it
                    // when the same directory is shown again.
                    pageInfo.dataList = currentDataList;
                } else {
                    adapter.appendMatterList(currentDataList);
                }

                if (hasMorePages())
                    adapter.setFooterView(R.layout.core_refresh_bottom_loading);
                else {
                    adapter.removeFooterView();
                }
            }

        }

        @Override
        public void onFailure(RequestException exception) {
            listView.onLoadMoreFailed(adapter);
            // Only a failed load-more, the one path that sets loading, rolls the page back, so
            // that the next scroll asks for the same page again; refresh and first loads leave
            // currentPage as it is.
            if (loading && pageInfo.currentPage > 1)
                pageInfo.currentPage--;
            loading = false;
            handler.postDelayed(() -> stopRefreshingAfterError(), 1000);
        }

        private void stopRefreshing() {
            refreshLayout.setRefreshing(false);
        }

        private void stopRefreshingAfterError() {
            refreshLayout.setRefreshing(false);
        }

    };

    private void initViews(View rootView) {
        View emptyView = rootView.findViewById(com.govparks.parksonline.R.id.ivEmptyView);
        // matter type 3: knowledge files, loaded per directory
        if (matterType == 3) {
            TextView emptyHint = (TextView) emptyView.findViewById(R.id.empty_hint);
            emptyHint.setText(R.string.common_empty_file_hint);
        }

        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.login_btn_defulit);

        listView = rootView.findViewById(R.id.recyclerView);
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MatterListAdapter();
        listView.setAdapter(adapter);
        adapter.setSelectedMatters(matters);
        adapter.setEmptyView(emptyView);

        // Casts the host activity, so this fragment must be hosted by a MatterListActivity.
        adapter.setSelectionListener(new MatterListAdapter.SelectionListener() {
            @Override
            public void onMatterSelected(Matter matter) {
                ((MatterListActivity) getActivity()).selectMatter(matter);
            }

            @Override
            public void onMatterUnselected(Matter matter) {
                ((MatterListActivity) getActivity()).unselectMatter(matter);
            }
        });
        listView.setOnLoadMoreListener(() -> loadNextPage());
        refreshLayout.setOnRefreshListener(() -> onRefresh());

        if(matterType != 3) {
            showLoading();
            pageInfo = new MatterPageInfo();
            pageInfo.currentPage = 1;
            requestPage(1);
        }

    }

    private void loadNextPage() {

        // The page number is raised before the request and lowered again in onFailure if the load
        // does not succeed.
        if (!loading && hasMorePages()) {
            loading = true;
            pageInfo.currentPage++;
            requestPage(pageInfo.currentPage);
        } else {
            adapter.removeFooterView();
        }
    }

    private void onRefresh() {
        // pageInfo is null for type 3 until a directory has been shown, so a pull at that point
        // just ends the spinner.
        if (pageInfo != null) {
            pageInfo.currentPage = 1;
            requestPage(pageInfo.currentPage);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }


    private void showRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    public MatterListFragment() {
    }

    /**
     * matterType is kept in a field and in the arguments Bundle.
     */
    public static MatterListFragment newInstance(int matterType) {
        Bundle args = new Bundle();
        MatterListFragment fragment = new MatterListFragment();
        fragment.setMatterType(matterType);
        args.putInt("matterType", matterType);
        fragment.setArguments(args);
        return fragment;
    }

    private void requestPage(int currentPage) {
        // The knowledge request needs directory, so it can only run after setDirectoryData. It
        // takes the page number from pageInfo rather than from the argument, and both requests ask
        // for 20 items per page.
        if(matterType == 3) {
            AssociationKnowledgeListRequest request = new AssociationKnowledgeListRequest(directory.id, directory.attr, "", String.valueOf(pageInfo.currentPage), "20");
            AppConfig.getInstance().request(request, requestCallback);
        }else {
            MatterListRequest request = new MatterListRequest("", currentPage, 20, matterType);
            AppConfig.getInstance().request(request, requestCallback);
        }
    }

    public void addMatter(Matter matter) {
        adapter.insertMatter(matter);
    }

    public boolean hasMorePages() {
        return pageInfo.hasMore;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment the system recreates is built with the no-argument constructor, so the type
        // is read back from the arguments here.
        if (getArguments() != null && getArguments().containsKey("matterType"))
            matterType = getArguments().getInt("matterType");
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(com.govparks.parksonline.R.layout.fragment_matter_list, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * A currentPage of 0 marks a directory that has never been loaded, so page 1 is requested. Any
     * other value means cached data: for example, a cache left at page 3 sets hasMore to true,
     * resets to page 1 and shows the stored first page, and scrolling then reloads page 2 onward.
     */
    public void setDirectoryData(DirectoryNode directoryNode, MatterPageInfo pageInfo) {
        directory = directoryNode;
        this.pageInfo = pageInfo;

        if (this.pageInfo.currentPage != 0) {
            if (pageInfo.currentPage > 1)
                pageInfo.hasMore = true;
            pageInfo.currentPage = 1;
            adapter.setMatterList(pageInfo.dataList);
            if (hasMorePages())
                adapter.setFooterView(R.layout.core_refresh_bottom_loading);
            else {
                adapter.removeFooterView();
            }
        } else {
            showLoading();
            pageInfo.currentPage++;
            requestPage(pageInfo.currentPage);
        }
    }

    public void showLoading() {
        // Posted to the layout so the spinner is set after the view is attached; calling
        // setRefreshing straight away during setup may not show it.
        refreshLayout.post(() -> showRefreshing());
    }

    public void setMatterType(int matterType)
    {
        this.matterType = matterType;
    }

    /**
     * This is the same list object the host keeps, so ticks recorded through the host show here
     * too.
     */
    public void setMatters(List<Matter> list) {
        matters = list;
        if(adapter != null)
            adapter.setSelectedMatters(list);
    }
}
