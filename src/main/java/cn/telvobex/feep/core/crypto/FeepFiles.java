package cn.telvobex.feep.core.crypto;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

/** File-level encryption and decryption in the {@link FeepCipher} format. */
public final class FeepFiles {

    /** Receives the percent done. */
    public interface Progress {
        void onProgress(int percent);
    }

    private FeepFiles() {
    }

    public static boolean encrypt(File src, File dst, String packageName) {
        byte[] iv = new byte[FeepCipher.IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        try (InputStream in = new FileInputStream(src); FileOutputStream raw = new FileOutputStream(dst)) {
            raw.write(FeepCipher.MAGIC);
            raw.write(iv);
            try (OutputStream out = new CipherOutputStream(raw, FeepCipher.cipher(Cipher.ENCRYPT_MODE, packageName, iv))) {
                copy(in, out, src.length(), null);
            }
            return true;
        } catch (Exception e) {
            dst.delete();
            return false;
        }
    }

    public static boolean decrypt(File src, File dst, String packageName, Progress progress) {
        if (!src.exists()) return false;
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream raw = new BufferedInputStream(new FileInputStream(src));
             OutputStream out = new FileOutputStream(dst)) {
            raw.mark(FeepCipher.MAGIC.length);
            byte[] head = new byte[FeepCipher.MAGIC.length];
            int read = raw.read(head);
            InputStream in;
            long total = src.length();
            if (read == head.length && Arrays.equals(head, FeepCipher.MAGIC)) {
                byte[] iv = new byte[FeepCipher.IV_LENGTH];
                if (raw.read(iv) != iv.length) throw new IllegalStateException("truncated");
                in = new CipherInputStream(raw, FeepCipher.cipher(Cipher.DECRYPT_MODE, packageName, iv));
                total -= FeepCipher.MAGIC.length + FeepCipher.IV_LENGTH;
            } else {
                raw.reset();
                in = raw;
            }
            copy(in, out, total, progress);
        } catch (Exception e) {
            dst.delete();
            return false;
        }
        dst.setLastModified(src.lastModified());
        return true;
    }

    private static void copy(InputStream in, OutputStream out, long total, Progress progress) throws Exception {
        byte[] buffer = new byte[8192];
        long done = 0;
        int lastPercent = -1;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            done += n;
            int percent = total <= 0 ? 100 : (int) Math.min(100, done * 100 / total);
            if (progress != null && percent != lastPercent) {
                progress.onProgress(percent);
                lastPercent = percent;
            }
        }
    }
}
