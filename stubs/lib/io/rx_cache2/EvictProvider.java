// Small working replacement of RxCache (RxJava 2) EvictProvider for this project; only the members the app calls.
package io.rx_cache2;

/** true: the loader runs even when a kept copy is there. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
