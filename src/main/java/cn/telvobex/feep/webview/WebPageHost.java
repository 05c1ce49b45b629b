/*
 * Declares what a screen hosting a Cordova web page must offer: closing, reloading, clearing
 * history and setting back-button state; adding, updating, removing and acting on top-bar controls
 * described by JSControlInfo; opening or downloading attachments; taking a result code; and
 * handing out its activity, web view, context and a progress indicator.
 */
package cn.telvobex.feep.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import cn.telvobex.feep.commonality.bean.JSControlInfo;
import cn.telvobex.feep.media.attachments.bean.Attachment;

import org.apache.cordova.CordovaWebView;

public interface WebPageHost {

    /**
     * Exposes the host's Handler; the interface does not say which thread it is bound to.
     */
    Handler getHandler();

    // region ApiInterface

    // 退出当前的web页面
    void closePage();

    // 清除历史记录
    void clearHistory();

    // 修改后退按钮的可点击状态
    void setBackEnabled(boolean enabled);

    // 重新加载当前页
    void reload();

    // 添加页面顶部的JS通用按钮控件
    void addControl(JSControlInfo jsControlInfo);

    // 修改页面顶部的JS通用按钮控件
    void updateControl(JSControlInfo jsControlInfo);

    // 删除页面顶部的JS通用按钮控件
    void removeControl(JSControlInfo jsControlInfo);

    // 操作页面顶部的JS通用按钮控件
    void handleJsControl(JSControlInfo jsControlInfo);

    // endregion

    // region Callback

    // 打开一个附件预览
    void openAttachment(Intent intent);

    // 下载附件
    void downloadAttachment(Attachment attachment, String path);

    /**
     * Takes an integer result code; what each value means is left to the implementation.
     */
    void handleResult(int resultCode);

    // endregion

    // region Get

    // 获取activity
    FragmentActivity getActivity();

    // 获取web
    CordovaWebView getWebView();

    // 获取context
    Context getContext();

    // endregion

    // region ProgressView

    void showProgress();

    /**
     * Counterpart of showProgress, for hiding an indicator that was shown.
     */
    void hideProgress();

    // endregion
}
