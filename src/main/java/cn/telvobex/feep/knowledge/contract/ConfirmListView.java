/*
 * Adds a confirm dialog, titled by a resource id, to the paged list view contract.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.core.dialog.helper.ConfirmListener;

/**
 * 带有确认功能的页面
 */
public interface ConfirmListView<T> extends PagedListView<T> {

    void showConfirmDialog(int titleResId, ConfirmListener listener);
}
