/*
 * Sends the app's requests to one server over OkHttp and returns each answer on the main thread.
 * Builder.build() normalizes the scheme, host and port, and makes a client with a persistent
 * cookie jar. For HTTPS with a keystore file, it also sets the client's trust store. It then
 * stores the result as the shared instance, and getInstance() returns null until some build has
 * run. request(RequestContent, ...) posts the content's fields plus "nameSpace" as JSON to
 * REQUEST_PATH, while request(url, params, ...) does a GET and hands back raw text. Every outcome
 * reaches the callback through mainHandler.
 */
package cn.telvobex.feep.core.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import cn.telvobex.feep.core.common.FELog;

import cn.telvobex.feep.core.network.cookie.PersistentCookieJar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The client of the park and office server. Each request is posted as one JSON object (its
 * namespace and its fields) to the server address kept in the settings, with the session's
 * cookies; the answer is read into the callback's response class, and the callback runs on the
 * main thread.
 */
public class AppConfig {

    /** The servlet that takes every request. */
    public static final String REQUEST_PATH = "/servlet/mobileServlet";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Replaced by each Builder.build(). It is static so that RequestResult and cancelRequest reach
     * the same client.
     */
    private static AppConfig instance;

    private final String serverAddress;
    private final OkHttpClient okHttpClient;
    private final Gson gson = new Gson();
    /**
     * OkHttp runs its callbacks on worker threads, and posting through this handler moves every
     * callback call to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppConfig(String serverAddress, OkHttpClient okHttpClient) {
        this.serverAddress = serverAddress;
        this.okHttpClient = okHttpClient;
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /** Cancels the requests that were sent with this tag. */
    public static void cancelRequest(Object tag) {
        // Before the first build there is no client, so there is nothing to cancel.
        if (instance == null) return;
        // Tags are compared by identity, so the caller must pass the very object used as the tag.
        // That is the callback's tag, or the callback itself when it had none. Queued and running
        // calls are both searched because a call can be in either list.
        for (Call call : instance.okHttpClient.dispatcher().queuedCalls()) {
            if (call.request().tag() == tag) call.cancel();
        }
        for (Call call : instance.okHttpClient.dispatcher().runningCalls()) {
            if (call.request().tag() == tag) call.cancel();
        }
    }

    /** The server's base address, "http://host:port". */
    public String getServerAddress() {
        return serverAddress;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public <T> void request(RequestContent content, RequestCallback<T> callback) {
        // The content's fields become top-level keys, and nameSpace is added afterwards, so it
        // replaces any serialized field of that name.
        JsonObject body = gson.toJsonTree(content).getAsJsonObject();
        body.addProperty("nameSpace", content.getNameSpace());
        // Without an explicit tag the callback object is the tag, and that same object is what
        // cancelRequest needs.
        Object tag = callback.getTag() != null ? callback.getTag() : callback;
        Request request = new Request.Builder()
                .url(serverAddress + REQUEST_PATH)
                .tag(tag)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, new RequestException(RequestException.NETWORK_ERROR, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status such as 500 becomes an IOException, so it takes the same
                    // NETWORK_ERROR path as a transport failure.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // Gson builds an instance of getResponseClass(), but the cast to T is not
                    // checked here, so that class and the callback's T must agree.
                    @SuppressWarnings("unchecked")
                    T result = (T) gson.fromJson(response.body().string(), callback.getResponseClass());
                    // Reading and parsing happen on the worker thread, and only the finished
                    // object is posted.
                    mainHandler.post(() -> callback.onCompleted(result));
                } catch (Exception e) {
                    fail(callback, new RequestException(RequestException.NETWORK_ERROR, e.getMessage(), e));
                } finally {
                    // Closing in finally releases the connection whether parsing succeeded or
                    // threw.
                    response.close();
                }
            }
        });
    }

    /**
     * Fetches a page of the server (url, with params as its query) with the session's cookies and
     * hands its text to onSuccess.
     */
    public void request(String url, java.util.Map<String, String> params, RequestCallback<?> callback) {
        // HttpUrl.parse returns null for text that is not an http or https URL. The callback then
        // gets a failure whose message is the url itself.
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        if (parsed == null) {
            fail(callback, new RequestException(RequestException.NETWORK_ERROR, url, null));
            return;
        }
        okhttp3.HttpUrl.Builder builder = parsed.newBuilder();
        // Each parameter is percent-encoded and appended after any query the url already has.
        if (params != null) for (java.util.Map.Entry<String, String> e : params.entrySet()) builder.addQueryParameter(e.getKey(), e.getValue());
        Object tag = callback.getTag() != null ? callback.getTag() : callback;
        Request request = new Request.Builder().url(builder.build()).tag(tag).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, new RequestException(RequestException.NETWORK_ERROR, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    String text = response.body().string();
                    mainHandler.post(() -> callback.onSuccess(text));
                } catch (Exception e) {
                    fail(callback, new RequestException(RequestException.NETWORK_ERROR, e.getMessage(), e));
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Every failure path goes through here, so onFailure always runs on the main thread.
     */
    private void fail(RequestCallback<?> callback, RequestException exception) {
        mainHandler.post(() -> callback.onFailure(exception));
    }

    /** Sets up the client for one server; the last one built is the one in use. */
    public static class Builder {

        private final Context context;
        private String serverAddress = "";
        private String serverPort = "";
        private boolean https;
        private String keyStorePath;

        public Builder(Context context) {
            // The application context is kept, so the cookie jar does not hold on to an Activity.
            this.context = context.getApplicationContext();
        }

        public Builder serverAddress(String serverAddress) {
            // Null becomes empty and whitespace is trimmed, so build() can use string methods
            // without null checks.
            this.serverAddress = serverAddress == null ? "" : serverAddress.trim();
            return this;
        }

        public Builder serverPort(String serverPort) {
            this.serverPort = serverPort == null ? "" : serverPort.trim();
            return this;
        }

        public Builder https(boolean https) {
            this.https = https;
            return this;
        }

        public Builder keyStorePath(String keyStorePath) {
            this.keyStorePath = keyStorePath;
            return this;
        }

        public AppConfig build() {
            String address = serverAddress.replaceFirst("^https?://", "").replaceFirst("/+$", "");
            String url = (https ? "https://" : "http://") + address + (serverPort.isEmpty() ? "" : ":" + serverPort);
            // Each build makes a new client. After a rebuild, cancelRequest only searches the new
            // client's calls.
            OkHttpClient.Builder client = new OkHttpClient.Builder().cookieJar(new PersistentCookieJar(context));
            // Without https, a keystore path or an existing file at that path, the client keeps
            // the platform's default trust.
            if (https && keyStorePath != null && new File(keyStorePath).isFile()) trustKeyStore(client);
            instance = new AppConfig(url, client.build());
            return instance;
        }

        /** Over HTTPS the server's certificates come from the keystore downloaded with the settings. */
        private void trustKeyStore(OkHttpClient.Builder client) {
            try (InputStream in = new FileInputStream(keyStorePath)) {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // A null password loads the store without an integrity check.
                keyStore.load(in, null);
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init(keyStore);
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, factory.getTrustManagers(), null);
                // OkHttp takes the trust manager together with the socket factory, and the
                // factory's first trust manager is the one passed.
                client.sslSocketFactory(ssl.getSocketFactory(), (X509TrustManager) factory.getTrustManagers()[0]);
            } catch (Exception e) {
                // Any load error is only logged, and build() still returns a client with default
                // trust.
                FELog.e("AppConfig", "keystore " + keyStorePath + " not loaded: " + e);
            }
        }
    }
}
