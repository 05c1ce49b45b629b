/*
 * Knowledge list screen contract extending PagedListView of FileAndFolder. It sets menu
 * permissions, the bottom bar, buttons, counts, edit mode, title and search visibility. It can
 * also show confirm dialogs, start activities and finish itself.
 */
package cn.telvobex.feep.knowledge.contract;

import android.content.Intent;

import cn.telvobex.feep.core.dialog.helper.ConfirmListener;
import cn.telvobex.feep.knowledge.model.FileAndFolder;

public interface KnowledgeListView extends PagedListView<FileAndFolder> {

    /**
     * Seven flags, in order: create local, create public, create private, download, copy, cut,
     * upload file.
     */
    void setMenuState(boolean canCreateLocal, boolean canCreatePublic,
                      boolean canCreatePrivate, boolean canDownload,
                      boolean canCopy, boolean canCut, boolean canUploadFile);

    void setBottomBar(boolean isEditMode);

    /**
     * One flag for the items' buttons and one for the parent's.
     */
    void setButtons(boolean editItems, boolean editParent);

    /**
     * Takes both totals at once, so the total and selected counts are set together.
     */
    void updateCount(int totalCount, int selectedCount);

    void setEditMode(boolean editMode);

    void setTitle(String title);

    void setSearchVisible(boolean visible);

    void showConfirmDialog(int titleResId, ConfirmListener listener);

    void startActivity(Intent intent);

    void finish();
}
