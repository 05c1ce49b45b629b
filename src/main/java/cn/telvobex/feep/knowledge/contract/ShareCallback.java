package cn.telvobex.feep.knowledge.contract;

/**
 * Receives all share results in one call, including the url.
 */
public interface ShareCallback {

    /**
     * @param shareType 分享类型
     * @param message   分享消息
     * @param title     标题
     */
    void onShareComplete(String shareType, String message, String title, String url);
}
