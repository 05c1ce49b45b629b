/*
 * Root view contract for loading state and messages given as int ids.
 */
package cn.telvobex.feep.knowledge.contract;

/**
 * 基础View，定义了展示加载中，展示错误消息等通用接口
 */
public interface BaseView {
    void showLoading(boolean visible);

    void showMessage(int fa_connect_failed);
}
