/*
 * Drives a paged file search and opens a chosen result by downloading it. refreshListData starts
 * page 1 for a keyword and loadHistory fetches the next page; the view is updated only while the
 * keyword is still current, and the totalPage value from the last response decides through hasMore
 * whether pulling up is allowed. openFile hands the file to an AttachmentManager configured from
 * the logged-in user's name, token, server address and download directory, and
 * AttachmentOpenListener turns its progress and outcome into view updates.
 */
package cn.telvobex.feep.knowledge.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.ui.helper.LoadingDialog;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.knowledge.action.FileSearcher;
import cn.telvobex.feep.knowledge.contract.SearchFilePresenter;
import cn.telvobex.feep.knowledge.contract.SearchFileView;
import cn.telvobex.feep.knowledge.contract.SearchListCallback;
import cn.telvobex.feep.knowledge.model.SearchFile;
import cn.telvobex.feep.media.attachments.AttachmentManager;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.DownloadListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;

import com.govparks.parksonline.R;

import java.util.List;

public class SearchPresenter implements SearchFilePresenter {
    private FileSearcher repository;
    private SearchFileView view;
    private AttachmentManager downloader;
    /**
     * The last page requested: loadHistory raises it before the request and lowers it again on
     * failure, so a retry asks for the same page.
     */
    private int pageNo;
    private int totalPage;
    /**
     * The current query; it is null after clearHistory, which makes pending loadHistory callbacks
     * do nothing.
     */
    private String keyword;

    public SearchPresenter(SearchFileView view,int searchType) {
        this.view = view;
        repository = new FileSearcher(searchType);
        DownloadConfig.DownloadConfigBuilder builder = new DownloadConfig.DownloadConfigBuilder();
        builder.setName(CoreZygote.getLoginUserServices().getUserName());
        builder.setDirectory(CoreZygote.getPathServices().getDownloadDirPath());
        builder.setToken(CoreZygote.getLoginUserServices().getToken());
        builder.setUrl(CoreZygote.getLoginUserServices().getServerAddress());
        DownloadConfig config = builder.build();
        downloader = new AttachmentManager(CoreZygote.getContext(), config);
        downloader.setDownloadListener(new AttachmentOpenListener());
    }

    @Override
    public void loadHistory() {
        repository.search(keyword, ++pageNo, new SearchListCallback() {
            @Override
            public void clearResults() {
                pageNo--;
                if (!TextUtils.isEmpty(keyword)) view.loadMoreListFail();
            }

            @Override
            public void showResults(List<SearchFile> results, int totalPage) {
                // loadHistory does not compare against a captured keyword, so only an empty or
                // cleared keyword drops a late page.
                if (!TextUtils.isEmpty(keyword)) {
                    SearchPresenter.this.totalPage = totalPage;
                    view.loadMoreListData(results);
                    view.setCanPullUp(hasMore());
                }
            }
        });
    }

    @Override
    public void clearHistory() {
        this.keyword = null;
        view.showRefreshLoading(false);
        view.setCanPullUp(false);
    }

    @Override
    public void openFile(Context context, SearchFile file) {
        view.showLoading(true);
        String url = AppConfig.getInstance().getServerAddress() + "/servlet/mobileAttachmentServlet?fileGuid=" + file.id;
        String id = file.id;
        String remark = file.remark;
        // The name is the part of remark after its last slash, for example "docs/plans/report.pdf"
        // gives "report.pdf"; a remark without a slash is used whole, since lastIndexOf returns
        // -1.
        String name = remark.substring(remark.lastIndexOf("/") + 1);
        downloader.downloadAttachment(url, id, name);
        // A key event reported by LoadingDialog runs openAttachment, which builds a task for the
        // same url, id and name and adds it to the download manager.
        LoadingDialog.setKeyDownListener((errorCode, event) -> openAttachment(url, id, name, errorCode, event));
    }

    private void openAttachment(String url, String id, String name, int errorCode, KeyEvent event) {
        TaskInfo taskInfo = downloader.createTaskInfo(url, id, name);
        downloader.getDownloadManager().addTask(taskInfo);
    }

    /**
     * Both failure cases show the same open-failed message and turn loading off; the two progress
     * callbacks pass the progress with different string resources, and prepareOpenAttachment turns
     * loading off before starting the intent.
     */
    private class AttachmentOpenListener extends DownloadListener {
        @Override
        public void onDecryptFailed() {
            view.showMessage(R.string.know_open_fail);
            view.showLoading(false);
        }

        @Override
        public void onDecryptProgressChange(int progress) {
            view.updateCount(R.string.know_decode_open, progress);
        }

        @Override
        public void onDownloadFailed() {
            view.showMessage(R.string.know_open_fail);
            view.showLoading(false);
        }

        @Override
        public void onDownloadProgressChange(int progress) {
            view.updateCount(R.string.know_opening, progress);
        }

        @Override
        public void prepareOpenAttachment(Intent intent) {
            view.showLoading(false);
            view.startActivity(intent);
        }
    }

    // Pages are loaded 20 items at a time
    public boolean hasMore() {
        // Example: after page 2, pageNo*20 is 40, so a totalPage of 45 still allows pulling up
        // while a totalPage of 40 does not.
        return pageNo * 20 < totalPage;
    }

    @Override
    public void refreshListData(String keyword) {
        this.keyword = keyword;
        // An empty keyword only turns refresh loading off; the list and pageNo are left as they
        // were.
        if (TextUtils.isEmpty(keyword)) {
            view.showRefreshLoading(false);
            return;
        }

        // pageNo is reset to 1 as the request argument, so a following loadHistory asks for page
        // 2.
        repository.search(keyword, pageNo = 1, new SearchListCallback() {
            @Override
            public void clearResults() {
                // Compares the parameter with the field, so clearing the search or searching
                // another keyword in the meantime drops this response.
                if (TextUtils.equals(keyword, SearchPresenter.this.keyword)) {
                    view.showRefreshLoading(false);
                    view.setEmptyView();
                }
            }

            @Override
            public void showResults(List<SearchFile> results, int totalPage) {
                if (TextUtils.equals(keyword, SearchPresenter.this.keyword)) {
                    view.refreshListData(results);
                    view.showRefreshLoading(false);
                    SearchPresenter.this.totalPage = totalPage;
                    view.setCanPullUp(hasMore());
                }
            }
        });
    }
}
