/*
 * List screen whose adapter and presenter are created in bindData and reloaded on every resume. A
 * long press sets select mode, turning the toolbar's right text from an add action into delete. In
 * select mode that text gathers checked item ids into a comma-separated string and, after
 * confirmation, hands it to the presenter. The back key leaves select mode. Tapping an item opens
 * it for editing.
 */
package cn.telvobex.feep.workplan7;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.telvobex.feep.core.dialog.DialogHelper;
import cn.telvobex.feep.core.base.component.FEListActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.workplan7.adapter.WorkPlanWaitSendAdapter;
import cn.telvobex.feep.workplan7.model.WorkPlanWaitSend;
import cn.telvobex.feep.workplan7.planlist.WorkPlanWaitSendPresenter;

import com.govparks.parksonline.R;

import java.util.List;

/**
 * 未提交的工作计划
 */
public class WorkPlanWaitSendActivity extends FEListActivity<WorkPlanWaitSend> {

    private WorkPlanWaitSendAdapter adapter;
    private WorkPlanWaitSendPresenter presenter;
    /**
     * Decides what the toolbar's right text does; set true on long press and false by the back
     * key.
     */
    private boolean selectMode = false;

    /**
     * Example: items a, b, c with a and c checked give "a,c"; with none checked the result is
     * empty.
     */
    private String getSelectedIds() {
        List<WorkPlanWaitSend> dataList = adapter.getDataList();
        StringBuilder deleteIds = new StringBuilder();
        for (WorkPlanWaitSend item : dataList) {
            if (item.isCheck) {
                deleteIds.append(item.id).append(",");
            }
        }
        // Drops the trailing comma; the length check avoids deleteCharAt(-1) when nothing is
        // checked.
        if (deleteIds.length() > 0) {
            deleteIds.deleteCharAt(deleteIds.length() - 1);
        }
        return deleteIds.toString();
    }

    @Override
    public void bindData() {
        super.bindData();
        // bindListener dereferences adapter, so it relies on this having run first.
        adapter = new WorkPlanWaitSendAdapter();
        presenter = new WorkPlanWaitSendPresenter(this);
        setAdapter(adapter);
        setPresenter(presenter);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        adapter.setOnItemClickListener((view, object) -> onItemClick(view, object));
        adapter.setOnItemLongClickListener((view, object) -> onItemLongClick(view, object));
    }

    @Override
    public void bindView() {
        super.bindView();
        layoutSearch.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && adapter.isSelectMode()) {
            adapter.setSelectMode(false);
            selectMode = false;
            updateRightText(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here lets the list show changes made in the create or edit screens it opens.
        startLoadData();
    }

    private void onItemClick(View view, Object object) {
        WorkPlanWaitSend item = (WorkPlanWaitSend) object;
        Plan7CreateActivity.Companion.startForEdit(this, item.id);
    }

    private void onItemLongClick(View view, Object object) {
        selectMode = true;
        updateRightText(false);
    }

    @Override
    protected void toolBar(FEToolbar mToolBar) {
        // Kept so updateRightText can relabel the toolbar later; it must be set before any long
        // press or back key.
        this.mToolBar = mToolBar;
        mToolBar.setTitle(R.string.plan_wait_commit_title);
        updateRightText(true);
        mToolBar.setRightTextClickListener(view -> onRightTextClick(view));
    }

    private void onRightTextClick(View view) {
        // Outside select mode the right text acts as the add button.
        if (!selectMode) {
            Plan7CreateActivity.Companion.start(this, 1);
            return;
        }
        final String deleteRecord = getSelectedIds();
        // With nothing checked, only a toast is shown and no dialog opens.
        if (TextUtils.isEmpty(deleteRecord)) {
            FEToast.showMessage(getString(R.string.no_select_item));
            return;
        }
        DialogHelper.ConfirmDialogBuilder build = new DialogHelper.ConfirmDialogBuilder(this);
        build.setMessage(R.string.whether_delete);
        build.setCancelable(true);
        build.setNegativeButton(null, null);
        build.setPositiveButton(null, dialog -> deleteItems(deleteRecord, dialog));
        build.build().show();
    }

    private void deleteItems(String deleteRecord, AlertDialog dialog) {
        presenter.deleteRecord(deleteRecord);
    }

    private void updateRightText(Boolean needAdd) {
        // true shows the add label, false shows the delete label.
        mToolBar.setRightText(needAdd ? R.string.alertdialog_workplan : R.string.delete);
    }
}
