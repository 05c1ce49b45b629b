/*
 * Static Android helpers. One reads the app's version name from the package manager, using the
 * context held by CoreZygote. The other shows the soft keyboard for an EditText.
 */
package cn.telvobex.feep.commonality.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.telvobex.feep.core.CoreZygote;

public class AndroidUtil {

    public static String getVersionName() {
        PackageManager packageManager = CoreZygote.getContext().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(CoreZygote.getContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package cannot be found, the method returns null, so callers must handle a
            // missing version name.
            return null;
        }
    }

    /**
     * Passing true asks the input method to show the keyboard for this view. Passing false hides
     * it using the view's window token. A null view does nothing.
     */
    private static void setSoftInputVisible(boolean focusable, EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focusable) {
            inputMethodManager.showSoftInput(editText, 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(EditText input) {
        setSoftInputVisible(true, input);
    }
}
