/*
 * Callbacks that a meeting sign-in screen implements to show loading, the sign-in outcome, errors
 * and the returned meeting sign details.
 */
package cn.telvobex.feep.qrcode;

import cn.telvobex.android.protocol.entity.MeetingSignInResponse;

public interface MeetingSignInView {

    void showLoading();

    void onSignInSuccess();

    void onSignInFailed();
    void hideLoading();

    void showError(String content);

    void showSignInInfo(MeetingSignInResponse.MeetingSign meetingSign);
}
