/*
 * Builds one JSON POST per attachment and queues it on the app's shared OkHttp client. remove
 * returns as soon as every call is queued, and the caller learns nothing of the results. The list
 * given to the constructor is read only when remove runs.
 */
package cn.telvobex.feep.email.utils;

import com.google.gson.JsonObject;

import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Deletes attachments that were taken off a mail from the server, one request each
 * ("AttachmentRemover"/"removeAttachment" with the attachment's attachPK), without waiting for
 * the answers.
 */
public class AttachmentRemover {

    /**
     * Request bodies are sent as JSON encoded in UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final List<NetworkAttachment> attachments;

    public AttachmentRemover(List<NetworkAttachment> attachments) {
        this.attachments = attachments;
    }

    /** serverUrl: the server's address ("http://host:port"). */
    public void remove(String serverUrl) {
        // An empty list sends nothing, and each attachment gets its own call, so one failing call
        // does not stop the others.
        for (NetworkAttachment attachment : attachments) {
            JsonObject body = new JsonObject();
            body.addProperty("nameSpace", "AttachmentRemover");
            body.addProperty("target", "removeAttachment");
            body.addProperty("attachPK", attachment.attachPK);
            // The URL is serverUrl joined directly to AppConfig.REQUEST_PATH, so serverUrl must be
            // just scheme, host and port.
            Request request = new Request.Builder()
                    .url(serverUrl + AppConfig.REQUEST_PATH)
                    .post(RequestBody.create(JSON, body.toString()))
                    .build();
            AppConfig.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // OkHttp needs each response closed to release its connection; the body is not
                    // read.
                    response.close();
                }
            });
        }
    }
}
