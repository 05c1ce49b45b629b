package cn.telvobex.feep.addressbook.helper;

import android.app.Activity;

import cn.telvobex.feep.core.common.FEToast;

import com.govparks.parksonline.R;

/**
 * An account that may not see the address book (state 4) opening one of its screens: it is told
 * so, and the screen closes.
 */
public final class UnauthorizedHandler {

    private UnauthorizedHandler() {
    }

    public static void handle(Activity activity) {
        FEToast.showMessage(activity.getString(R.string.addressbook_unauthorized));
        activity.finish();
    }
}
