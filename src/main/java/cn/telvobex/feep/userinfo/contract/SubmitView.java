/*
 * Screen callbacks for a save that stored new content or found no change.
 */
package cn.telvobex.feep.userinfo.contract;

public interface SubmitView {
    void onSaved(String content);
    void onNoChange();
}
