/*
 * Null-tolerant string helpers. Null and "" both count as empty, but whitespace does not. The
 * class also covers equality checks, a case-insensitive membership test, integer parsing that
 * falls back to 0, and trailing-comma removal.
 */
package app.ui.utils;

/**
 * @describe 字符串的一些常用操作
 */

public class StringUtils {
	/**
	 * 验证字符串是否为空
	 * 
	 * @param string
	 * @return
	 */
	public static boolean isEmpty(String string) {
		boolean result = isNotEmpty(string);
		return !result;
	}

	/**
	 * 验证两个字符串是否相等，并且不为空
	 * 
	 * @param str1
	 * @param str2
	 * @return
	 */
	public static boolean equalsNonEmpty(String str1, String str2) {
		// Short-circuits, so str1.equals runs only when both strings are non-empty. Two nulls give
		// false here, while isEqual gives true.
		boolean result = !isEmpty(str1) && !isEmpty(str2) && str1.equals(str2);
		return result;
	}

	/**
	 * 验证两个字符串是否相等
	 * 
	 * @param str1
	 * @param str2
	 * @return
	 */
	public static boolean isEqual(String str1, String str2) {
		boolean result = ObjectUtils.isEqual(str1, str2);
		return result;
	}

	/**
	 * 验证字符串是否非空
	 * 
	 * @param string
	 * @return
	 */
	public static boolean isNotEmpty(String string) {
		boolean result = string != null && !"".equals(string);
		return result;
	}

    public static int parseIntOrZero(String str) {
        int ret = 0;
        try {
            // Null, non-numeric and out-of-range text such as "3000000000" all throw
            // NumberFormatException and return 0, which cannot be told apart from a parsed "0".
            ret = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return ret;
    }

	/**
	 * 字符串中是否包含，不区分大小写
	 * 
	 * @param targetStr
	 *            目标字符串
	 * @param desStrings
	 *            字符串数组
	 * @return
	 */

	public static boolean containsIgnoreCase(String targetStr, String[] desStrings) {
		boolean result = false;
		// A null target gives false; desStrings must not be null.
		if (targetStr != null) {
			for (int i = 0; i < desStrings.length; i++) {
				if (targetStr.equalsIgnoreCase(desStrings[i])) {
					result = true;
				}
			}
		}
		return result;
	}
	/**
	 * 去除最后一个逗号
	 * @param str
	 * @return
	 */
	public static String removeTrailingComma(String str) {
		// Removes only one trailing comma, so "a,b,," becomes "a,b,". Null and "" both become "".
		if(isEmpty(str)){
			return  "";
		}else if (str.length() > 0 && str.endsWith(",")) {
			str = str.substring(0, str.length() - 1);
		}
		return str.toString();
	}

	public static String bufferToString(StringBuffer sb){
		if(sb == null) return "";
		else return removeTrailingComma(sb.toString());
	}
}
