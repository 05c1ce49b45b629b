package cn.telvobex.feep.core.protocol.callback;

import cn.telvobex.feep.core.protocol.RequestException;

/** The life of one request as a handler sees it. */
public interface Listener {

    int key();

    void cancel();

    void onFailure(RequestException requestException);

    boolean isCanceled();

    void onPreExecute();
}
