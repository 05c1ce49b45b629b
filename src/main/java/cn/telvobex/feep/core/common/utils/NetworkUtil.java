package cn.telvobex.feep.core.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

import cn.telvobex.feep.core.protocol.AppConfig;

/** Network state. */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the server set in the server settings answers a connection within 3 seconds.
     * Blocks: call it off the main thread.
     */
    public static boolean ping() {
        AppConfig config = AppConfig.getInstance();
        if (config == null) return false;
        try {
            URL url = new URL(config.getServerAddress());
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(url.getHost(), port), 3000);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
