// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox;

import io.objectbox.query.QueryCondition;

/** A stored property of an entity: its persistent id, its type and its field name. */
public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }

    /** Objects whose value of this property equals the given string (case-sensitive). */
    public QueryCondition<ENTITY> equal(String value) {
        return new QueryCondition<>(this, value);
    }
}
