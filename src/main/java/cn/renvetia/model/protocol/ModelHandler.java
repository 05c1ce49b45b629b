/*
 * Base listener that records the response class T it expects and gives do-nothing defaults for the
 * Listener callbacks, so a subclass overrides only the ones it needs. The class comes either from
 * the constructor argument or, with no argument, from the generic parameter that the subclass
 * declares.
 */
package cn.renvetia.model.protocol;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.Listener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ModelHandler<T extends ResponseContent> implements Listener {

    protected Class<T> entityClass;

    public ModelHandler(Class entityClass) {
        this.entityClass = entityClass;
    }

    /**
     * Works only when called from a direct subclass that names a concrete class, e.g. new
     * ModelHandler<FooResponse>(){} yields FooResponse.class; a plain new
     * ModelHandler<FooResponse>() has Object as its superclass, so the ParameterizedType cast
     * throws ClassCastException.
     */
    public ModelHandler() {
        // Resolve the response type from the subclass's generic parameter
        Type type = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type[] actualTypes = parameterizedType.getActualTypeArguments();
        entityClass = (Class) actualTypes[0];
    }

    @Override
    public int key() {
        return 0;
    }

    public void onCompleted(final Object object) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void onFailure(final RequestException requestException) {

    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public void onPreExecute() {

    }
}
