/*
 * Turns card-form actions into server requests and their answers into calls on CardDetailView.
 * Plain requests go through AppConfig's shared request method. When files go along, the request is
 * wrapped in a FileRequest and run by a RequestResult built on the stored context. Each callback
 * reads the view field when the answer arrives and returns early if it is null. succeeded() judges
 * every answer the same way: a non-null response whose error code is "0".
 */
package cn.renvetia.mvp.ocr;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.request.RequestResult;
import cn.renvetia.model.protocol.ocr.InsertXmghRequest;
import cn.renvetia.model.protocol.ocr.QueryCardInforRequest;
import cn.renvetia.model.protocol.ocr.QueryCardInforResponse;
import cn.renvetia.model.protocol.ocr.UpdateXmghRequest;

/**
 * Loads, adds and updates a business card, and has the server read a card photo with the
 * recognition key and secret. After detach() no answer reaches the view.
 */
public class CardDetailPresenter {

    private final Context context;
    /**
     * Not final because detach() clears it; answers can arrive after that, so every callback
     * checks it first.
     */
    private CardDetailView view;

    public CardDetailPresenter(Context context, CardDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void detach() {
        view = null;
    }

    public void loadCard(String id) {
        QueryCardInforRequest request = new QueryCardInforRequest();
        request.setId(id);
        AppConfig.getInstance().request(request, new RequestCallback<QueryCardInforResponse>() {
            @Override
            public void onCompleted(QueryCardInforResponse response) {
                if (view == null) return;
                // A "0" code with a null detail still counts as a failure, since there is nothing
                // to show.
                if (succeeded(response) && response.getDetail() != null) view.showCardDetail(response);
                else view.onLoadCardFailed();
            }

            @Override
            public void onFailure(RequestException exception) {
                if (view != null) view.onLoadCardFailed();
            }
        });
    }

    public void recognizeCard(String path, String key, String secret) {
        QueryCardInforRequest request = new QueryCardInforRequest();
        // Uses the same query request type as loadCard, but it is filled with the key and secret
        // instead of an id and sent with the photo at path as a file.
        request.setKey(key);
        request.setSecret(secret);
        upload(request, path, new RequestCallback<QueryCardInforResponse>() {
            @Override
            public void onCompleted(QueryCardInforResponse response) {
                if (view == null) return;
                if (succeeded(response) && response.getDetail() != null) view.showCardDetail(response);
                else view.onRecognizeFailed();
            }

            @Override
            public void onFailure(RequestException exception) {
                if (view != null) view.onRecognizeFailed();
            }
        });
    }

    public void insertCard(InsertXmghRequest request) {
        // With no image, a successful save ends in onAddCardSuccess (SaveCallback false).
        AppConfig.getInstance().request(request, new SaveCallback(false));
    }

    public void insertCardWithImage(InsertXmghRequest request, List<String> images) {
        FileRequest fileRequest = new FileRequest();
        fileRequest.setRequestContent(request);
        FileRequestContent files = new FileRequestContent();
        // Copying into a new list keeps later changes to the caller's list out of the uploaded
        // files; a null images list throws NullPointerException here.
        files.setFiles(new ArrayList<>(images));
        fileRequest.setFileContent(files);
        RequestResult result = new RequestResult(context);
        result.setRequest(fileRequest);
        result.setCallback(new SaveCallback(true));
        result.execute();
    }

    public void updateCard(UpdateXmghRequest request) {
        AppConfig.getInstance().request(request, new RequestCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                if (view == null) return;
                // Only the error code is checked; no detail is read from an update answer.
                if (succeeded(response)) view.onUpdateSuccess();
                else view.onUpdateFailed();
            }

            @Override
            public void onFailure(RequestException exception) {
                if (view != null) view.onUpdateFailed();
            }
        });
    }

    /**
     * Wraps one request and one file path in a FileRequest and runs it through a RequestResult;
     * the wildcard type lets any response callback be passed.
     */
    private void upload(RequestContent request, String path, RequestCallback<?> callback) {
        FileRequest fileRequest = new FileRequest();
        fileRequest.setRequestContent(request);
        FileRequestContent files = new FileRequestContent();
        List<String> paths = new ArrayList<>();
        paths.add(path);
        files.setFiles(paths);
        fileRequest.setFileContent(files);
        RequestResult result = new RequestResult(context);
        result.setRequest(fileRequest);
        result.setCallback(callback);
        result.execute();
    }

    private static boolean succeeded(ResponseContent response) {
        // TextUtils.equals returns false for a null code, so "0" succeeds while "1" or a missing
        // code fails.
        return response != null && TextUtils.equals("0", response.getErrorCode());
    }

    /** A card added with a photo closes the form at once; one typed in is confirmed first. */
    private class SaveCallback extends RequestCallback<ResponseContent> {
        /**
         * Picks the success callback: true ends in onSaveSuccess, false in onAddCardSuccess.
         */
        private final boolean withImage;

        SaveCallback(boolean withImage) {
            super(ResponseContent.class);
            this.withImage = withImage;
        }

        @Override
        public void onCompleted(ResponseContent response) {
            if (view == null) return;
            if (!succeeded(response)) {
                // A null response has no message to show, so the view gets an empty string
                // instead.
                view.showSaveError(response == null ? "" : response.getErrorMessage());
            } else if (withImage) {
                view.onSaveSuccess();
            } else {
                view.onAddCardSuccess();
            }
        }

        @Override
        public void onFailure(RequestException exception) {
            // A request that fails outright goes to a dialog rather than to showSaveError; a null
            // exception again yields an empty message.
            if (view != null) view.showDialogMessage(exception == null ? "" : exception.getErrorMessage());
        }
    }
}
