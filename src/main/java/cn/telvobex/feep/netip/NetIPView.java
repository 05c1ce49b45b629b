package cn.telvobex.feep.netip;

import android.content.Context;

/** The server settings screen as its presenter sees it. */
public interface NetIPView {

    Context getContext();

    void showLoading();

    void onRequestFinished(String message);

    void onSettingsSaved();

    void fillForm(String address, String port, boolean remember, boolean autoLogin, boolean isHttps,
                  boolean isOpenVPN, String vpnAddress, String vpnPort, String vpnAccount, String vpnPassword);
}
