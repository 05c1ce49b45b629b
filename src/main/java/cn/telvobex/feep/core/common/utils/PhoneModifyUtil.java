package cn.telvobex.feep.core.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks of contact fields. An empty value counts as right: whether a field is required is
 * checked by the form itself.
 */
public final class PhoneModifyUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern OFFICE_TEL = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private PhoneModifyUtil() {
    }

    /** An 11-digit mainland mobile number, such as 13812345678. */
    public static boolean isRightPhoneNum(String phone) {
        return TextUtils.isEmpty(phone) || MOBILE.matcher(phone.trim()).matches();
    }

    /** A landline number with optional area code and extension, such as 010-12345678-123. */
    public static boolean isRightOfficeTelNum(String tel) {
        return TextUtils.isEmpty(tel) || OFFICE_TEL.matcher(tel.trim()).matches();
    }

    public static boolean isRightEmailAddress(String email) {
        return TextUtils.isEmpty(email) || EMAIL.matcher(email.trim()).matches();
    }
}
