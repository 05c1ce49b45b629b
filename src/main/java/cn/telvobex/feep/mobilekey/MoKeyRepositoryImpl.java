package cn.telvobex.feep.mobilekey;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.govparks.parksonline.R;

import rx.Observable;

/**
 * The mobile key kept on this device: its safe password (only its digest is stored). Activation
 * creates the key, the safe password opens it for a reset or a logout. The key device's own PIN
 * screen is not here, so changing the PIN that way reports that the device is unavailable.
 */
public class MoKeyRepositoryImpl implements MoKeyRepository {

    private static final String KEY_DIGEST = "safe_password_digest";

    private final Context context;
    private final SharedPreferences preferences;

    public MoKeyRepositoryImpl(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("feep_mobile_key", Context.MODE_PRIVATE);
    }

    @Override
    public Observable<Integer> active() {
        return Observable.just(1);
    }

    @Override
    public Observable<Integer> modifyPassword() {
        return Observable.error(new IllegalStateException(context.getString(R.string.mokey_pin_unavailable)));
    }

    @Override
    public Observable<String> logout(String pw) {
        if (!matches(pw)) return Observable.error(new IllegalArgumentException(context.getString(R.string.mokey_wrong_pwd)));
        preferences.edit().remove(KEY_DIGEST).apply();
        CoreZygote.getKeyInfo().setKeyExist(false);
        CoreZygote.getKeyInfo().setActivate(false);
        return Observable.just(pw);
    }

    @Override
    public Observable<Integer> resetPassword(String pw) {
        if (!matches(pw)) return Observable.error(new IllegalArgumentException(context.getString(R.string.mokey_wrong_pwd)));
        return Observable.just(1);
    }

    @Override
    public void saveKey(String key) {
        preferences.edit().putString(KEY_DIGEST, CommonUtil.getMD5(key)).apply();
    }

    private boolean matches(String pw) {
        String digest = preferences.getString(KEY_DIGEST, null);
        return !TextUtils.isEmpty(pw) && digest != null && digest.equals(CommonUtil.getMD5(pw));
    }
}
