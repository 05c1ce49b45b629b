/*
 * Handles the server-settings part of the login screen. Entered values are written into the
 * UserBean shared with ServerSettingModel. In VPN mode they are accepted at once. Otherwise a
 * probe request, preceded by a keystore download when HTTPS is on, decides whether the bean is
 * saved. Results reach the view on the main thread, with the loading indicator shown around the
 * network path.
 */
package cn.telvobex.feep.auth.login.setting

import cn.telvobex.android.shared.bean.UserBean
import cn.telvobex.feep.auth.server.setting.ServerSettingModel
import cn.telvobex.feep.event.StatusEvent
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginSettingPresenter(val model: ServerSettingModel, val view: LoginSettingView) {

    /**
     * A null address or port is shown as an empty string.
     */
    fun showServerInfo() {
        this.view.showServerInfo(this.model.userBean.serverAddress ?: "", this.model.userBean.serverPort ?: "", this.model.userBean.isHttps, this.model.userBean.isVPN)
    }

    /**
     * The model must be updated before the branch, because isHttps and the requests read the bean
     * rather than these arguments.
     */
    fun connect(server: String, port: String?, https: Boolean) {
        this.model.setHttpsEnabled(https)
        this.model.setServer(server, port)
        // No network call is made in VPN mode: the config is built, the bean saved and success
        // reported directly.
        if (this.model.userBean.isVPN) {
            this.model.configureServer()
            this.model.saveUserInfo()
            this.view.onConnectSuccess()
        } else {
            this.view.setLoading(true)
            // Over HTTPS the keystore has to be downloaded before the request is sent
            val request = if (this.model.userBean.isHttps) {
                model.downloadKeystore().flatMap { model.sendLoginRequest() }
            } else {
                model.sendLoginRequest()
            }
            request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view.setLoading(false)
                        // Only 200 counts as success; the model emits 500 on request failure, so
                        // 500 leads to onConnectFailure without saving.
                        if (it != null && it == 200) {
                            model.saveUserInfo()
                            view.onConnectSuccess()
                        } else {
                            view.onConnectFailure()
                        }
                    }, {
                        // Stream errors also clear the loading state before failure is reported.
                        view.setLoading(false)
                        view.onConnectFailure()
                    })
        }
    }

    fun saveVpnSettings(enabled: Boolean, address: String?, port: String?, username: String?, password: String?) {
        this.model.setVpnSettings(enabled, address, port, username, password)
    }

    fun getUserBean(): UserBean {
        return this.model.userBean
    }

    fun setHttpsEnabled(checked: Boolean) {
        this.model.setHttpsEnabled(checked)
    }

    /**
     * Persists the bean, then posts StatusEvent(200) to subscribers of the default EventBus.
     */
    fun onLoginSuccess() {
        model.saveUserInfo()
        EventBus.getDefault().post(StatusEvent(200))
    }
}
