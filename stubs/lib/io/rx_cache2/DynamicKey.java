// Small working replacement of RxCache (RxJava 2) DynamicKey for this project; only the members the app calls.
package io.rx_cache2;

/** Keeps one copy per key within a provider. */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
