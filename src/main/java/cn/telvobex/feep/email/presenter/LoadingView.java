/*
 * Shows and hides the busy indicator around network requests.
 */
package cn.telvobex.feep.email.presenter;

/**
 * 加载状态视图
 */
public interface LoadingView {

    void showLoading();

    void hideLoading();
}
