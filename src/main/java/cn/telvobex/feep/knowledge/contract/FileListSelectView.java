/*
 * Selectable file list contract extending PagedListView of FileAndFolder, adding checkable and
 * select modes, action button states, a select-all checkbox and confirm dialogs.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.core.dialog.helper.ConfirmListener;
import cn.telvobex.feep.knowledge.model.FileAndFolder;

public interface FileListSelectView extends PagedListView<FileAndFolder> {

    void setCheckable(boolean checkable);

    /**
     * Four separate flags, in order: edit, copy, move, delete.
     */
    void setActionState(boolean edit, boolean copy, boolean move, boolean delete);

    void setSelectAllChecked(boolean checked);

    void showConfirmDialog(int titleResId, ConfirmListener listener);

    void setSelectMode(boolean checkable);
}
