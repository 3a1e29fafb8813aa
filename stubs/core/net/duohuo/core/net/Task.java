// Stand-in for the maker's library: the callback of a network request.
package net.duohuo.core.net;

public abstract class Task<T> {

    /** Called on the main thread. */
    public abstract void onResult(T t);
}
