/*
 * Holds the server and VPN settings as mutable fields with a getter and setter each and no checks;
 * ports stay strings, so nothing here parses or range-checks them.
 */
package cn.telvobex.android.protocol.model;

/**
 * Server settings read from a scanned setup code.
 */
public class CaptureReturnData {

    /**
     * Kept as a string; nothing checks whether it holds an IP or a host name.
     */
    private String ip;
    private String port;
    /**
     * Defaults to false when never set, as openVpn does.
     */
    private boolean https;
    private boolean openVpn;
    private String vpnAddress;
    private String vpnPort;
    private String vpnName;
    /**
     * getVpnPassword returns it exactly as set.
     */
    private String vpnPassword;

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public boolean isHttps() {
        return https;
    }

    public boolean isOpenVpn() {
        return openVpn;
    }

    public String getVpnAddress() {
        return vpnAddress;
    }

    public String getVpnPort() {
        return vpnPort;
    }

    public String getVpnName() {
        return vpnName;
    }

    public String getVpnPassword() {
        return vpnPassword;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public void setOpenVpn(boolean openVpn) {
        this.openVpn = openVpn;
    }

    public void setVpnAddress(String vpnAddress) {
        this.vpnAddress = vpnAddress;
    }

    public void setVpnPort(String vpnPort) {
        this.vpnPort = vpnPort;
    }

    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
    }

    public void setVpnPassword(String vpnPassword) {
        this.vpnPassword = vpnPassword;
    }
}
