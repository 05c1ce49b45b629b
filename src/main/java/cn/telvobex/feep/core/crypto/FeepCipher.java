package cn.telvobex.feep.core.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The format of files kept encrypted on the device: the 8 bytes "FEEPENC1", a 16-byte IV, then
 * the content in AES/CBC/PKCS5Padding under a key made from the app's package name.
 */
final class FeepCipher {

    static final byte[] MAGIC = "FEEPENC1".getBytes(StandardCharsets.US_ASCII);
    static final int IV_LENGTH = 16;

    private FeepCipher() {
    }

    static Cipher cipher(int mode, String packageName, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(packageName.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
