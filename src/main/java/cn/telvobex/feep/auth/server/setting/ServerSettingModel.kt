/*
 * Holds a UserBean and carries out the server setup steps for it. The setters write the address,
 * port, HTTPS and VPN fields into the bean, configureServer builds the app configuration from
 * them, and saveUserInfo persists the bean. The two Observable factories each emit one Int status
 * code. They read the bean when subscribed, so callers set the server fields first.
 */
package cn.telvobex.feep.auth.server.setting

import cn.telvobex.android.protocol.entity.LoginTitleRequest
import cn.telvobex.android.shared.bean.UserBean
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils
import rx.Observable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class ServerSettingModel(val userBean: UserBean) {

    /**
     * The work runs on subscription, so the caller's subscribeOn thread does the blocking I/O. Any
     * exception from the URL, the connection or the copy is caught and emitted as 500. The finally
     * block then calls onCompleted.
     */
    fun downloadKeystore(): Observable<Int> {
        return Observable.unsafeCreate {
            val filePath = CoreZygote.getPathServices().keyStoreDir + File.separator + "FEKey.keystore"
            val file = File(filePath)
            // Any existing keystore is deleted before downloading.
            if (file.exists()) file.delete()
            try {
                val serverAddress = userBean.serverAddress
                val serverPort = userBean.serverPort
                val downloadKeystorUrl = "http://" + serverAddress + ":" + serverPort + CoreZygote.getPathServices().keyStoreUrl
                val url = URL(downloadKeystorUrl)
                val connection = url.openConnection() as HttpURLConnection
                // Milliseconds: 5 s to connect, 10 s per read.
                connection.connectTimeout = 5000
                connection.readTimeout = 10000
                connection.setRequestProperty("User-agent", CoreZygote.getUserAgent())
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = connection.inputStream
                    val writer = BufferedOutputStream(FileOutputStream(file))
                    // Copies 2048-byte chunks until read returns -1 at end of stream.
                    val buffer = ByteArray(2048)
                    var read = inputStream.read(buffer)

                    while (read != -1) {
                        writer.write(buffer, 0, read)
                        read = inputStream.read(buffer)
                    }
                    inputStream.close()
                    writer.close()
                }
                it.onNext(HttpURLConnection.HTTP_OK)
            } catch (e: Exception) {
                e.printStackTrace()
                it.onNext(HttpURLConnection.HTTP_INTERNAL_ERROR)
            } finally {
                it.onCompleted()
            }
        }
    }

    /**
     * The built config is not kept here; sendLoginRequest calls this and then uses
     * AppConfig.getInstance().
     */
    fun configureServer() {
        val builder = AppConfig.Builder(CoreZygote.getContext())
        builder.serverAddress(userBean.serverAddress)
        builder.serverPort(userBean.serverPort)
        builder.https(userBean.isHttps)
        builder.keyStorePath(CoreZygote.getPathServices().keyStorePath)
        builder.build()
    }

    fun saveUserInfo() {
        UserInfoTableUtils.insert(userBean)
    }

    /**
     * Sends the request on subscription. The callback maps onFailure to 500, after cancelling any
     * toast, and onCompleted to 200.
     */
    fun sendLoginRequest(): Observable<Int> {
        return Observable.unsafeCreate {
            configureServer()
            val callback = object : RequestCallback<ResponseContent>() {
                override fun onFailure(exception: RequestException?) {
                    FEToast.cancel()
                    it.onNext(HttpURLConnection.HTTP_INTERNAL_ERROR)
                }

                override fun onCompleted(content: ResponseContent?) {
                    it.onNext(HttpURLConnection.HTTP_OK)
                }
            }
            AppConfig.getInstance().request(LoginTitleRequest(), callback)
        }
    }

    fun setHttpsEnabled(enabled: Boolean) {
        this.userBean.isHttps = enabled
    }

    /**
     * The port is stored as given, including null.
     */
    fun setServer(server: String, port: String?) {
        this.userBean.serverAddress = server
        this.userBean.serverPort = port
    }

    /**
     * Updates only the in-memory bean; nothing is persisted until saveUserInfo.
     */
    fun setVpnSettings(enabled: Boolean, address: String?, port: String?, username: String?, password: String?) {
        this.userBean.isVPN = enabled
        this.userBean.setVpnAddress(address)
        this.userBean.setVpnPort(port)
        this.userBean.setVpnUsername(username)
        this.userBean.setVpnPassword(password)
    }
}
