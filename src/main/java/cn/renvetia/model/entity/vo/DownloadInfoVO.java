/*
 * Tracks the download state and progress of one item and chooses the icon to show for it. status
 * starts as DOWNLOAD_NO, and the other states are set by callers through setStatus. getIcon picks
 * a drawable resource from status each time it is called.
 */
package cn.renvetia.model.entity.vo;

import android.graphics.drawable.Drawable;

import app.ui.utils.DrawableUtils;

import com.renvetia.yq_parks.R;

public class DownloadInfoVO {
    private Drawable icon;
    /**
     * The three meanings match DOWNLOAD_NO, DOWNLOADING and DOWNLOAD_SUCCESS below.
     */
    private int status = 1;//默认未下载，0下载中,-1下载完成
    /**
     * Stored as given, with no range check.
     */
    private int progress = 0;
    public static final int DOWNLOADING = 0;
    public static final int DOWNLOAD_NO = 1;
    public static final int DOWNLOAD_SUCCESS = -1;

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public Drawable getIcon() {
        // Only DOWNLOADING gets the stop icon, while DOWNLOAD_NO, DOWNLOAD_SUCCESS and any other
        // value fall back to the download icon.
        switch (status) {
            case DOWNLOADING:
                return DrawableUtils.getDrawable2(R.drawable.blue_stop_download_fe);
            case DOWNLOAD_NO:
                return DrawableUtils.getDrawable2(R.drawable.yq_icon_download);

            case DOWNLOAD_SUCCESS:
                return DrawableUtils.getDrawable2(R.drawable.yq_icon_download);
        }
        return DrawableUtils.getDrawable2(R.drawable.yq_icon_download);
    }


    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
