// Small working replacement of RxCache (RxJava 2) DynamicKeyGroup for this project; only the members the app calls.
package io.rx_cache2;

/** Keeps one copy per key and group within a provider. */
public class DynamicKeyGroup {
    private final Object dynamicKey;
    private final Object group;

    public DynamicKeyGroup(Object dynamicKey, Object group) {
        this.dynamicKey = dynamicKey;
        this.group = group;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }

    public Object getGroup() {
        return group;
    }
}
