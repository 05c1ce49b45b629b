/*
 * Backs a paged list of work plans waiting to be sent: the view calls refreshListData or
 * loadMoreData, and each one runs requestPage on an IO thread, then hands the rows or the failure
 * back on the main thread. The page counters currentPage and totalPages are shared state: refresh
 * resets to page 1, load-more moves forward one page, and a failed load-more moves back.
 * totalPages comes from the latest successful response, so hasMoreData stays false until some
 * request has succeeded. deleteRecord reloads from page 1 after the server accepts a delete.
 */
package cn.telvobex.feep.workplan7.planlist;

import cn.telvobex.android.protocol.entity.workplan.WorkPlanWaitSendDelRequest;
import cn.telvobex.android.protocol.entity.workplan.WorkPlanWaitSendListRequest;
import cn.telvobex.android.protocol.entity.workplan.WorkPlanWaitSendListResponse;
import cn.telvobex.feep.core.base.component.ListDataView;
import cn.telvobex.feep.core.base.component.ListLoader;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.workplan7.model.WorkPlanWaitSend;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class WorkPlanWaitSendPresenter implements ListLoader {

    private ListDataView<WorkPlanWaitSend> listView;
    private int pageSize = 20;
    /**
     * Both start at 0; currentPage is the last page requested, counted from 1.
     */
    private int totalPages, currentPage;

    public WorkPlanWaitSendPresenter(ListDataView<WorkPlanWaitSend> view) {
        listView = view;
    }

    @Override
    public boolean hasMoreData() {
        // Example: totalPages 3 after a refresh (currentPage 1) allows two load-more calls, for
        // pages 2 and 3, after which 3 > 3 is false.
        return totalPages > currentPage;
    }

    @Override
    public void loadMoreData() {
        // The counter is moved forward before the request, so a failure must undo it in
        // onLoadMoreFailed.
        requestPage(++currentPage).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMoreData, this::onLoadMoreFailed);
    }

    /**
     * Wraps the callback-style request in an Observable that emits one row list, or an error.
     */
    private rx.Observable<List<WorkPlanWaitSend>> requestPage(final int page) {
        return rx.Observable.create((rx.Observable.OnSubscribe<List<WorkPlanWaitSend>>) subscriber -> {
            WorkPlanWaitSendListRequest request = new WorkPlanWaitSendListRequest(String.valueOf(page), String.valueOf(pageSize));
            AppConfig.getInstance().request(request, new RequestCallback<WorkPlanWaitSendListResponse>() {
                @Override
                public void onCompleted(WorkPlanWaitSendListResponse response) {
                    // An error code of "0" is success; anything else becomes an error carrying the
                    // server's message.
                    if (response.getErrorCode().equals("0")) {
                        // Stored before emitting, so hasMoreData already reflects this response by
                        // the time the rows reach the view.
                        totalPages = response.data.totalPage;
                        subscriber.onNext(response.data.rows);
                    } else {
                        subscriber.onError(new Throwable(response.getErrorMessage()));
                    }
                }

                @Override
                public void onFailure(RequestException exception) {
                    super.onFailure(exception);
                    subscriber.onError(exception.getException());
                }
            });

        });
    }

    private void showMoreData(List<WorkPlanWaitSend> data) {
        listView.loadMoreListData(data);
    }

    private void onLoadMoreFailed(Throwable throwable) {
        listView.loadMoreListFail();
        // roll back so the same page is requested again next time
        currentPage--;
    }

    @Override
    public void refreshListData() {
        // Resetting here means a refresh also restarts paging for later load-more calls.
        currentPage = 1;
        requestPage(1).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRefreshedData, this::onRefreshFailed);
    }

    @Override
    public void refreshListData(String id) {

    }

    private void showRefreshedData(List<WorkPlanWaitSend> data) {
        listView.refreshListData(data);
    }

    private void onRefreshFailed(Throwable throwable) {
        // The view gets null rather than an empty list, so it can tell a failure apart from an
        // empty page.
        listView.refreshListData(null);
    }

    /**
     * The loading indicator is hidden in every callback path; the list is only reloaded when the
     * server returns "0".
     */
    public void deleteRecord(String id){
        listView.showLoading(true);
        AppConfig.getInstance().request(new WorkPlanWaitSendDelRequest(id), new RequestCallback<ResponseContent>() {
            @Override
            public void onFailure(RequestException exception) {
                super.onFailure(exception);
                listView.showLoading(false);
                FEToast.showMessage("删除失败");
            }

            @Override
            public void onCompleted(ResponseContent responseContent) {
                listView.showLoading(false);
                if (responseContent.getErrorCode().equals("0")){
                    refreshListData();
                }else {
                    FEToast.showMessage("删除失败");
                }
            }
        });
    }
}
