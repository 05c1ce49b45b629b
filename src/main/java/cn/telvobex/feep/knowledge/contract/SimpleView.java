/*
 * BaseView plus a single onRetry hook that takes no arguments.
 */
package cn.telvobex.feep.knowledge.contract;

public interface SimpleView extends BaseView {
    void onRetry();
}
