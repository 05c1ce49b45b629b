/*
 * Loads the saved server and VPN settings into the settings form and saves the form, with or
 * without the VPN part.
 */
package cn.telvobex.feep.netip;

/** Loads and saves the server settings. */
public interface NetIPPresenter {

    void loadSettings();

    void saveSettings(String address, String port, boolean remember, boolean autoLogin, boolean isHttps);

    void saveVpnSettings(String address, String port, boolean remember, boolean autoLogin, boolean isHttps,
                         boolean isOpenVPN, String vpnAddress, String vpnPort, String vpnAccount, String vpnPassword);
}
