/*
 * Declares the screen operations that the mobile key presenter calls back into.
 */
package cn.telvobex.feep.mobilekey;

import android.content.Context;

public interface MoKeyView {

    void showMessage(int messageResId);

    void finish();

    void refreshButtons();

    Context getContext();
}
