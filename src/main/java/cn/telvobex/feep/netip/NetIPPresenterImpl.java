/*
 * Keeps the server settings in preferences through SpUtil. loadSettings fills the form from the
 * stored values, with empty strings and false for anything never saved. Each save writes the
 * values, builds a network configuration from the stored server, then tells the view.
 */
package cn.telvobex.feep.netip;

import android.content.Context;

import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.AppConfig;

/**
 * Keeps the server settings in the preferences and points the network layer at the saved server,
 * so the next request goes there.
 */
public class NetIPPresenterImpl implements NetIPPresenter {

    /**
     * Preference keys. The server keys are public so other code can read the same entries.
     */
    public static final String SERVER_ADDRESS = "server_address";
    public static final String SERVER_PORT = "server_port";
    public static final String REMEMBER_PASSWORD = "remember_password";
    public static final String AUTO_LOGIN = "auto_login";
    public static final String HTTPS = "server_https";
    private static final String VPN_OPEN = "vpn_open";
    private static final String VPN_ADDRESS = "vpn_address";
    private static final String VPN_PORT = "vpn_port";
    private static final String VPN_ACCOUNT = "vpn_account";
    private static final String VPN_PASSWORD = "vpn_password";

    private final NetIPView view;

    public NetIPPresenterImpl(NetIPView view) {
        this.view = view;
    }

    /** Builds the network layer for the server kept in the settings. */
    public static AppConfig configureServer(Context context) {
        // The address, port and HTTPS flag are read back from preferences, not taken from the
        // form. Call this only after save, or it will use the old values.
        return new AppConfig.Builder(context)
                .serverAddress(SpUtil.get(SERVER_ADDRESS, ""))
                .serverPort(SpUtil.get(SERVER_PORT, ""))
                .https(SpUtil.get(HTTPS, false))
                .build();
    }

    @Override
    public void loadSettings() {
        view.fillForm(SpUtil.get(SERVER_ADDRESS, ""), SpUtil.get(SERVER_PORT, ""),
                SpUtil.get(REMEMBER_PASSWORD, false), SpUtil.get(AUTO_LOGIN, false), SpUtil.get(HTTPS, false),
                SpUtil.get(VPN_OPEN, false), SpUtil.get(VPN_ADDRESS, ""), SpUtil.get(VPN_PORT, ""),
                SpUtil.get(VPN_ACCOUNT, ""), SpUtil.get(VPN_PASSWORD, ""));
    }

    @Override
    public void saveSettings(String address, String port, boolean remember, boolean autoLogin, boolean isHttps) {
        // Saving without VPN clears the VPN switch but leaves the stored VPN address, port,
        // account and password as they were.
        save(address, port, remember, autoLogin, isHttps, false);
        configureServer(view.getContext());
        view.onSettingsSaved();
    }

    @Override
    public void saveVpnSettings(String address, String port, boolean remember, boolean autoLogin, boolean isHttps,
                                boolean isOpenVPN, String vpnAddress, String vpnPort, String vpnAccount, String vpnPassword) {
        // The VPN fields are written after the shared part, and before the configuration is built
        // and the view is told.
        save(address, port, remember, autoLogin, isHttps, isOpenVPN);
        SpUtil.put(VPN_ADDRESS, vpnAddress);
        SpUtil.put(VPN_PORT, vpnPort);
        SpUtil.put(VPN_ACCOUNT, vpnAccount);
        SpUtil.put(VPN_PASSWORD, vpnPassword);
        configureServer(view.getContext());
        view.onSettingsSaved();
    }

    private void save(String address, String port, boolean remember, boolean autoLogin, boolean isHttps, boolean isOpenVPN) {
        SpUtil.put(SERVER_ADDRESS, address);
        SpUtil.put(SERVER_PORT, port);
        SpUtil.put(REMEMBER_PASSWORD, remember);
        SpUtil.put(AUTO_LOGIN, autoLogin);
        SpUtil.put(HTTPS, isHttps);
        SpUtil.put(VPN_OPEN, isOpenVPN);
    }
}
