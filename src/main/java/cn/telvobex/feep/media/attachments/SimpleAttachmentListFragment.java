/*
 * Shows attachments in a vertical RecyclerView through a LocalAttachmentAdapter and exposes the
 * adapter's selection and edit state through forwarding methods. The adapter gets the list in
 * newInstance but the item listener only in onCreateView. The names do not map one to one.
 * setEditable selects or deselects everything via selectAll, while setSelectionEnabled sets the
 * adapter's editable flag.
 */
package cn.telvobex.feep.media.attachments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.adapter.DividerItemDecoration;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.adapter.LocalAttachmentAdapter;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.callback.AttachmentItemListener;

import java.util.List;

public class SimpleAttachmentListFragment extends Fragment {

    private RecyclerView recyclerView;
    private List<Attachment> attachments;
    private AttachmentItemListener itemListener;
    private LocalAttachmentAdapter adapter = new LocalAttachmentAdapter();
    private boolean disableNestedScrolling;

    /**
     * The adapter is created with the fragment rather than in onCreateView, so the forwarding
     * methods work before the view exists.
     */
    public static SimpleAttachmentListFragment newInstance(boolean disableNestedScrolling, List<Attachment> attachments, AttachmentItemListener listener) {
        SimpleAttachmentListFragment fragment = new SimpleAttachmentListFragment();
        fragment.attachments = attachments;
        fragment.itemListener = listener;
        fragment.disableNestedScrolling = disableNestedScrolling;
        fragment.adapter.setAttachments(attachments);
        return fragment;
    }

    /**
     * Toggles the selection of the item at index rather than replacing it.
     */
    public void setAttachment(int index, Attachment attachment) {
        adapter.toggleSelection(index, attachment);
    }

    public void clearAttachments() {
        adapter.clearSelection();
    }

    public LocalAttachmentAdapter getAdapter() {
        return adapter;
    }

    /**
     * Counts selected items, not all items in the list.
     */
    public int getAttachmentCount() {
        return adapter.getSelectedCount();
    }

    /**
     * Returns only the selected attachments, as the adapter reports them.
     */
    public List<Attachment> getAttachments() {
        return adapter.getSelectedAttachments();
    }

    public boolean isEditable() {
        return adapter.isEditable();
    }

    /**
     * true selects every item, false clears them all.
     */
    public void setEditable(boolean editable) {
        adapter.selectAll(editable);
    }

    /**
     * Swaps the adapter's list; the selection methods then act on the new list.
     */
    public void replaceAttachments(List<Attachment> attachments) {
        adapter.setAttachments(attachments);
    }

    public void setSelectionEnabled(boolean enabled) {
        adapter.setEditable(enabled);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ms_fragment_simple_attachment_list, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.msAttachmentList);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, updates such as selection toggles redraw without animation.
        this.recyclerView.setItemAnimator(null);
        // Off, the list stops taking part in nested scrolling, so a scrolling parent handles the
        // scroll.
        if (disableNestedScrolling) {
            this.recyclerView.setNestedScrollingEnabled(false);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.ms_divider_album_item);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1);
        itemDecoration.setDrawable(drawable);
        this.recyclerView.addItemDecoration(itemDecoration);
        this.recyclerView.setAdapter(adapter);
        // Item callbacks reach itemListener only from here on, once the view exists.
        adapter.setItemListener(itemListener);
        return view;
    }
}
