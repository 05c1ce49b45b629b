/*
 * Drives the attachment list screen: loads pages through IndustryAttachmentLoader on the io
 * scheduler and passes results to the fragment on the main thread. It tracks the page index and
 * whether more pages exist. It owns an AttachmentRepository for downloads and maps new download
 * tasks to list positions. Attachments open by downloading them, decrypting them into the cache
 * and then launching a viewer intent. refresh resets the page and records the request for retry.
 * After each page load, attachments holds the fragment's list, which task matching searches.
 */
package cn.renvetia.function.industry.attachment.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FeepDecrypt;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.crypto.DecryptCallback;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.TaskChangeListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.attachments.repository.AttachmentRepository;
import cn.telvobex.feep.media.common.AttachmentUtils;
import cn.renvetia.function.industry.AttachmentListFragment;
import cn.renvetia.function.industry.attachment.AttachmentListRequest;
import cn.renvetia.function.industry.attachment.IndustryAttachmentLoader;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 附件列表Presenter
 */
public class AttachmentPresenter implements TaskChangeListener, StatusView.ReLoadClickListener {
    private AttachmentListFragment view;
    private Context context;
    private AttachmentRepository repository;
    private IndustryAttachmentLoader loader;
    /**
     * Last requested page, starting at 1. loadMore raises it before loading and onPageError lowers
     * it again, so a failed page is asked for again on the next loadMore.
     */
    private int pageIndex = 1;
    /**
     * True when the last page came back full: with page size 20, a page of 20 means more may
     * follow and a page of 7 means the end.
     */
    private boolean hasMore;
    private AttachmentListRequest currentRequest;
    /**
     * Stays null until a page has loaded; findAttachmentIndex iterates it.
     */
    private List<? extends Attachment> attachments;

    public AttachmentPresenter(Context context, AttachmentListFragment view, DownloadConfig config) {
        this.context = context;
        this.view = view;
        // The repository uses the fragment's context, and the presenter registers itself to hear
        // about download task changes.
        this.repository = new AttachmentRepository(view.getContext(), config);
        this.repository.setTaskChangeListener(this);
        this.loader = new IndustryAttachmentLoader();
    }

    private void onPageError(Object throwable) {
        pageIndex--;
    }

    /**
     * Emits the position of the first attachment whose id, name and path equal the task's id, file
     * name and url, then completes. Without a match only completion is sent, so the view gets no
     * update.
     */
    private void findAttachmentIndex(TaskInfo info, Subscriber subscriber) {
        for (int i = 0; i < attachments.size(); i++) {
            Attachment attachment = attachments.get(i);
            if (TextUtils.equals(attachment.getId(), info.taskID) &&
                    TextUtils.equals(attachment.name, info.fileName) &&
                    TextUtils.equals(attachment.path, info.url)) {
                subscriber.onNext(i);
                break;
            }
        }

        subscriber.onCompleted();
    }

    private void onRefreshError(Object throwable) {
        // Only stops the spinner and shows the empty state; pageIndex stays at 1 as set by
        // refresh.
        view.setRefreshing(false);
        view.showEmptyState();
    }

    /**
     * Audio goes to the view's player. Other types map their numeric type code to a MIME type. An
     * empty local path falls back to the attachment's own path. An unknown MIME type makes the
     * view receive a null intent.
     */
    private void openAttachment(Attachment attachment, String path) {
        if (AttachmentUtils.isAudioAttachment(attachment)) {
            view.playAudioAttachment(attachment, path);
            return;
        }

        FELog.d("Attachment", "fileType转化前: " + attachment.type);
        String fileType = AttachmentUtils.getMimeTypeByCode(CommonUtil.parseInt(attachment.type));
        if (TextUtils.isEmpty(path)) {
            path = attachment.path;
        }

        FELog.d("Attachment", "fileType转化后: " + fileType + "filePath: " + path);
        if (TextUtils.isEmpty(fileType)) {
            view.openAttachment(null);
            return;
        }

        Intent intent = AttachmentUtils.createOpenFileIntent(context, path, fileType);
        view.openAttachment(intent);
    }

    @Override public void onTaskAdded(TaskInfo info) {
        // The list search runs on the io scheduler, and the matching position reaches the view on
        // the main thread.
        Observable.unsafeCreate((Observable.OnSubscribe<Integer>) subscriber -> findAttachmentIndex(info, subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::attachmentDownloadProgressChange,
                        Throwable::printStackTrace);
    }

    @Override public void onTaskRemoved(TaskInfo info) {

    }

    /**
     * 下载附件, 附件必须是 NetworkAttachment 对象
     */
    public void download(Attachment attachment) {
        // The cast throws ClassCastException for any other Attachment type.
        repository.download((NetworkAttachment) attachment);
    }

    /**
     * 获取附件对应的下载文件状态
     */
    public DownloadProgress getFileState(Attachment attachment) {
        return repository.getDownloadProgress(attachment);
    }

    public boolean hasMoreData() {
        return hasMore;
    }

    /**
     * 重新加载
     */
    @Override public void onRetryClickListener() {
        // Repeats refresh with the request from the last refresh call.
        refresh(currentRequest);
    }

    /**
     * 加载更多
     */
    public void loadMore(AttachmentListRequest request) {
        int page = ++this.pageIndex;
        this.loader.loadPage(request, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<NetworkAttachment>>() {
                    @Override
                    public void call(List<NetworkAttachment> data) {
                        // A null or empty page, or one shorter than the page size, ends paging.
                        hasMore = !CommonUtil.isEmptyList(data)
                                && data.size() == loader.getPageSize();
                        view.addDataList(data);
                        // The presenter keeps the fragment's full list after appending, so
                        // download task matching sees every loaded page.
                        attachments = view.getDataList();
                    }
                }, e -> onPageError(e));
    }

    /**
     * 打开附件
     */
    public void open(Attachment attachment) {
        // Attachments that are not network ones open directly from their own path, with no
        // download or decryption.
        if (!(attachment instanceof NetworkAttachment)) {
            openAttachment(attachment, null);
            return;
        }

        //1. 判断是否已下载文件
        //2. 判断是否存在解密后文件
        //3. 重新解密文件，解密前下载文件
        //4. 打开文件
        DownloadConfig config = repository.getDownloadConfig();
        // The downloaded file sits in the config's download directory, named from the attachment
        // id and name. If it is missing, the download starts and nothing opens yet.
        String fileName = AttachmentUtils.buildCacheName(attachment.getId(), attachment.name);
        File file = new File(config.getDirectory() + File.separator + fileName);
        if (!file.exists()) {
            //文件不存在，下载文件
            repository.download((NetworkAttachment) attachment);
            return;
        }

        // The decrypted copy goes into the attachment cache under the attachment's plain name.
        File desFile = new File(CoreZygote.getPathServices().getAttachmentCachePath() + File.separator + attachment.name);
        // The decrypted copy in the attachment cache is reused only when its modification time
        // equals the cached file's. Otherwise decryption runs again.
        if (desFile.exists() && desFile.lastModified() == file.lastModified()) {
            openAttachment(attachment, desFile.getPath());
            return;
        }

        //解密文件
        FeepDecrypt decrypt = new FeepDecrypt();
        // Decryption reports progress to the view, opens the decrypted file on success and tells
        // the view on failure.
        decrypt.decrypt(file.getPath(), desFile.getPath(), new DecryptCallback() {
            @Override
            public void onDecryptProgressChange(int progress) {
                view.decryptProgressChange(progress);
            }

            @Override
            public void onDecryptSuccess(File dest) {
                openAttachment(attachment, dest.getPath());
            }

            @Override
            public void onDecryptFailed() {
                view.decryptFileFailed();
            }
        });
    }

    /**
     * 刷新
     */
    public void refresh(AttachmentListRequest request) {
        currentRequest = request;
        view.setRefreshing(true);
        // Resets paging so a later loadMore continues from page 2.
        pageIndex = 1;
        this.loader.loadPage(request, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<NetworkAttachment>>() {
                    @Override
                    public void call(List<NetworkAttachment> data) {
                        view.setRefreshing(false);
                        // Same rule as loadMore: more pages are expected only when this page is
                        // full.
                        hasMore = !CommonUtil.isEmptyList(data) && data.size() == loader.getPageSize();
                        view.refreshListData(data);
                        attachments = view.getDataList();
                    }
                }, e -> onRefreshError(e));
    }

    /**
     * 取消下载
     */
    public void cancelDownload(Attachment attachment) {
        // Other attachment types have no download to cancel and are ignored.
        if (attachment instanceof NetworkAttachment) {
            repository.cancelDownload((NetworkAttachment) attachment);
        }
    }
}
