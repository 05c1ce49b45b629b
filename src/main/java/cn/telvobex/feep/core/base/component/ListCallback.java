package cn.telvobex.feep.core.base.component;

import java.util.List;

/** A page of a list and the total count, or a failure. */
public interface ListCallback<T> {

    void onSuccess(List<T> list, int total);

    void onFailure();
}
