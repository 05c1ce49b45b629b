/*
 * Generic callback that receives selected items with an int showOption, or a clear.
 */
package cn.telvobex.feep.knowledge.contract;

import java.util.List;

/**
 * 选中文件夹接口
 */
public interface ItemListCallback<T> {

    void onItemsSelected(List<T> items, int showOption);

    void onClear();
}
