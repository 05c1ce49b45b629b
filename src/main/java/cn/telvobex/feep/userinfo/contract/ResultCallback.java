/*
 * Callback that returns a result as a type string plus its content.
 */
package cn.telvobex.feep.userinfo.contract;

public interface ResultCallback {
    void onResult(String type, String content);
}
