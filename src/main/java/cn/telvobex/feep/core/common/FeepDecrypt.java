package cn.telvobex.feep.core.common;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.crypto.DecryptCallback;
import cn.telvobex.feep.core.crypto.FeepFiles;

/**
 * Writes the readable copy of a cached file, off the main thread. A file in the encrypted format
 * is decrypted; any other file is copied as it is. The copy takes the source's modification time,
 * so callers can tell whether an earlier copy is still current.
 */
public class FeepDecrypt {

    private final Handler main = new Handler(Looper.getMainLooper());

    public void decrypt(String srcPath, String dstPath, DecryptCallback callback) {
        String packageName = CoreZygote.getContext().getPackageName();
        new Thread(() -> {
            File dst = new File(dstPath);
            boolean ok = FeepFiles.decrypt(new File(srcPath), dst, packageName,
                    percent -> main.post(() -> callback.onDecryptProgressChange(percent)));
            main.post(() -> {
                if (ok) callback.onDecryptSuccess(dst);
                else callback.onDecryptFailed();
            });
        }).start();
    }
}
