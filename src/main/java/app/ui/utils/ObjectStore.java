/*
 * Stores Java-serialized objects in a private SharedPreferences file, keeping each object's bytes
 * as an uppercase hex string under its key. putObject serializes the object, hex-encodes it with
 * bytesToHex and commits. getObject reads the string back, decodes it with hexToBytes and
 * deserializes it. Both methods go through getPreferences, which opens the preferences file on
 * first use and reuses it after that.
 */
package app.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.telvobex.feep.core.CoreZygote;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * @describe 存储对象obj
 */

public class ObjectStore {
	private static SharedPreferences preferences = null;

	/**
	 * 16进制字符串转byte数组 非偶数串、含有非十六进制字符，都将返回null
	 * 
	 * @param strHex
	 * @return
	 */
	public static byte[] hexToBytes(String strHex) {
		// Uppercased first so that lowercase digits a to f pass the A to F checks below.
		strHex = strHex.toUpperCase().trim();
		// 位数必须为偶数
		if ((strHex.length() % 2) != 0) {
			return null;
		}
		// 计算存储长度并为每一位赋值，出现0-F之外的字符时返回null
		byte[] bt = new byte[strHex.length() / 2];
		// Each pass consumes two characters, one from the loop's i++ and one from the inner i++,
		// so i/2 after the inner increment is the byte index. For "1F", high is 1, value is 16 and
		// low is 15, giving 31.
		for (int i = 0; i < strHex.length(); i++) {
			int high = strHex.charAt(i);
			if (high >= '0' && high <= '9') {
				high = high - '0';
			} else if (high >= 'A' && high <= 'F') {
				high = high - 'A' + 10;
			} else {
				return null;
			}
			int value = high * 16;
			i++;
			int low = strHex.charAt(i);
			if (low >= '0' && low <= '9') {
				low = low - '0';
			} else if (low >= 'A' && low <= 'F') {
				low = low - 'A' + 10;
			} else {
				return null;
			}
			bt[i / 2] = (byte) (value + low);
		}
		return bt;
	}

	/**
	 * byte数组转16进制字符串
	 * 
	 * @param bArray
	 * @return
	 */
	public static String bytesToHex(byte[] bArray) {
		if (bArray == null)
			return null;
		if (bArray.length == 0)
			return "";
		// Each byte becomes two characters, with a 0 prepended when toHexString returns a single
		// digit, so 0x0A becomes 0A. The 0xFF mask turns negative bytes into their unsigned value,
		// so -1 gives FF.
		StringBuffer sb = new StringBuffer(bArray.length);
		String sTemp;
		for (int i = 0; i < bArray.length; i++) {
			sTemp = Integer.toHexString(0xFF & bArray[i]);
			if (sTemp.length() < 2)
				sb.append(0);
			sb.append(sTemp.toUpperCase());
		}
		return sb.toString();
	}

	/**
	 * 访问刚唯一的一个SharedPreferences
	 * 
	 * @return SharedPreferences
	 */
	private static SharedPreferences getPreferences() {
		if (preferences == null) {
			preferences = CoreZygote.getContext().getSharedPreferences("yq_save_obj", Context.MODE_PRIVATE);
		}
		return preferences;
	}

	/**
	 * 取出obj
	 * 
	 * @param key
	 * @return
	 */
	public static Object getObject(String key) {
		// Stays null for an absent key and for any read or class-resolution failure caught below.
		Object original = null;
		try {
			SharedPreferences pr = getPreferences();
			if (pr.contains(key)) { // 有存储当前key
				String data = pr.getString(key, "");
				// A stored empty string returns null without any decoding.
				if (TextUtils.isEmpty(data)) {
					return null;
				}
				byte[] bt = hexToBytes(data);
				ByteArrayInputStream bais = new ByteArrayInputStream(bt);
				original = new ObjectInputStream(bais).readObject();
			}
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return original;
	}

	/**
	 * 将obj保存至SharedPreferences
	 * 
	 * @param key
	 * @param obj
	 */
	public static void putObject(String key, Object obj) {
		try {
			SharedPreferences pr = getPreferences();
			SharedPreferences.Editor editor = pr.edit();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			// Throws NotSerializableException, which is an IOException, when obj or anything it
			// references is not Serializable. That exception is caught below and nothing is
			// written.
			oos.writeObject(obj);
			byte[] bt = baos.toByteArray();
			String value = bytesToHex(bt);
			editor.putString(key, value);
			// commit writes synchronously and blocks the calling thread until the file is saved.
			editor.commit();
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("dd", "保存obj失败");
		}
	}
}
