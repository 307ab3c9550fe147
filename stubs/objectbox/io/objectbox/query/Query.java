// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.List;

/** A built query; each find reads the store as it is then. */
public class Query<T> {
    private final Box<T> box;
    private final QueryCondition<T> condition;
    private final Property<T> orderBy;
    private final boolean descending;

    Query(Box<T> box, QueryCondition<T> condition, Property<T> orderBy, boolean descending) {
        this.box = box;
        this.condition = condition;
        this.orderBy = orderBy;
        this.descending = descending;
    }

    public List<T> find() {
        return box.getStore().find(box.getEntityInfo(),
                condition == null ? null : condition.property, condition == null ? null : condition.value, orderBy, descending);
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }
}
