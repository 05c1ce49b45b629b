/*
 * Tracks selected sub-node items per group index, each group a list created on first access.
 * toggleSelection adds an item or removes a matching one, clearing the group first in
 * single-select mode, and joinValues renders a group's values as one string. Items match when
 * their reference items share both a non-null key and a non-null value, so separate objects with
 * equal key and value count as one selection.
 */
package cn.telvobex.feep.form.util;

import android.text.TextUtils;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.form.been.FormSubNodeInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class SubNodeSelector {
    private final HashMap<Integer, ArrayList<FormSubNodeInfo>> selectedMap = new HashMap<>();

    /**
     * Creates and stores an empty list for an unseen group, so even read-only calls such as
     * joinValues or indexOfInGroup add an entry visible through getAllSelections.
     */
    private ArrayList<FormSubNodeInfo> getSelectedList(int groupIndex) {
        ArrayList<FormSubNodeInfo> list;
        if (selectedMap.containsKey(groupIndex)) {
            list = selectedMap.get(groupIndex);
        } else {
            list = new ArrayList<>();
            selectedMap.put(groupIndex, list);
        }
        return list;
    }

    private int indexOfItem(ArrayList<FormSubNodeInfo> list, FormSubNodeInfo item) {
        if (list == null || item == null) return -1;
        ReferenceItem promptIt = item.getReferenceItem();
        if (promptIt == null) return -1;
        String promptKey = promptIt.getKey();
        String promptValue = promptIt.getValue();
        for (int i = 0; i < list.size(); i++) {
            FormSubNodeInfo currentItem = list.get(i);
            ReferenceItem currentIt = currentItem.getReferenceItem();
            if (currentIt == null) continue;
            String keyString = currentIt.getKey();
            String value = currentIt.getValue();
            // Example: key "7" with value "A" matches only an entry with key "7" and value "A"; an
            // item with a null key or value never matches.
            if (promptKey != null && promptKey.equals(keyString) && promptValue != null && promptValue.equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 切换选中状态
     *
     * @param editGroupParam 分组索引
     * @param addItem        待选择项
     * @param multipleSelect 是否是多选
     * @return 是否移除了已选中的项
     */
    public boolean toggleSelection(int editGroupParam, FormSubNodeInfo addItem, boolean multipleSelect) {
        ArrayList<FormSubNodeInfo> selectedList = getSelectedList(editGroupParam);
        if (selectedList == null) return false;
        boolean aim = false;
        if (addItem != null) {
            int index = indexOfItem(selectedList, addItem);
            /* 如果有就移除,没有就添加 */
            aim = index != -1;
            if (aim) { // 已经存在
                // Removes the stored object, which may be a different instance from addItem when
                // only key and value match.
                selectedList.remove(index);
                aim = true; // 执行了取消
            } else { // 不存在
                // Example: the group holds A and single select picks B, so the group becomes just
                // B; picking B again then empties the group.
                if (!multipleSelect) { // 单选的情况下，选择新的项后，原选项要清除
                    selectedList.clear();
                }
                selectedList.add(addItem);
                aim = false; // 执行了添加
            }
        }
        return aim;
    }

    /**
     * 清除所有组的选中状态
     */
    public void clearAll() {
        selectedMap.clear();
    }

    /**
     * 清除指定组
     *
     * @param groupIndex 组的索引
     */
    public void clearSelection(int groupIndex) {
        ArrayList<FormSubNodeInfo> list = getSelectedList(groupIndex);
        if (list != null) {
            list.clear();
        }
    }

    /**
     * 所有被选中的项
     */
    public HashMap<Integer, ArrayList<FormSubNodeInfo>> getAllSelections() {
        // The live map is returned, so changes made by callers alter the selector's state.
        return selectedMap;
    }

    /**
     * 存在的项在列表中的索引
     *
     * @param groupIndex 分组的索引
     * @param target     项
     * @return 项对应的索引
     */
    public int indexOfInGroup(int groupIndex, FormSubNodeInfo target) {
        return indexOfItem(getSelectedList(groupIndex), target);
    }

    /**
     * 序列化所有被选中的项
     */
    public String joinValues(int groupIndex) {
        ArrayList<FormSubNodeInfo> list = getSelectedList(groupIndex);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            FormSubNodeInfo formSubNodeInfo = list.get(i);
            ReferenceItem ref = formSubNodeInfo.getReferenceItem();
            if (!TextUtils.isEmpty(ref.getValue())) {
                // The separator, a full-width comma, follows each non-empty value except at the
                // last index; values A, empty, C give "A，C".
                if (i == list.size() - 1) {
                    sb.append(ref.getValue());
                } else {
                    sb.append(ref.getValue()).append("，");
                }
            }
        }
        return sb.toString();
    }
}
