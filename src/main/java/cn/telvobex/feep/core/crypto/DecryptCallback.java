package cn.telvobex.feep.core.crypto;

import java.io.File;

/** Progress and result of decrypting a file, on the main thread. */
public interface DecryptCallback {

    /** Percent done, 0 to 100. */
    void onDecryptProgressChange(int progress);

    void onDecryptSuccess(File file);

    void onDecryptFailed();
}
