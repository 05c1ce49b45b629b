/*
 * Listener told when a scan starts and then given the scan's text result.
 */
package cn.telvobex.feep.qrcode;

public interface ScanCallback {

    void onScanStart();

    void onScanResult(String content);
}
