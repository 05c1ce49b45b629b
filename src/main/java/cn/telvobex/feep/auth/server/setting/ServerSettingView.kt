/*
 * Callbacks the server settings presenter uses to show state and results.
 */
package cn.telvobex.feep.auth.server.setting

interface ServerSettingView {
    fun showServerInfo(address:String, port:String, https: Boolean, vpn: Boolean)
    fun onConnectSuccess()
    fun onConnectFailure()
}
