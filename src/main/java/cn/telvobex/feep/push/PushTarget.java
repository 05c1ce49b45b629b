/*
 * Contract for one push service: PushManager calls init, getRegId, getAlias, enable and disable,
 * each with a Context.
 */
package cn.telvobex.feep.push;

import android.content.Context;

public abstract class PushTarget {

    protected abstract void init(Context context);

    protected abstract String getRegId(Context context);

    protected abstract String getAlias(Context context);

    protected abstract void enable(Context context);

    protected abstract void disable(Context context);
}
