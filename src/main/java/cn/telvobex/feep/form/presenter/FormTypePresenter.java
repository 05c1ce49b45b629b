/*
 * Drives the form-type list screen, moving between the root list and folder lists while loading 15
 * items per page from FormTypeDataSource. Each folder id has its own PageInfo in pageInfoMap, the
 * root under "", and currentPageInfo points at the one on screen. Requests capture that PageInfo
 * and the folder id, and their callbacks drop results once either has changed, so a slow reply for
 * a folder the user left never reaches the view.
 */
package cn.telvobex.feep.form.presenter;

import android.text.TextUtils;

import cn.telvobex.android.protocol.model.FormTypeItem;
import cn.telvobex.feep.commonality.bean.PageInfo;
import cn.telvobex.feep.core.base.component.ListCallback;
import cn.telvobex.feep.core.base.component.ListLoader;
import cn.telvobex.feep.form.model.FormTypeDataSource;
import cn.telvobex.feep.form.view.FormTypeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormTypePresenter implements ListLoader {

    private static final int PAGESIZE = 15;
    private FormTypeView view;
    private FormTypeDataSource repository;
    /**
     * Keyed by folder id; the constructor seeds the "" entry so the root always has paging state.
     */
    private Map<String, PageInfo> pageInfoMap;
    private PageInfo currentPageInfo;

    private String formListId, searchKey;

    public FormTypePresenter(FormTypeView view) {
        this.view = view;
        this.repository = new FormTypeDataSource();
        this.pageInfoMap = new HashMap<>();
        this.currentPageInfo = new PageInfo();
        this.pageInfoMap.put("", currentPageInfo);
    }

    /**
     * An empty id shows the cached root list. A known id shows its cached list. A new id, or one
     * whose list was never cached (it was opened while searching), gets a fresh PageInfo and loads
     * page 1.
     */
    public void switchFormList(String id) {
        formListId = id;
        if (TextUtils.isEmpty(id)) {
            List<FormTypeItem> items = repository.getCachedList(id);
            view.refreshListData(items);
            currentPageInfo = pageInfoMap.get("");
        } else if (pageInfoMap.containsKey(id) && repository.getCachedList(id) != null) {
            List<FormTypeItem> items = repository.getCachedList(id);
            view.refreshListData(items);
            currentPageInfo = pageInfoMap.get(id);
        } else {
            currentPageInfo = new PageInfo();
            pageInfoMap.put(id, currentPageInfo);
            refreshListData();
        }
    }

    /**
     * From the root the screen closes; from a folder it returns to the root paging state and
     * reloads the root with the search cleared.
     */
    public void navigateBack() {
        if (TextUtils.isEmpty(formListId)) {
            view.finish();
        } else {
            currentPageInfo = pageInfoMap.get("");
            applyFilter(null, null);
        }
    }

    public void applyFilter(String searchKey, String folderId) {
        this.searchKey = searchKey;
        this.formListId = folderId;
        refreshListData();
    }

    @Override
    public void refreshListData(String searchKey) {
    }

    @Override
    public boolean hasMoreData() {
        // Example: 40 total items at page 2 gives 40 > 30, so more exist; at page 3 it gives 40 >
        // 45, which is false.
        return currentPageInfo.mTotalNum > currentPageInfo.mNowPage * PAGESIZE;
    }

    @Override
    public void refreshListData() {
        // Resetting to page 1 makes the data source replace, not append to, its cached list for
        // this folder.
        currentPageInfo.mNowPage = 1;
        final PageInfo pageInfo = currentPageInfo;
        final String folderId = formListId;
        repository.loadFormTypes(currentPageInfo.mNowPage, PAGESIZE, searchKey, formListId, new ListCallback<FormTypeItem>() {
            @Override
            public void onFailure() {
                // Replies for an abandoned PageInfo or folder are ignored.
                if (pageInfo != currentPageInfo || !TextUtils.equals(folderId, formListId)) return;
                view.refreshListFail();
            }

            @Override
            public void onSuccess(List<FormTypeItem> dataList, int totalNum) {
                if (pageInfo != currentPageInfo || !TextUtils.equals(folderId, formListId)) return;
                pageInfo.mTotalNum = totalNum;
                view.refreshListData(dataList);
            }
        });
    }

    @Override
    public void loadMoreData() {
        // The page is advanced before the request so the data source is asked for the next page.
        currentPageInfo.mNowPage++;
        final PageInfo pageInfo = currentPageInfo;
        final String folderId = formListId;
        repository.loadFormTypes(currentPageInfo.mNowPage, PAGESIZE, searchKey, formListId, new ListCallback<FormTypeItem>() {
            @Override
            public void onFailure() {
                // Rolled back before the staleness check so the captured PageInfo stays on its
                // last loaded page even if the user has moved on.
                pageInfo.mNowPage--;
                if (pageInfo != currentPageInfo || !TextUtils.equals(folderId, formListId)) return;
                view.loadMoreListFail();
            }

            @Override
            public void onSuccess(List<FormTypeItem> dataList, int totalNum) {
                if (pageInfo != currentPageInfo || !TextUtils.equals(folderId, formListId)) return;
                pageInfo.mTotalNum = totalNum;
                view.loadMoreListData(dataList);
            }
        });
    }
}
