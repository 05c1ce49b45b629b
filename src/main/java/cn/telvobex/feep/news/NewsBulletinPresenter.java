/*
 * Loads one module's list in pages of 15. The module id is sent as the request type: 5 for news, 6
 * for notices. currentPage is the page last asked for, and total is the row count from the last
 * successful answer; together they decide hasMore. Every request uses one tag, so destroy cancels
 * all requests still running.
 */
package cn.telvobex.feep.news;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.android.protocol.entity.ListRequest;
import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.android.protocol.model.ListDataItem;

/**
 * Pages through a module's list (the list request's type is the module id: 5 news, 6 notices),
 * 15 rows a page.
 */
public class NewsBulletinPresenter {

    static final int PAGE_SIZE = 15;

    private final NewsView view;
    private final int moduleId;
    /**
     * Set as soon as a page is requested, before its answer arrives.
     */
    private int currentPage = 1;
    private int total;
    private final Object tag = new Object();

    public NewsBulletinPresenter(NewsView view, int moduleId) {
        this.view = view;
        this.moduleId = moduleId;
    }

    public void start() {
        view.showLoading();
        loadPage(1);
    }

    public void refresh() {
        loadPage(1);
    }

    public void destroy() {
        AppConfig.cancelRequest(tag);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * With total 31: page 2 gives 30 < 31, so there is more; page 3 gives 45 < 31, so there is
     * not. Before the first answer total is 0, so this is false.
     */
    public boolean hasMore() {
        return currentPage * PAGE_SIZE < total;
    }

    /** After a failed page, the page before it is the current one again. */
    public void rollbackPage(int page) {
        // For example, a failed page 3 leaves page 2 current. Page 1 never goes below 1.
        currentPage = Math.max(1, page - 1);
    }

    public void loadPage(int page) {
        currentPage = page;
        ListRequest request = new ListRequest();
        request.setRequestType(moduleId);
        request.setPage(String.valueOf(page));
        request.setPerPageNums(String.valueOf(PAGE_SIZE));
        AppConfig.getInstance().request(request, new RequestCallback<ListResponse>(tag) {
            @Override
            public void onCompleted(ListResponse response) {
                // A non-"0" error code becomes a RequestException holding the parsed code and the
                // server's message, and goes to the same handler as a network failure.
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    view.showLoadResult(new RequestException(CommonUtil.parseInt(response.getErrorCode()), response.getErrorMessage(), null));
                    return;
                }
                total = CommonUtil.parseInt(response.getTotalNums());
                List<FEListItem> items = new ArrayList<>();
                // A missing table or missing rows gives an empty page, not an error. The new total
                // is still stored.
                if (response.getTable() != null && response.getTable().getTableRows() != null) {
                    for (List<ListDataItem> row : response.getTable().getTableRows()) items.add(new FEListItem(row));
                }
                view.showNewsList(items, hasMore());
            }

            @Override
            public void onFailure(RequestException exception) {
                view.showLoadResult(exception);
            }
        });
    }
}
