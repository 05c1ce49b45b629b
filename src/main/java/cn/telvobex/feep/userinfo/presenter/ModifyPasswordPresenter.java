package cn.telvobex.feep.userinfo.presenter;

import android.text.TextUtils;

import cn.telvobex.feep.auth.views.AuthPresenter;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.userinfo.contract.ResultCallback;
import cn.telvobex.feep.userinfo.contract.SubmitView;
import cn.telvobex.feep.userinfo.modle.CommonResponse;

import com.govparks.parksonline.R;

/**
 * Saves a changed detail of the user (its row type and the new content, here the password). A
 * saved change closes the screen (a new password is kept for the next login); a refusal is shown
 * under the field.
 */
public class ModifyPasswordPresenter implements ResultCallback {

    private final SubmitView view;

    public ModifyPasswordPresenter(SubmitView view) {
        this.view = view;
    }

    @Override
    public void onResult(String type, String content) {
        AppConfig.getInstance().request(new UserModifyRequest(type, content), new RequestCallback<CommonResponse>(view) {
            @Override
            public void onCompleted(CommonResponse response) {
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    view.onSaved(TextUtils.isEmpty(response.getErrorMessage())
                            ? CoreZygote.getContext().getString(R.string.modify_password_error) : response.getErrorMessage());
                    return;
                }
                // The kept login now needs the new password (row 708 is the password).
                if (TextUtils.equals("708", type)) AuthPresenter.remember(AuthPresenter.getRememberedName(), content);
                FEToast.showMessage(R.string.modify_info_success);
                view.onNoChange();
            }

            @Override
            public void onFailure(RequestException exception) {
                view.onSaved(CoreZygote.getContext().getString(R.string.modify_password_error));
            }
        });
    }

    /** Changes one detail of the signed-in user. */
    static class UserModifyRequest extends RequestContent {
        private final String target = "modifyUserInfo";
        private final String type;
        private final String content;

        UserModifyRequest(String type, String content) {
            this.type = type;
            this.content = content;
        }
    }
}
