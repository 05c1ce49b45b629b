package cn.telvobex.feep.auth.views;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import com.hyphenate.chatui.utils.IMHuanXinHelper;

import cn.telvobex.feep.auth.unknown.LoginRequest;
import cn.telvobex.feep.auth.unknown.LoginResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.FunctionItem;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.userinfo.widget.UserInfoInputFilter;

/**
 * Logs in again without typing the password (after a fingerprint or gesture), with the name and
 * password of the last password login, which the login keeps through {@link #remember}.
 */
public class AuthPresenter {

    public interface LoginView {
        void onLoginSuccess();

        void onLoginFailure(String message);
    }

    static final String KEY_NAME = "auth_login_name";
    static final String KEY_PASSWORD = "auth_login_password";

    private final LoginView view;

    public AuthPresenter(LoginView view) {
        this.view = view;
    }

    /** Kept by the login after a password login succeeds. */
    public static void remember(String name, String password) {
        SpUtil.put(KEY_NAME, name);
        SpUtil.put(KEY_PASSWORD, password);
    }

    /** Starts the session a successful login answer describes: the user (and the profile's rows), the app menu, the functions and the chat sign-in. */
    public static void startSession(LoginResponse response) {
        UserSession session = (UserSession) CoreZygote.getLoginUserServices();
        session.login(response.getUserId(), response.getUserName(), response.getToken(), response.getUserImageHref());
        session.setDetail(UserInfoInputFilter.MOBILE, response.getMobile());
        session.setDetail(UserInfoInputFilter.TELEPHONE, response.getTelephone());
        session.setDetail(UserInfoInputFilter.EMAIL, response.getEmail());
        FunctionManager.setAppMenus(response.getMenus());
        FunctionManager.setEnabledFunctions(response.getFunctions());
        if (response.getFunctionItems() != null) {
            for (Map.Entry<Integer, List<FunctionItem>> module : response.getFunctionItems().entrySet()) {
                FunctionManager.setFunctions(module.getKey(), module.getValue());
            }
        }
        IMHuanXinHelper.getInstance().login(response.getUserId(), response.getToken());
    }

    public static boolean hasRemembered() {
        return !TextUtils.isEmpty(SpUtil.get(KEY_NAME, "")) && !TextUtils.isEmpty(SpUtil.get(KEY_PASSWORD, ""));
    }

    /** The name of the last password login ("" when none is kept). */
    public static String getRememberedName() {
        return SpUtil.get(KEY_NAME, "");
    }

    /** The password of the last password login ("" when none is kept). */
    public static String getRememberedPassword() {
        return SpUtil.get(KEY_PASSWORD, "");
    }

    public void login() {
        if (!hasRemembered()) {
            view.onLoginFailure(null);
            return;
        }
        LoginRequest request = new LoginRequest(SpUtil.get(KEY_NAME, ""), SpUtil.get(KEY_PASSWORD, ""));
        AppConfig.getInstance().request(request, new RequestCallback<LoginResponse>(view) {
            @Override
            public void onCompleted(LoginResponse response) {
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    view.onLoginFailure(response.getErrorMessage());
                    return;
                }
                startSession(response);
                view.onLoginSuccess();
            }

            @Override
            public void onFailure(RequestException exception) {
                view.onLoginFailure(null);
            }
        });
    }
}
