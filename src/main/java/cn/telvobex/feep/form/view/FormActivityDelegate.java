/*
 * Contract through which a form activity hands permission checks, pending-change and submit state,
 * focus, title, mode, lifecycle and activity results to a delegate.
 */
package cn.telvobex.feep.form.view;

import android.content.Intent;

public interface FormActivityDelegate {

    boolean checkPermission();

    boolean hasPendingChanges();

    void clearFocus();

    void onSubmit();

    String getTitleText();

    boolean isSubmitEnabled();

    void onResume();

    void onPause();

    int getCurrentMode();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
