/*
 * A dialog that shows a contact list supplied by the caller and lets the user remove entries by
 * tapping them. newInstance sets the dialog height and vertical offset, which onStart applies to a
 * window pinned to the top with no dimming. The list given to setItems is read when the view is
 * created. A removal edits that same list in place, refreshes the adapter, reports the tapped
 * position to the remove listener and updates the empty-state text. A tap on the root view closes
 * the dialog.
 */
package cn.telvobex.feep.addressbook.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.addressbook.list.ContactPreviewAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;

import java.util.List;

/**
 * 预览已选择的联系人，并允许在预览界面删除
 */

public class PreviewDialogFragment extends DialogFragment {

    private List<Contact> items;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private int dialogHeight;
    private int dialogOffsetY;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnClickListener removeListener;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        ContactPreviewAdapter adapter = new ContactPreviewAdapter(getActivity());
        adapter.setContacts(items);
        recyclerView.setAdapter(adapter);

        // The empty-state text is visible only while the list is empty; removeContact repeats this
        // check after each removal.
        emptyView.setVisibility(CommonUtil.isEmptyList(items) ? View.VISIBLE : View.GONE);

        adapter.setOnItemClickListener((contact, position) -> removeContact(adapter, contact, position));
    }

    /**
     * Removes the contact by object from the list object passed to setItems, so the caller's list
     * changes too. The whole adapter is refreshed, not a single row. The listener receives
     * getDialog() as the DialogInterface and the row index from the adapter's click.
     */
    private void removeContact(ContactPreviewAdapter adapter, Contact contact, int position) {
        items.remove(contact);
        adapter.notifyDataSetChanged();

        if (removeListener != null) {
            removeListener.onClick(getDialog(), position);
        }

        emptyView.setVisibility(CommonUtil.isEmptyList(items) ? View.VISIBLE : View.GONE);
    }

    private void onContentClick(View v) {
        dismiss();
    }

    public static PreviewDialogFragment newInstance(int dialogHeight, int dialogOffsetY) {
        PreviewDialogFragment fragment = new PreviewDialogFragment();
        fragment.dialogHeight = dialogHeight;
        fragment.dialogOffsetY = dialogOffsetY;

        return fragment;
    }

    public void setRemoveListener(DialogInterface.OnClickListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setItems(List<Contact> items) {
        this.items = items;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title is removed before the content view is attached, because requestFeature must be
        // called before content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.fragment_contact_preview, container, false);
        // A root-view click dismisses the dialog, which then runs onDismiss and the external
        // dismiss listener.
        rootView.setOnClickListener(this::onContentClick);

        // The RecyclerView id comes from the com.hyphenate.chatui R class, while the other ids
        // come from the app's R class.
        recyclerView = (RecyclerView) rootView.findViewById(com.hyphenate.chatui.R.id.recyclerView);
        emptyView = (TextView) rootView.findViewById(R.id.tvEmpty);

        setupRecyclerView();

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The external listener runs after the DialogFragment's own dismiss handling.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // change the size of the dialog
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The window spans the full width and is pinned to the top, moved down by dialogOffsetY
        // pixels, with no dimming behind it. lp.height replaces the WRAP_CONTENT height set just
        // above; if newInstance was not used, the height is 0.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.TOP;
        lp.height = dialogHeight;

        lp.dimAmount = 0f;
        lp.y = dialogOffsetY;
        getDialog().getWindow().setAttributes(lp);
    }

}
