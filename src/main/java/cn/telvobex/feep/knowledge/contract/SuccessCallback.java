/*
 * Single no-argument completion hook; AttachmentPresenter.commit takes one.
 */
package cn.telvobex.feep.knowledge.contract;

public interface SuccessCallback {

    void onSuccess();
}
