// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

/** Collects a query's condition and order. */
public class QueryBuilder<T> {
    /** The order flag for descending; the others (case sensitivity and so on) change nothing here. */
    public static final int DESCENDING = 1;

    private final Box<T> box;
    private final QueryCondition<T> condition;
    private Property<T> orderBy;
    private int orderFlags;

    public QueryBuilder(Box<T> box, QueryCondition<T> condition) {
        this.box = box;
        this.condition = condition;
    }

    public QueryBuilder<T> order(Property<T> property, int flags) {
        orderBy = property;
        orderFlags = flags;
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, condition, orderBy, (orderFlags & DESCENDING) != 0);
    }
}
