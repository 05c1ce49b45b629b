/*
 * Holds the sign-in server and VPN settings as mutable fields with a getter and setter each and no
 * checks; the address and ports stay strings, so nothing here parses or range-checks them.
 */
package cn.telvobex.android.shared.bean;

/**
 * The server a user signs in to (address, port, https) and the VPN used to reach it.
 */
public class UserBean {

    private String serverAddress;
    private String serverPort;
    /**
     * Defaults to false until set, as vpn does.
     */
    private boolean https;
    /**
     * Read and written through isVPN and setVPN; by the JavaBeans naming rule, those give a
     * property named VPN, not vpn, for tools that go by accessors.
     */
    private boolean vpn;
    private String vpnAddress;
    private String vpnPort;
    private String vpnUsername;
    /**
     * getVpnPassword returns it exactly as set.
     */
    private String vpnPassword;

    public String getServerAddress() {
        return serverAddress;
    }

    public String getServerPort() {
        return serverPort;
    }

    public boolean isHttps() {
        return https;
    }

    public boolean isVPN() {
        return vpn;
    }

    public String getVpnAddress() {
        return vpnAddress;
    }

    public String getVpnPort() {
        return vpnPort;
    }

    public String getVpnUsername() {
        return vpnUsername;
    }

    public String getVpnPassword() {
        return vpnPassword;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public void setVPN(boolean vpn) {
        this.vpn = vpn;
    }

    public void setVpnAddress(String vpnAddress) {
        this.vpnAddress = vpnAddress;
    }

    public void setVpnPort(String vpnPort) {
        this.vpnPort = vpnPort;
    }

    public void setVpnUsername(String vpnUsername) {
        this.vpnUsername = vpnUsername;
    }

    public void setVpnPassword(String vpnPassword) {
        this.vpnPassword = vpnPassword;
    }
}
