/*
 * View contract that shows list items, a text message, and the list of selected integer ids.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.commonality.bean.FEListItem;

import java.util.List;

public interface ListDataView {

    void showItems(List<FEListItem> list);

    void showMessage(String message);

    void showSelectedIds(List<Integer> integers);
}
