package cn.telvobex.feep.knowledge.contract;

/**
 * 编辑模式与浏览模式切换监听器
 */
public interface SwitchStateListener {

    /**
     * 选中状态改变监听事件
     *
     * @param isEditMode  是否处于编辑状态
     */
    void onCheckChanged(boolean toEdit, boolean isEditMode);
}
