package cn.telvobex.feep.core.common;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.crypto.FeepFiles;
import cn.telvobex.feep.core.user.EncryptCallback;

/**
 * Encrypts a downloaded file into "&lt;file&gt;.fe" beside it, off the main thread; the callback
 * (on the main thread) gets the original's path, which the caller may then delete.
 */
public class FeepEncrypt {

    private final Handler main = new Handler(Looper.getMainLooper());

    public void encrypt(String path, EncryptCallback callback) {
        String packageName = CoreZygote.getContext().getPackageName();
        new Thread(() -> {
            boolean ok = FeepFiles.encrypt(new File(path), new File(path + ".fe"), packageName);
            main.post(() -> {
                if (ok) callback.onEncryptSuccess(path);
                else callback.onEncryptFailed(path);
            });
        }).start();
    }
}
