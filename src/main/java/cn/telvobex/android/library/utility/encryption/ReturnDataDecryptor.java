package cn.telvobex.android.library.utility.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Reads the text of a scanned setup code that is not plain JSON: Base64 of the settings encrypted
 * with EncryptionUtil.
 */
public final class ReturnDataDecryptor {

    private ReturnDataDecryptor() {
    }

    public static String decrypt(String data) throws GeneralSecurityException {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return new String(EncryptionUtil.decrypt(bytes), StandardCharsets.UTF_8);
    }
}
