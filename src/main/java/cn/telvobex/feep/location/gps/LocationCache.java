/*
 * Keeps a per-user map from integer keys to JSON strings in memory and mirrors it to an encrypted
 * file. The private constructor builds the file path from the logged-in user, then decrypts and
 * parses that file into cacheMap; getInstance creates the single instance lazily. Each put turns
 * the value into JSON, stores it in the map and rewrites the whole file. The package-level getters
 * and setters for the two location sets all go through getCachedValue and putCachedValue, and
 * clearInstance lets the next getInstance rebuild the cache for whoever is logged in then.
 */
package cn.telvobex.feep.location.gps;

import android.text.TextUtils;

import cn.telvobex.android.library.utility.encryption.EncryptionUtil;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.location.bean.LocationSaveItem;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LocationCache {
    private String filePath;
    /**
     * Stays null when no file path could be built, which makes getCachedValue return "" and
     * putCachedValue do nothing.
     */
    private Map<Integer, String> cacheMap;
    private static LocationCache instance;

    public static LocationCache getInstance() {
        if (instance == null) {
            synchronized (LocationCache.class) {
                if (instance == null) {
                    instance = new LocationCache();
                }
            }
        }
        return instance;
    }

    private LocationCache() {
        // filePath is unset in every new instance, so the path is always built here.
        if (TextUtils.isEmpty(filePath)) {
            filePath = buildFilePath();
        }
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // A missing, unreadable or empty file yields null, so the cache starts empty rather than
        // failing.
        cacheMap = loadCacheMap();
        if (cacheMap == null) {
            cacheMap = new HashMap<>();
        }
    }

    /**
     * Reads the whole file into memory in 1 KB chunks; on an IOException it returns only the bytes
     * gathered so far, possibly none.
     */
    private byte[] readFile(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedInputStream bufferedInputStream = null;
        byte[] buffer = new byte[1024];
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            int bytesRead;
            while ((bytesRead = bufferedInputStream.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, bytesRead);
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                bufferedInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return out.toByteArray();
    }

    private void writeFile(File file, byte[] data) {
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            bufferedOutputStream.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null for no path, a missing file, a decryption error or empty plaintext, and
     * otherwise parses the JSON into the key-to-string map.
     */
    private Map<Integer, String> loadCacheMap() {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        String json = "";
        try {
            json = new String(EncryptionUtil.decrypt(readFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtil.getInstance().fromJson(json, new TypeToken<Map<Integer, String>>() {
        }.getType());
    }

    // One cache file per user, named by the MD5 of the user's identity.
    private String buildFilePath() {
        // With no logged-in user services there is nothing to key the file on, and the empty path
        // leaves the cache memory-less and null.
        if (CoreZygote.getLoginUserServices() == null) {
            return "";
        }
        // The server address is appended to the user id, so the same user id on two servers gets
        // two different files.
        String userMsg = CoreZygote.getLoginUserServices().getUserId() + CoreZygote.getLoginUserServices().getServerAddress();
        return CoreZygote.getPathServices().getUserPath() + File.separator + CommonUtil.getMD5(userMsg) + ".dt";
    }

    /**
     * Yields "" when there is no map and null when the key has never been stored.
     */
    private String getCachedValue(int key) {
        if (cacheMap == null) {
            return "";
        }
        return cacheMap.get(key);
    }

    /**
     * The value is stored as a JSON string inside the outer JSON map, and every put rewrites the
     * file at once.
     */
    private void putCachedValue(int key, Object value) {
        if (cacheMap == null) {
            return;
        }
        String jsonStr = GsonUtil.getInstance().toJson(value);
        cacheMap.put(key, jsonStr);
        saveCache();
    }

    private void saveCache() {
        // An empty map is never written, so an existing file is left untouched in that case.
        if (cacheMap == null || cacheMap.size() == 0) {
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        } else {
            file.getParentFile().mkdirs();
        }

        try {
            // Saving is JSON, then UTF-8 bytes, then EncryptionUtil.encrypt; loadCacheMap reverses
            // this with decrypt.
            byte[] jsonBytes = GsonUtil.getInstance().toJson(cacheMap).getBytes("utf-8");
            byte[] encryptedBytes = EncryptionUtil.encrypt(jsonBytes);

            writeFile(file, encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Cache key 1022 holds the saved locations, 1021 the alternate set.
    void setSavedLocations(Map<String, LocationSaveItem> items) {
        // A null map is ignored, so the stored set stays as it was.
        if (items == null) {
            return;
        }

        putCachedValue(1022, items);
    }

    void setSavedLocationsAlt(Map<String, LocationSaveItem> items) {
        if (items == null) {
            return;
        }

        putCachedValue(1021, items);
    }

    /**
     * Parses the stored string on every call, so edits to the returned map reach the cache only
     * when passed back to setSavedLocations.
     */
    Map<String, LocationSaveItem> getSavedLocations() {
        Map<String, LocationSaveItem> items = GsonUtil.getInstance().fromJson(
                getCachedValue(1022),
                new TypeToken<Map<String, LocationSaveItem>>() {
                }.getType());
        return items;
    }

    Map<String, LocationSaveItem> getSavedLocationsAlt() {
        Map<String, LocationSaveItem> items = GsonUtil.getInstance().fromJson(
                getCachedValue(1021),
                new TypeToken<Map<String, LocationSaveItem>>() {
                }.getType());
        return items;
    }

    /**
     * Only the static reference is dropped; the next getInstance runs the constructor again and
     * derives the path from the current login.
     */
    public void clearInstance() {
        instance = null;
    }
}
