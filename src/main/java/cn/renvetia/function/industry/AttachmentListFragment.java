/*
 * Shows a pull-to-refresh, paged list of network attachments and lets the user download, stop,
 * open or play each one. onCreateView builds the recycler, adapter and status view.
 * onActivityCreated then reads the request config from the arguments, builds an
 * AttachmentPresenter with a download config taken from the logged-in user, and starts the first
 * refresh. The presenter reports back through the AttachmentView callbacks this fragment
 * overrides, and the adapter reports clicks and progress queries through the listener and provider
 * interfaces it also implements. A single loadingDialog field is shared: decrypt progress creates
 * and shows it, and a decrypt failure, opening a file or playing audio dismisses and clears it.
 */
package cn.renvetia.function.industry;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.PullAndLoadMoreRecyclerView;
import cn.telvobex.feep.core.base.views.adapter.DividerItemDecoration;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.telvobex.feep.core.user.PathServices;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.AttachmentView;
import cn.telvobex.feep.media.attachments.AudioPlayerDialogFragment;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.callback.AttachmentClickListener;
import cn.telvobex.feep.media.attachments.callback.AttachmentFilter;
import cn.telvobex.feep.media.attachments.callback.AttachmentProgressProvider;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.renvetia.function.industry.adapter.AttachmentListAdapter;
import cn.renvetia.function.industry.attachment.AttachmentListRequest;
import cn.renvetia.function.industry.attachment.presenter.AttachmentPresenter;

import java.util.List;

public class AttachmentListFragment extends Fragment implements AttachmentView, AttachmentClickListener, AttachmentProgressProvider {

    private StatusView statusView;
    private PullAndLoadMoreRecyclerView recyclerView;

    private AttachmentListAdapter adapter;
    /**
     * Consulted on each item click; when it accepts an attachment, the default open is skipped.
     */
    private AttachmentFilter clickListener;
    /**
     * Read from the arguments in onActivityCreated, then passed unchanged to every refresh and
     * load-more.
     */
    private AttachmentListRequest config;

    /**
     * Created in onActivityCreated, so every method that touches it needs that step to have run
     * first.
     */
    private AttachmentPresenter presenter;
    /**
     * Built lazily by decryptProgressChange and reset to null whenever it is dismissed, so the
     * next decrypt builds a fresh dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Shows the loading footer while the presenter reports more data and removes it otherwise; it
     * runs after every replace and append so the footer matches the latest page.
     */
    private void updateFooter() {
        if (presenter.hasMoreData()) {
            adapter.setFooterView(cn.telvobex.feep.core.R.layout.core_refresh_bottom_loading);
            recyclerView.onFooterAdded();
        } else {
            adapter.removeFooterView();
        }
    }

    /**
     * Refresh and load-more both hand the same config object to the presenter.
     */
    private void onRefresh() {
        presenter.refresh(config);
    }

    private void onLoadMore() {
        presenter.loadMore(config);
    }

    public static AttachmentListFragment newInstance(AttachmentListRequest config) {
        return newInstance(config, null);
    }

    /**
     * config goes in the arguments, so a fragment the system rebuilds reads it back; the listener
     * lives in a field that only newInstance sets. A null listener means every click opens the
     * attachment.
     */
    public static AttachmentListFragment newInstance(AttachmentListRequest config, AttachmentFilter listener) {
        AttachmentListFragment fragment = new AttachmentListFragment();
        Bundle args = new Bundle();
        // The "config" key must match the one read back in onActivityCreated.
        args.putSerializable("config", config);
        fragment.setArguments(args);
        fragment.clickListener = listener;
        return fragment;
    }

    /**
     * 追加数据
     */
    public void addDataList(List<NetworkAttachment> datas) {
        adapter.addDataList(datas);
        // Rechecking after the append removes the loading row once the presenter has no more data.
        updateFooter();
    }

    /**
     * 返回数据
     */
    public List<NetworkAttachment> getDataList() {
        return adapter.getDataList();
    }

    @Override
    public void attachmentDownloadProgressChange(int position) {
        // Redraws only the affected row; the adapter was given this fragment as its progress
        // provider, so it can read the new state through downloadProgress.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void decryptFileFailed() {
        // The null check covers a failure reported before any progress arrived; clearing the field
        // makes the next decrypt build a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        FEToast.showMessage("文件解密失败，请重试！");
    }

    @Override
    public void decryptProgressChange(int progress) {
        // The first progress event builds a non-cancelable dialog, and later events reuse it and
        // only update the progress value.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(getActivity());
            builder.setCancelable(false);
            loadingDialog = builder.create();
        }
        loadingDialog.setProgress(progress);
        loadingDialog.show();
    }

    @Override
    public DownloadProgress downloadProgress(Attachment attachment) {
        // The adapter asks for this per attachment; the answer comes from the presenter's record
        // of that file.
        return presenter.getFileState(attachment);
    }

    public void showEmptyState() {
        // Hides the list and shows the status view with status 2, whereas onCreateView starts it
        // at status 1.
        recyclerView.setVisibility(View.GONE);

        statusView.setVisibility(View.VISIBLE);
        statusView.setStatus(2);
    }

    public void setRefreshing(boolean refreshing) {
        // The null check lets callers set the refresh state before onCreateView has created the
        // list view.
        if (recyclerView != null)
            recyclerView.setRefreshing(refreshing);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Reads back the config that newInstance stored, which also works when the system
        // recreates the fragment from its arguments.
        config = (AttachmentListRequest) getArguments().getSerializable("config");
        // The presenter gets this fragment as its view; the adapter and list already exist because
        // onCreateView runs before onActivityCreated.
        presenter = new AttachmentPresenter(getActivity(), this, getDownloadConfig());
        presenter.refresh(config);
    }

    /**
     * Downloads use the current user's name plus the download folder, the login token and the server address.
     */
    private DownloadConfig getDownloadConfig() {
        PathServices pathServices = CoreZygote.getPathServices();
        DownloadConfig.DownloadConfigBuilder builder = new DownloadConfig.DownloadConfigBuilder();
        builder.setName(CoreZygote.getLoginUserServices().getUserName());
        builder.setDirectory(pathServices.getDownloadDirPath());
        builder.setToken(CoreZygote.getLoginUserServices().getToken());
        builder.setUrl(CoreZygote.getLoginUserServices().getServerAddress());
        return builder.build();
    }

    @Override
    public void onAttachmentDownloadResume(Attachment attachment) {
        // Resume and stop requests from a row map straight onto the presenter's download and
        // cancelDownload calls.
        presenter.download(attachment);
    }

    @Override
    public void onAttachmentDownloadStopped(Attachment attachment) {
        presenter.cancelDownload(attachment);
    }

    @Override
    public void onAttachmentItemClick(int position, Attachment attachment) {
        // With no filter, or with a filter that returns false, the presenter opens the attachment;
        // a true result means the filter has handled the click itself.
        if (clickListener == null) {
            presenter.open(attachment);
        } else {
            if (!clickListener.accept(attachment)) {
                presenter.open(attachment);
            }
        }
    }

    /**
     * Long clicks are ignored.
     */
    @Override
    public void onAttachmentItemLongClick(int position, Attachment attachment) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ms_fragment_simple_attachment_more_list, container, false);
        recyclerView = view.findViewById(R.id.msAttachmentList);
        recyclerView.setCanRefresh(true);

        Drawable divider = getResources().getDrawable(R.drawable.ms_divider_album_item);
        // The divider drawable is attached to the inner recycler view that getLoadMoreRecyclerView
        // returns.
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), 1);
        decoration.setDrawable(divider);
        recyclerView.getLoadMoreRecyclerView().addItemDecoration(decoration);

        adapter = new AttachmentListAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter sends progress queries and item clicks back to this fragment.
        adapter.setProgressProvider(this);
        adapter.setListener(this);

        statusView = view.findViewById(R.id.core_status_view);
        // The status view starts hidden; refreshListData and showEmptyState later toggle it
        // against the list.
        statusView.setStatus(1);
        statusView.setVisibility(View.GONE);

        // Pull-down and scroll-to-end gestures are routed to the presenter through onRefresh and
        // onLoadMore.
        recyclerView.setRefreshListener(() -> onRefresh());
        recyclerView.setLoadMoreListener(() -> onLoadMore());
        return view;
    }

    @Override
    public void openAttachment(Intent intent) {
        // Closes any decrypt dialog before opening, so it does not stay over the viewer.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // A null intent produces a notice dialog saying the file type cannot be viewed, instead of
        // starting an activity.
        if (intent == null) {
            DialogBuilder builder = new DialogBuilder(getActivity());
            builder.setTitle("温馨提示");
            builder.setMessage("暂不支持查看此文件类型");
            builder.build().show();
        } else {
            // startActivity throws when no installed app handles the intent; the catch logs the
            // error and shows a toast instead of crashing.
            try {
                startActivity(intent);
            } catch (Exception e) {
                FELog.e("TAG", "openAttachment 异常：" + e.getMessage());
                FEToast.showMessage("无法打开，建议安装查看此类型文件的软件");
            }
        }
    }

    @Override
    public void playAudioAttachment(Attachment attachment, String path) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // The player is a dialog fragment added through the child fragment manager, which ties it
        // to this fragment.
        AudioPlayerDialogFragment.newInstance(attachment, path).show(getChildFragmentManager(), "Audio");
    }

    /**
     * Replaces all rows. A list that CommonUtil reports as empty shows the status view and hides
     * the list; with 3 items the list is VISIBLE and the status view GONE.
     */
    public void refreshListData(List<NetworkAttachment> datas) {
        statusView.setVisibility(CommonUtil.isEmptyList(datas) ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(CommonUtil.isEmptyList(datas) ? View.GONE : View.VISIBLE);

        adapter.setDataList(datas);
        updateFooter();
    }
}
