/*
 * Two no-argument callbacks for a page being shown or hidden.
 */
package cn.telvobex.feep.knowledge.contract;

/**
 * 页面展示与隐藏控制器
 */
public interface ControlListener {

    void onShow();

    void onHide();
}
