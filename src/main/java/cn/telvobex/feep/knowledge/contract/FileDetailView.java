/*
 * File detail screen contract on top of BaseView: it shows a FileDetail, a favorite flag, scan and
 * download counts, and confirm dialogs, and it can start activities.
 */
package cn.telvobex.feep.knowledge.contract;

import android.content.Intent;

import cn.telvobex.feep.core.dialog.helper.ConfirmListener;
import cn.telvobex.feep.knowledge.model.FileDetail;

/**
 * 知识库文件详情
 */
public interface FileDetailView extends BaseView {

    void showFileDetail(FileDetail file);

    void setFavorite(boolean isFavorite);

    /**
     * Scan and download counts arrive as two separate ints in one call.
     */
    void updateCount(int scanCount, int downloadCount);

    void showConfirmDialog(int titleResId, ConfirmListener listener);

    /**
     * The caller launches the Intent through the view rather than through a Context of its own.
     */
    void startActivity(Intent intent);
}
