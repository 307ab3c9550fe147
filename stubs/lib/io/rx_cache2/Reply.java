// Small working replacement of RxCache (RxJava 2) Reply for this project; only the members the app calls.
package io.rx_cache2;

/** What a provider emits: the data, from the loader or from the kept copy. */
public class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
