/*
 * Screen contract: a typed EditText, validity check, loading state and submit.
 */
package cn.telvobex.feep.userinfo.contract;

import android.widget.EditText;

public interface InputView {
    int getType();
    EditText getEditText();
    boolean isValid();
    void showLoading();
    void hideLoading();
    void onSubmit();
}
