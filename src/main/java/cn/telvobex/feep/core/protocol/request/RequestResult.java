/*
 * Uploads one FileRequest as a single JSON POST and reports progress and the answer. Callers set
 * the request, an optional progress listener and an optional callback, then call execute().
 * execute() builds the whole body in memory, reading and Base64-encoding each file whole, and
 * sends it through the shared AppConfig client. CountingBody writes that body in 8192-byte chunks
 * and posts progress after each chunk. The response, or any failure including a cancel(), is
 * posted to the main-thread handler.
 */
package cn.telvobex.feep.core.protocol.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.progress.ProgressListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Sends a request together with its files. The body is the request's JSON (namespace and fields,
 * as AppConfig sends it) plus "attachmentGUID", "updateType" and "files", each file as
 * {"name", "size", "content" (Base64)}; it goes to the same servlet as every request. The progress
 * listener follows the bytes sent; the answer is read into the callback's response class. All
 * calls come on the main thread.
 */
public class RequestResult {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Required before execute(), because buildBody() dereferences it directly.
     */
    private FileRequest request;
    private ProgressListener progressListener;
    private RequestCallback<?> callback;
    /**
     * Kept so cancel() can reach the call. It is null until execute() runs, so an earlier cancel()
     * does nothing.
     */
    private Call call;

    public RequestResult(Context context) {
    }

    public void setRequest(FileRequest request) {
        this.request = request;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setCallback(RequestCallback<?> callback) {
        this.callback = callback;
    }

    /**
     * onPreExecute runs on the calling thread. AppConfig must already be built, since
     * getInstance() is used below without a check.
     */
    public void execute() {
        if (progressListener != null) progressListener.onPreExecute();
        byte[] body;
        try {
            // Reading a file can throw, for example for a path that does not exist. Listener and
            // callback then hear of the failure and nothing is sent.
            body = buildBody().getBytes(StandardCharsets.UTF_8);
        } catch (IOException e) {
            fail(e);
            return;
        }
        // The tag is the callback's tag or else this object, which is what AppConfig.cancelRequest
        // needs to reach this upload.
        Request httpRequest = new Request.Builder()
                .url(AppConfig.getInstance().getServerAddress() + AppConfig.REQUEST_PATH)
                .tag(callback != null && callback.getTag() != null ? callback.getTag() : this)
                .post(new CountingBody(body))
                .build();
        call = AppConfig.getInstance().getOkHttpClient().newCall(httpRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // Without a callback the answer is parsed into a plain Object and dropped by
                    // deliver().
                    Object result = gson.fromJson(response.body().string(),
                            callback != null ? callback.getResponseClass() : Object.class);
                    main.post(() -> deliver(result));
                } catch (Exception e) {
                    fail(e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Stops the upload; the progress listener hears of it as a failure. */
    public void cancel() {
        if (call != null) call.cancel();
    }

    /**
     * The cast is unchecked, so the response class and the callback's type argument must agree.
     */
    @SuppressWarnings("unchecked")
    private <T> void deliver(Object result) {
        if (callback != null) ((RequestCallback<T>) callback).onCompleted((T) result);
    }

    private String buildBody() throws IOException {
        // With no request content the JSON starts empty and gets no nameSpace key.
        JsonObject json = request.getRequestContent() == null ? new JsonObject()
                : gson.toJsonTree(request.getRequestContent()).getAsJsonObject();
        if (request.getRequestContent() != null) json.addProperty("nameSpace", request.getRequestContent().getNameSpace());
        FileRequestContent files = request.getFileContent();
        if (files != null) {
            json.addProperty("attachmentGUID", files.getAttachmentGUID());
            json.addProperty("updateType", files.getUpdateType());
            JsonArray list = new JsonArray();
            // A null file list still yields "files": [] whenever file content is present.
            if (files.getFiles() != null) {
                for (String path : files.getFiles()) {
                    File file = new File(path);
                    JsonObject item = new JsonObject();
                    item.addProperty("name", file.getName());
                    // For a missing file, length() gives 0, but readAllBytes then throws, and the
                    // whole upload fails.
                    item.addProperty("size", file.length());
                    // NO_WRAP keeps each file's Base64 text on one line with no inserted newlines.
                    item.addProperty("content", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
                    list.add(item);
                }
            }
            json.add("files", list);
        }
        return json.toString();
    }

    /**
     * The listener is told first, then the callback with NETWORK_ERROR, both in one main-thread
     * post.
     */
    private void fail(Exception e) {
        main.post(() -> {
            if (progressListener != null) progressListener.onFailExecute(e);
            if (callback != null) callback.onFailure(new RequestException(RequestException.NETWORK_ERROR, e.getMessage(), e));
        });
    }

    /** The body, reporting the bytes written to the progress listener. */
    private class CountingBody extends RequestBody {

        private final byte[] bytes;

        CountingBody(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public MediaType contentType() {
            return JSON;
        }

        @Override
        public long contentLength() {
            // A fixed length lets OkHttp send Content-Length, which must equal the bytes writeTo
            // writes.
            return bytes.length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Example: a 20000-byte body goes out as 8192, 8192 and 3616 bytes. Progress reports
            // 8192, 16384 and 20000, and done is true only for the last.
            int written = 0;
            while (written < bytes.length) {
                int n = Math.min(8192, bytes.length - written);
                sink.write(bytes, written, n);
                written += n;
                // Copied into a final local so each posted lambda keeps the count of its own
                // chunk.
                long sent = written;
                if (progressListener != null) {
                    // Posting keeps the listener on the main thread while writing continues on
                    // OkHttp's thread.
                    main.post(() -> progressListener.onProgressUpdate(sent, bytes.length, sent == bytes.length));
                }
            }
        }
    }
}
