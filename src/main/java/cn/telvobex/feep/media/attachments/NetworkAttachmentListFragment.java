/*
 * Lists server attachments and lets the user download, open, share or drop each one. newInstance
 * stores the attachments in the arguments and keeps the optional filter in a field. onCreateView
 * filters the stored list, then builds an AttachmentPresenter2 and a NetworkAttachmentAdapter over
 * the same filtered list, with a download config from the logged-in user's name, token, server
 * address and download folder. The adapter asks the presenter for each row's state. Row events go
 * to the presenter, and the presenter answers through the AttachmentView methods here: row
 * refreshes by index, an intent to open, failure toasts or an audio player dialog.
 */
package cn.telvobex.feep.media.attachments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.attachments.adapter.NetworkAttachmentAdapter;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.callback.AttachmentClickListener;
import cn.telvobex.feep.media.attachments.callback.AttachmentFilter;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;

import com.govparks.parksonline.R;

/**
 * The server attachments the filter accepts (all without one): a tap downloads one, or opens it
 * once downloaded; a download can be paused and resumed.
 */
public class NetworkAttachmentListFragment extends Fragment implements AttachmentView, AttachmentClickListener {

    private List<NetworkAttachment> networkAttachments;
    private AttachmentFilter listener;
    private NetworkAttachmentAdapter adapter;
    private AttachmentPresenter2 presenter;

    public static NetworkAttachmentListFragment newInstance(List<NetworkAttachment> networkAttachments, AttachmentFilter listener) {
        NetworkAttachmentListFragment fragment = new NetworkAttachmentListFragment();
        // Kept in the arguments, so a list the system rebuilds shows the same attachments.
        Bundle args = new Bundle();
        // The list is copied into an ArrayList for the bundle; a null list stays null.
        args.putParcelableArrayList("attachments", networkAttachments == null ? null : new ArrayList<>(networkAttachments));
        fragment.setArguments(args);
        // The filter lives only in this field, not in the arguments. When the system recreates the
        // fragment without newInstance, the field is null and every stored attachment is shown.
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ms_fragment_simple_attachment_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.msAttachmentList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        networkAttachments = getArguments().getParcelableArrayList("attachments");
        // The presenter and the adapter are given this same list object, so a row index the
        // presenter reports through attachmentDownloadProgressChange addresses the same row in the
        // adapter.
        List<NetworkAttachment> shown = new ArrayList<>();
        if (networkAttachments != null) {
            for (NetworkAttachment attachment : networkAttachments) {
                if (listener == null || listener.accept(attachment)) shown.add(attachment);
            }
        }
        DownloadConfig config = new DownloadConfig.DownloadConfigBuilder()
                .setName(CoreZygote.getLoginUserServices().getUserName())
                .setDirectory(CoreZygote.getPathServices().getDownloadDirPath())
                .setToken(CoreZygote.getLoginUserServices().getToken())
                .setUrl(CoreZygote.getLoginUserServices().getServerAddress())
                .build();
        presenter = new AttachmentPresenter2(getActivity(), this, shown, config);
        adapter = new NetworkAttachmentAdapter(shown);
        // Each row's download state is read from the presenter whenever the row is bound.
        adapter.setProgressProvider(presenter::getAttachmentState);
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void attachmentDownloadProgressChange(int index) {
        // Only the changed row is rebound, so the other rows keep their state.
        adapter.notifyItemChanged(index);
    }

    @Override
    public void decryptProgressChange(int percent) {
    }

    @Override
    public void decryptFileFailed() {
        FEToast.showMessage(R.string.ms_open_failed);
    }

    @Override
    public void openAttachment(Intent intent) {
        // A null intent and a missing app both end in the same open-failed toast.
        if (intent == null) {
            FEToast.showMessage(R.string.ms_open_failed);
            return;
        }
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            FEToast.showMessage(R.string.ms_open_failed);
        }
    }

    @Override
    public void playAudioAttachment(Attachment attachment, String path) {
        // The child fragment manager ties the audio dialog to this fragment rather than to the
        // activity.
        AudioPlayerDialogFragment.newInstance(attachment, path).show(getChildFragmentManager(), "audio");
    }

    @Override
    public void onAttachmentItemClick(int position, Attachment attachment) {
        presenter.onAttachmentClick(attachment);
    }

    @Override
    public void onAttachmentItemLongClick(int position, Attachment attachment) {
        // A long press shares the attachment; this list has no selection mode.
        presenter.shareAttachment(attachment);
    }

    @Override
    public void onAttachmentDownloadStopped(Attachment attachment) {
        // Stopping a download here calls the presenter's deleteAttachment, not a pause.
        presenter.deleteAttachment(attachment);
    }

    @Override
    public void onAttachmentDownloadResume(Attachment attachment) {
        presenter.downloadAttachment(attachment);
    }
}
