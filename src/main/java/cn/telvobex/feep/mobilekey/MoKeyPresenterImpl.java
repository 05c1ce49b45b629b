/*
 * Runs each mobile key action through the repository's observables and reacts to the outcome. On
 * success it updates the key info flags where needed, tells the view, and in most cases posts a
 * MoKeyChangeEvent on the default EventBus. The repository is built from the view's context, so
 * the view must be able to supply one when the presenter is constructed. Every failure is shown as
 * a toast with the throwable's message, and all actions except password modification also print
 * the stack trace. Activation saves the password locally only after the repository's activate call
 * has succeeded.
 */
package cn.telvobex.feep.mobilekey;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.user.KeyInfo;
import cn.telvobex.feep.mobilekey.event.MoKeyChangeEvent;

import com.govparks.parksonline.R;

import org.greenrobot.eventbus.EventBus;

public class MoKeyPresenterImpl implements MoKeyPresenter {
    private MoKeyView view;
    private MoKeyRepository repository;
    private KeyInfo keyInfo;

    MoKeyPresenterImpl(MoKeyView view) {
        this.view = view;
        repository = new MoKeyRepositoryImpl(view.getContext());
        // Fetched once and held for the presenter's lifetime; the reset and activate success
        // handlers set flags on this instance.
        keyInfo = CoreZygote.getKeyInfo();
    }

    @Override
    public void resetPassword(String pw) {
        repository.resetPassword(pw)
                .subscribe(this::onResetSuccess,
                        t -> {
                            t.printStackTrace();
                            FEToast.showMessage(t.getMessage());
                        });
    }

    @Override
    public void logout(String pw) {
        repository.logout(pw)
                .subscribe(this::onLogoutSuccess,
                        t -> {
                            t.printStackTrace();
                            FEToast.showMessage(t.getMessage());
                        });
    }

    @Override
    public void modifyPassword() {
        repository.modifyPassword()
                .subscribe(this::onModifyPwdSuccess,
                        t -> FEToast.showMessage(t.getMessage()));
    }

    @Override
    public void activate(String pw) {
        repository.active()
                .subscribe(o -> this.onActivateSuccess(pw, o),
                        t -> {
                            t.printStackTrace();
                            FEToast.showMessage(t.getMessage());
                        });
    }

    /**
     * The key is saved and both flags are set before refreshButtons runs, so the view can show its
     * activated layout.
     */
    private void onActivateSuccess(String pw, Integer integer) {
        repository.saveKey(pw);
        keyInfo.setKeyExist(true);
        keyInfo.setActivate(true);
        view.showMessage(R.string.mokey_active_success);
        view.refreshButtons();
        EventBus.getDefault().post(new MoKeyChangeEvent(true));
    }

    /**
     * Logout closes the view instead of refreshing its buttons, yet the posted event still carries
     * true.
     */
    private void onLogoutSuccess(String o) {
        view.showMessage(R.string.mokey_logout_success);
        view.finish();
        EventBus.getDefault().post(new MoKeyChangeEvent(true));
    }

    private void onModifyPwdSuccess(Integer integer) {
        view.showMessage(R.string.mokey_modify_pwd_success);
    }

    private void onResetSuccess(Integer o) {
        keyInfo.setKeyExist(true);
        keyInfo.setActivate(true);
        view.refreshButtons();
        view.showMessage(R.string.mokey_reset_success);
        EventBus.getDefault().post(new MoKeyChangeEvent(true));
    }
}
