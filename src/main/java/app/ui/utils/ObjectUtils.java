/*
 * Null-safe equality: true when both references are null or o1.equals(o2).
 */
package app.ui.utils;

class ObjectUtils {

	// 防止空指针的比较
	public static boolean isEqual(Object o1, Object o2) {
		return o1 == o2 || (o1 != null && o1.equals(o2));
	}
}
