package cn.telvobex.feep.core.user;

import android.content.Context;

import java.io.File;

import cn.telvobex.feep.core.common.utils.CommonUtil;

/**
 * Where the app keeps its files. Data lives under the app's files folder, caches under its cache
 * folder; the user folder is one per login user. Each folder is made when first asked for.
 */
public class PathServices {

    private final Context context;
    private final LoginUserService user;

    public PathServices(Context context, LoginUserService user) {
        this.context = context;
        this.user = user;
    }

    private static String dir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Root of everything the app stores (cleared with the app's data). */
    public String getDataRootPath() {
        return dir(context.getFilesDir(), "feep");
    }

    /** Folder of the logged-in user. */
    public String getUserPath() {
        return dir(new File(getDataRootPath()), "user_" + CommonUtil.getMD5(user.getUserId()));
    }

    public String getDatabasePath() {
        return dir(new File(getDataRootPath()), "database");
    }

    public String getDownloadDirPath() {
        return dir(new File(getDataRootPath()), "download");
    }

    public String getAudioDirPath() {
        return dir(new File(getDataRootPath()), "audio");
    }

    public String getKeyStoreDir() {
        return dir(new File(getDataRootPath()), "keystore");
    }

    /** The key store file that server settings download and the HTTPS client loads. */
    public String getKeyStorePath() {
        return getKeyStoreDir() + File.separator + "FEKey.keystore";
    }

    /** Path of the key store on the server, appended to "http://address:port". */
    public String getKeyStoreUrl() {
        return "/FEKey.keystore";
    }

    public String getCachePath() {
        return dir(context.getCacheDir(), "feep");
    }

    public String getImageCachePath() {
        return dir(new File(getCachePath()), "image");
    }

    public String getAttachmentCachePath() {
        return dir(new File(getCachePath()), "attachment");
    }

    public String getTempPath() {
        return dir(new File(getCachePath()), "temp");
    }

    /** Cache outside the main cache folder (external when there is one). */
    public String getExtraCachePath() {
        File external = context.getExternalCacheDir();
        return dir(external != null ? external : context.getCacheDir(), "extra");
    }
}
