// Small working replacement of RxCache (RxJava 2) EvictDynamicKeyGroup for this project; only the members the app calls.
package io.rx_cache2;

/** true: the loader runs even when a copy for the dynamic key and group is kept. */
public class EvictDynamicKeyGroup extends EvictDynamicKey {
    public EvictDynamicKeyGroup(boolean evict) {
        super(evict);
    }
}
