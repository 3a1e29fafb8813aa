// Stand-in for the maker's library: the contract each generated $$Proxy class fulfils.
package net.duohuo.core;

import android.content.Context;

public interface IProxy<T> {

    /** Reads extras into the target's fields and prepares its views. */
    void inject(Context context, T t);

    void injectEvent(T t);

    void unInjectEvent(T t);
}
