// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox.query;

import io.objectbox.Property;

/** A property equal to a value. */
public class QueryCondition<T> {
    final Property<T> property;
    final Object value;

    public QueryCondition(Property<T> property, Object value) {
        this.property = property;
        this.value = value;
    }
}
