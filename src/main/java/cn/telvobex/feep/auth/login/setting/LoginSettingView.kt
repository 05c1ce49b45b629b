/*
 * Callbacks the login settings presenter uses to show state and connect results.
 */
package cn.telvobex.feep.auth.login.setting

interface LoginSettingView {
    fun showServerInfo(address:String, port:String, https: Boolean, vpn: Boolean)
    fun onConnectSuccess()
    fun onConnectFailure()
    fun setLoading(loading: Boolean)
}
