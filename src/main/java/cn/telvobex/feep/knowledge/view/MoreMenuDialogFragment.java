/*
 * A DialogFragment that shows a bottom menu with move, rename and cancel entries. Callers
 * configure it with chained setters before showing it. onCreateDialog builds an untitled dialog
 * that closes on an outside touch, and onCreateView inflates the layout and wires the clicks.
 * onActivityCreated applies the visibility flags, and onStart pins the window to the bottom at
 * full width. Move and rename pass their TextView to the listener and leave the menu open; cancel
 * only dismisses.
 */
package cn.telvobex.feep.knowledge.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.govparks.parksonline.R;

public class MoreMenuDialogFragment extends DialogFragment {

    private TextView tvMove, tvRename, tvCancel;

    /**
     * Both default to false, so an entry stays hidden unless its setter was called with true.
     */
    private boolean moveVisible, renameVisible;

    /**
     * Must be set before move or rename is tapped, since both call it without a null check.
     */
    private DimPopupWindow.OnViewClickListener listener;

    private void setListeners() {
        tvMove.setOnClickListener(this::onMoveClick);
        tvRename.setOnClickListener(this::onRenameClick);
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onMoveClick(View view) {
        // Passes the TextView, not the click argument, and does not dismiss, so the listener must
        // close the menu if needed.
        listener.onViewClick(tvMove);
    }

    private void onRenameClick(View view) {
        listener.onViewClick(tvRename);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void initView(View view) {
        tvMove = view.findViewById(R.id.layout_knowledge_moremenu_tv_move);
        tvRename = view.findViewById(R.id.layout_knowledge_moremenu_tv_rename);
        tvCancel = view.findViewById(R.id.layout_knowledge_moremenu_tv_cancel);
        setListeners();
    }

    /**
     * Only stores the flag; it reaches the view in onActivityCreated, so set it before showing.
     */
    public MoreMenuDialogFragment setMoveVisible(boolean moveVisible) {
        this.moveVisible = moveVisible;
        return this;
    }

    public MoreMenuDialogFragment setRenameVisible(boolean renameVisible) {
        this.renameVisible = renameVisible;
        return this;
    }

    public MoreMenuDialogFragment setListener(DimPopupWindow.OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the text views already exist. GONE removes a hidden entry
        // from the layout instead of leaving a gap.
        tvRename.setVisibility(renameVisible ? View.VISIBLE : View.GONE);
        tvMove.setVisibility(moveVisible ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog2);
        // The title feature must be requested before content is attached; DialogFragment attaches
        // content after this method returns.
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setCanceledOnTouchOutside(true);
        return bottomDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_knowledge_moremenu, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom gravity with MATCH_PARENT width turns the dialog into a full-width bottom sheet;
        // its height comes from the style and layout.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
    }

}
