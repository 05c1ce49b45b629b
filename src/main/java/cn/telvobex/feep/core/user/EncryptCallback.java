package cn.telvobex.feep.core.user;

/** Result of encrypting a file; both calls name the original file. */
public interface EncryptCallback {

    void onEncryptSuccess(String orgFile);

    void onEncryptFailed(String orgFile);
}
