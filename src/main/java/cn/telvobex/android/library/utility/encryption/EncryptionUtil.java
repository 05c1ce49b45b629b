/*
 * encrypt draws a fresh 16-byte IV, encrypts with a key rebuilt on each call, and returns the IV
 * followed by the cipher text. decrypt splits that layout back apart at byte 16. Both methods get
 * the same key from key().
 */
package cn.telvobex.android.library.utility.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts data the app keeps on the device (AES in CBC mode). The result is the random
 * initialisation vector followed by the cipher text; decrypt takes that form back.
 */
public final class EncryptionUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private EncryptionUtil() {
    }

    public static byte[] encrypt(byte[] data) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        // copyOf pads with zeros up to the total length and places the IV in the first 16 bytes;
        // the arraycopy below then fills the rest with the cipher text.
        byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
        System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
        return result;
    }

    public static byte[] decrypt(byte[] data) throws GeneralSecurityException {
        // Data no longer than the IV has no cipher text: 16 bytes fails here, while 32 bytes gives
        // one AES block to decrypt.
        if (data == null || data.length <= IV_LENGTH) {
            throw new GeneralSecurityException("no encrypted data");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(data, 0, IV_LENGTH));
        return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    }

    /**
     * The key is the first 16 bytes of the SHA-256 of this class's fully qualified name, which
     * gives a 128-bit AES key. Renaming or moving the class changes the key, and data written
     * before then no longer decrypts.
     */
    private static SecretKeySpec key() throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(EncryptionUtil.class.getName().getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
