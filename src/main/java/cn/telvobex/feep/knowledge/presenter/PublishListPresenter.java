/*
 * Loads a paged list of published or received knowledge files and cancels publishing for the ones
 * the user has ticked. With the keyword constructor, showEmpty loads the received list for that
 * keyword. With the list type constructor, it loads page 1 of the published list of that type.
 * loadMoreData asks for the next page, and pageIndex against totalPages decides whether pulling up
 * is allowed. showFiles joins the chosen publish ids and, after confirmation, sends them to the
 * cancel request.
 */
package cn.telvobex.feep.knowledge.presenter;

import android.app.AlertDialog;
import android.text.TextUtils;

import cn.telvobex.feep.knowledge.action.PublishService;
import cn.telvobex.feep.knowledge.contract.ConfirmListView;
import cn.telvobex.feep.knowledge.contract.ControlListener;
import cn.telvobex.feep.knowledge.contract.ItemListCallback;
import cn.telvobex.feep.knowledge.contract.PubRecFileView;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布列表和接收列表的控制器
 */

public class PublishListPresenter<T> implements PubRecFileView {

    private ConfirmListView view;
    private int listType;
    private PublishService publishRepository;
    private String keyword;
    private int pageIndex;
    /**
     * Page count from the latest result. With pageIndex 1 and totalPages 3, hasMorePages is true;
     * at page 3 it turns false.
     */
    private int totalPages;

    public PublishListPresenter(String keyword, ConfirmListView view) {
        this.keyword = keyword;
        this.view = view;
        publishRepository = new PublishService();
    }

    public PublishListPresenter(int listType, ConfirmListView view) {
        this.listType = listType;
        this.view = view;
        publishRepository = new PublishService();
    }

    public boolean hasMorePages() {
        return pageIndex < totalPages;
    }

    private ItemListCallback loadCallback = new ItemListCallback<T>() {
        @Override
        public void onClear() {
            view.showRefreshLoading(false);
            view.setEmptyView();
        }

        @Override
        public void onItemsSelected(List<T> items, int totalPages) {
            view.showRefreshLoading(false);
            PublishListPresenter.this.totalPages = totalPages;
            view.setCanPullUp(hasMorePages());
            view.refreshListData(items);
        }
    };

    @Override
    public void showEmpty() {
        view.showRefreshLoading(true);
        if (TextUtils.isEmpty(keyword)) {
            // pageIndex is set to 1 inside the call, so a refresh restarts paging.
            publishRepository.loadPublishList(pageIndex = 1, listType, loadCallback);
        } else {
            pageIndex = 1;
            publishRepository.loadReceiveList(keyword, loadCallback);
        }
    }

    @Override
    public void loadMoreData() {
        // The page is increased before the request and decreased again on onClear, so a failed
        // load can be retried for the same page.
        publishRepository.loadPublishList(++pageIndex, listType, new ItemListCallback<T>() {
            @Override
            public void onClear() {
                view.loadMoreListFail();
                pageIndex--;
            }

            @Override
            public void onItemsSelected(List<T> items, int totalPages) {
                PublishListPresenter.this.totalPages = totalPages;
                view.loadMoreListData(items);
                view.setCanPullUp(hasMorePages());
            }
        });
    }

    private List<PubAndRecFile> filterChosen(List<PubAndRecFile> files) {
        List<PubAndRecFile> result = new ArrayList<>();
        // Keeps only items whose isChoice flag is set.
        for (PubAndRecFile file : files) if (file.isChoice) result.add(file);
        return result;
    }


    private void cancelPublish(StringBuilder builder, AlertDialog dialog) {
        view.showLoading(true);
        publishRepository.cancelPublish(builder.toString(), new ControlListener() {
            @Override
            public void onShow() {
                view.showMessage(R.string.know_cancel_publish_success);
                view.showLoading(false);
                view.hideProgress();
            }

            @Override
            public void onHide() {
                view.showMessage(R.string.know_cancel_publish_error);
                view.showLoading(false);
            }
        });
    }

    @Override
    public void showFiles(List<PubAndRecFile> files) {
        List<PubAndRecFile> chosen = filterChosen(files);
        StringBuilder builder = new StringBuilder();
        for (PubAndRecFile file : chosen)
            builder.append("'").append(file.publishid).append("',");
        view.showConfirmDialog(R.string.know_cancel_publish, dialog -> cancelPublish(builder, dialog));
    }
}
