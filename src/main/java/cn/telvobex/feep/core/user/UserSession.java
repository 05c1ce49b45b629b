package cn.telvobex.feep.core.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.telvobex.feep.core.protocol.AppConfig;

/**
 * The login user kept in its own preferences file, so it survives a restart. The login screen
 * fills it from the login answer; the server address comes from the server settings (AppConfig).
 */
public class UserSession implements LoginUserService {

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_IMAGE_HREF = "image_href";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_ADDRESS_BOOK_STATE = "address_book_state";
    private static final String KEY_DETAIL = "detail_";

    private final Context context;
    private final SharedPreferences preferences;

    public UserSession(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("feep_login_user", Context.MODE_PRIVATE);
    }

    /** Stores the user of a successful login. */
    public void login(String userId, String userName, String token, String imageHref) {
        preferences.edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_USER_NAME, userName)
                .putString(KEY_TOKEN, token)
                .putString(KEY_IMAGE_HREF, imageHref)
                .apply();
    }

    public void setUserType(int userType) {
        preferences.edit().putInt(KEY_USER_TYPE, userType).apply();
    }

    public void setAddressBookState(int state) {
        preferences.edit().putInt(KEY_ADDRESS_BOOK_STATE, state).apply();
    }

    public void setUserImageHref(String imageHref) {
        preferences.edit().putString(KEY_IMAGE_HREF, imageHref).apply();
    }

    /** A text row of the profile (704 mobile, 705 office phone, 706 mail), as the login or a saved change gave it. */
    public void setDetail(int type, String content) {
        preferences.edit().putString(KEY_DETAIL + type, content).apply();
    }

    public String getDetail(int type) {
        return preferences.getString(KEY_DETAIL + type, "");
    }

    @Override
    public String getUserId() {
        return preferences.getString(KEY_USER_ID, "");
    }

    @Override
    public String getUserName() {
        return preferences.getString(KEY_USER_NAME, "");
    }

    @Override
    public String getToken() {
        return preferences.getString(KEY_TOKEN, "");
    }

    @Override
    public String getUserImageHref() {
        return preferences.getString(KEY_IMAGE_HREF, "");
    }

    @Override
    public int getUserType() {
        return preferences.getInt(KEY_USER_TYPE, 0);
    }

    @Override
    public int getAddressBookState() {
        return preferences.getInt(KEY_ADDRESS_BOOK_STATE, 0);
    }

    @Override
    public String getServerAddress() {
        AppConfig config = AppConfig.getInstance();
        return config == null ? "" : config.getServerAddress();
    }

    /** Ends the session and opens the login screen (the app's launcher) with the screens behind it closed. */
    @Override
    public void logout() {
        preferences.edit().clear().apply();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without the launcher's action the login shows its form (no re-login or auto login).
        context.startActivity(new Intent().setComponent(launcher.getComponent())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
