// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

/** Puts, removes and queries the objects of one entity type. */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    /** Writes the object through its generated cursor; a new object (id 0) gets its id set. */
    public long put(T entity) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), store.openCursor(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    public void remove(T entity) {
        store.remove(entityInfo.getEntityId(), entityInfo.getIdGetter().getId(entity));
    }

    public void removeAll() {
        store.remove(entityInfo.getEntityId(), 0);
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, null);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, condition);
    }
}
