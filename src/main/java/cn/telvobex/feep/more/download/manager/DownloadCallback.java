/*
 * Callback contract that reports a checked-state change at a list position, plus a general data
 * change.
 */
package cn.telvobex.feep.more.download.manager;

public interface DownloadCallback {
    void onItemStateChanged(int position, boolean isChecked);

    void onDataChanged();
}
