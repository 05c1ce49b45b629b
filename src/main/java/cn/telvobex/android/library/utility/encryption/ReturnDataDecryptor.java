package cn.telvobex.android.library.utility.encryption;

import java.security.GeneralSecurityException;

/**
 * Decrypts a scanned setup code. The server's encryption scheme for these codes is not known
 * here, so an encrypted code is refused and only plain JSON codes are read.
 */
public final class ReturnDataDecryptor {

    private ReturnDataDecryptor() {
    }

    public static String decrypt(String data) throws GeneralSecurityException {
        throw new GeneralSecurityException("unknown encryption scheme for setup codes");
    }
}
