package cn.telvobex.feep.core.protocol.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.RequestException;

/**
 * Receives the answer to one request on the main thread. The answer is parsed into the class given
 * to the constructor, or else into the type argument the subclass fixes.
 */
public class RequestCallback<T> {

    private Class<?> responseClass;
    private Object tag;

    public RequestCallback() {
    }

    /** A response class, or a tag (the screen or view the request belongs to). */
    public RequestCallback(Object tag) {
        if (tag instanceof Class) {
            this.responseClass = (Class<?>) tag;
        } else {
            this.tag = tag;
        }
    }

    public void onCompleted(T response) {
    }

    public void onFailure(RequestException exception) {
    }

    /** The text of a page fetched by url. */
    public void onSuccess(String result) {
    }

    public Object getTag() {
        return tag;
    }

    /** The class the answer is read into. */
    public Class<?> getResponseClass() {
        if (responseClass != null) return responseClass;
        for (Class<?> c = getClass(); c != null && c != RequestCallback.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
                if (argument instanceof Class) return (Class<?>) argument;
            }
        }
        return ResponseContent.class;
    }
}
