/*
 * Turns a scan activity's result intent into a CaptureReturnData. The "result" extra is first
 * parsed as plain JSON, and only when that throws or yields null is it decrypted with
 * ReturnDataDecryptor and parsed again. Each failure prints a stack trace and gives null instead
 * of propagating.
 */
package cn.telvobex.feep.utils;

import android.content.Intent;
import android.os.Bundle;

import cn.telvobex.android.library.utility.encryption.ReturnDataDecryptor;
import cn.telvobex.android.protocol.model.CaptureReturnData;
import cn.telvobex.feep.core.common.utils.GsonUtil;

/**
 * 解析扫描结果的工具类
 */

public class CaptureResultParser {
    public static CaptureReturnData parseCaptureResult(Intent data, int requestCode) {
        // Only request code 10009 is accepted; any other code returns null.
        if (requestCode != 10009 && requestCode != 10009) return null;

        if (data == null) return null;
        Bundle bundle = data.getExtras();
        String encyResult = bundle.getString("result");
        return parseCaptureData(encyResult);
    }

    private static CaptureReturnData parseCaptureData(String encyResult) {
        CaptureReturnData returnData = null;
        try {
            returnData = parsePlainJson(encyResult);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Plain JSON takes priority, and decryption is tried only after the plain parse failed or
        // produced null.
        if (returnData != null) return returnData;

        try {
            // An exception in either decryption or parsing leaves returnData null, and that null
            // is returned.
            String decryptData = ReturnDataDecryptor.decrypt(encyResult);
            returnData = GsonUtil.getInstance().fromJson(decryptData, CaptureReturnData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnData;
    }

    private static CaptureReturnData parsePlainJson(String result) {
        return GsonUtil.getInstance().fromJson(result, CaptureReturnData.class);
    }
}
