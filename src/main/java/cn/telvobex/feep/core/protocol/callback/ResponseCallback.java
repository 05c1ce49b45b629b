package cn.telvobex.feep.core.protocol.callback;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * A callback whose answer is a ResponseContent of the given class; both handlers may be left as
 * they are.
 */
public class ResponseCallback<T extends ResponseContent> extends RequestCallback<T> {

    public ResponseCallback() {
    }

    public ResponseCallback(Class<T> responseClass) {
        super(responseClass);
    }

    @Override
    public void onCompleted(T response) {
    }
}
