package cn.telvobex.feep.media.attachments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.adapter.NetworkAttachmentAdapter;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.callback.AttachmentClickListener;
import cn.telvobex.feep.media.attachments.callback.AttachmentFilter;
import cn.telvobex.feep.media.common.AttachmentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists server attachments (those the filter accepts, or all without one). Tapping a row opens
 * the downloaded copy when there is one, else the attachment's address in a viewer.
 */
public class NetworkAttachmentListFragment extends Fragment implements AttachmentClickListener {

    private List<NetworkAttachment> networkAttachments;
    private AttachmentFilter listener;
    private boolean disableNestedScrolling;

    public static NetworkAttachmentListFragment newInstance(List<? extends Attachment> attachments, AttachmentFilter listener) {
        return newInstance(false, attachments, listener);
    }

    public static NetworkAttachmentListFragment newInstance(boolean disableNestedScrolling, List<? extends Attachment> attachments, AttachmentFilter listener) {
        NetworkAttachmentListFragment fragment = new NetworkAttachmentListFragment();
        fragment.networkAttachments = new ArrayList<>();
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                if (attachment instanceof NetworkAttachment && (listener == null || listener.accept(attachment))) {
                    fragment.networkAttachments.add((NetworkAttachment) attachment);
                }
            }
        }
        fragment.listener = listener;
        fragment.disableNestedScrolling = disableNestedScrolling;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ms_fragment_simple_attachment_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.msAttachmentList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (disableNestedScrolling) recyclerView.setNestedScrollingEnabled(false);
        NetworkAttachmentAdapter adapter = new NetworkAttachmentAdapter(networkAttachments);
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onAttachmentItemClick(int position, Attachment attachment) {
        if (getActivity() == null) return;
        File cached = AttachmentUtils.getCachedFile(attachment);
        Intent intent = cached == null ? null : AttachmentUtils.createOpenFileIntent(getActivity(), cached.getPath(),
                AttachmentUtils.getMimeTypeByCode(parseType(attachment.type)));
        if (intent == null && !TextUtils.isEmpty(attachment.path)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.path));
        }
        if (intent == null) return;
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No viewer on the device for this file.
        }
    }

    private static int parseType(String type) {
        try {
            return Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onAttachmentItemLongClick(int position, Attachment attachment) {
    }

    @Override
    public void onAttachmentDownloadStopped(Attachment attachment) {
    }

    @Override
    public void onAttachmentDownloadResume(Attachment attachment) {
    }
}
