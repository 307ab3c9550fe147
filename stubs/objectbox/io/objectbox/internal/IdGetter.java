// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox.internal;

/** Reads an entity's id. */
public interface IdGetter<T> {
    long getId(T object);
}
