/*
 * Shows a dialog that hosts a NetworkAttachmentListFragment, passing on the list and filter
 * listener given to newInstance.
 */
package cn.telvobex.feep.media.attachments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.callback.AttachmentFilter;

import java.util.List;

public class NetworkAttachmentDialogFragment extends DialogFragment {

    private List<NetworkAttachment> networkAttachments;
    private AttachmentFilter listener;

    public static NetworkAttachmentDialogFragment newInstance(List<NetworkAttachment> networkAttachments, AttachmentFilter listener) {
        NetworkAttachmentDialogFragment fragment = new NetworkAttachmentDialogFragment();
        // These are plain fields, not arguments, so only the instance newInstance built holds
        // them; a system-recreated dialog starts with them null.
        fragment.networkAttachments = networkAttachments;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is removed before the layout is inflated, as requestFeature requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.ms_fragment_network_dialog_attachment_list, container, false);
        // A new list fragment is built on first creation only; after a recreation the child is
        // restored. It goes through the child fragment manager, so it belongs to this dialog
        // rather than to the activity.
        if (savedInstanceState == null) {
            NetworkAttachmentListFragment fragment = NetworkAttachmentListFragment.newInstance(networkAttachments, listener);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.msLayoutAttachments, fragment);
            transaction.show(fragment);
            transaction.commit();
        }
        return rootView;
    }
}
