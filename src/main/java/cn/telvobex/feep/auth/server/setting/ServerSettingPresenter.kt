/*
 * Runs the same connect flow as the login-screen presenter, but without a loading indicator.
 * Entered settings go into the shared UserBean through ServerSettingModel. VPN mode is accepted at
 * once. Otherwise a keystore download for HTTPS, then a probe request, decide between
 * onConnectSuccess and onConnectFailure on the main thread.
 */
package cn.telvobex.feep.auth.server.setting

import cn.telvobex.android.shared.bean.UserBean
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ServerSettingPresenter(val model: ServerSettingModel, val view: ServerSettingView) {

    fun showServerInfo() {
        this.view.showServerInfo(this.model.userBean.serverAddress ?: "", this.model.userBean.serverPort ?: "", this.model.userBean.isHttps, this.model.userBean.isVPN)
    }

    /**
     * Settings go into the model first, since the branch and the requests read the bean.
     */
    fun connect(server: String, port: String, https: Boolean) {

        this.model.setHttpsEnabled(https)
        this.model.setServer(server, port)
        if (this.model.userBean.isVPN) {
            this.model.configureServer()
            this.model.saveUserInfo()
            this.view.onConnectSuccess()
        } else {
            // Over HTTPS the keystore has to be downloaded before the request is sent
            val request = if (this.model.userBean.isHttps) {
                // flatMap ignores the download's emitted status, so the login request's result
                // alone decides the outcome.
                model.downloadKeystore().flatMap { model.sendLoginRequest() }
            } else {
                model.sendLoginRequest()
            }
            request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only 200 causes the bean to be saved.
                        if (it != null && it == 200) {
                            model.saveUserInfo()
                            view.onConnectSuccess()
                        } else {
                            view.onConnectFailure()
                        }
                    }, {
                        view.onConnectFailure()
                    })
        }
    }

    /**
     * Changes only the in-memory bean until a later save.
     */
    fun saveVpnSettings(enabled: Boolean, address: String?, port: String?, username: String?, password: String?) {
        this.model.setVpnSettings(enabled, address, port, username, password)
    }

    fun getUserBean(): UserBean {
        return this.model.userBean
    }
}
