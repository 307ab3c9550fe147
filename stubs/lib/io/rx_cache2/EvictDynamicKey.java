// Small working replacement of RxCache (RxJava 2) EvictDynamicKey for this project; only the members the app calls.
package io.rx_cache2;

/** true: the loader runs even when a copy for the dynamic key is kept. */
public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
