/*
 * Shows short toasts through a single Toast that is created on the first call. Later calls reuse
 * that Toast with new text instead of creating another. Null or empty text is ignored.
 */
package app.ui.utils;

import android.widget.Toast;

import cn.telvobex.feep.core.CoreZygote;

/**
 * @describe toast统一提醒，全局使用单个toast(像系统toast使用一样)
 */

public class ToastUtils {

	private static Toast toast = null;

	public static void showToast(String content) {
		if (!StringUtils.isEmpty(content)) {
			if (toast == null) {
				toast = Toast.makeText(CoreZygote.getContext(), content, Toast.LENGTH_SHORT);
				toast.show();
			} else {
				toast.setText(content);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.show();
			}
		}

	}
}
