/*
 * Describes the FileEvent entity to ObjectBox: its names, entity id 3, six properties with their
 * ordinals and property ids, the id property, an id getter and the cursor factory. FileEventCursor
 * reads property ids and the id getter from here, so the two classes must agree.
 */
package com.melvaren.rdfybk.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "FileEvent". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FileEvent_ implements EntityInfo<FileEvent> {

    public static final Class<FileEvent> __ENTITY_CLASS = FileEvent.class;
    public static final String __DB_NAME = "FileEvent";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "FileEvent";

    public static final FileEvent_ __INSTANCE = new FileEvent_();

    /**
     * Property arguments are ordinal, property id, Java type and name, and the extra true on id
     * marks it as the id property. Ordinals run 0 to 5 but property ids do not: link is 6 and
     * addTime is 7, while uri, titleName and status are 2, 3 and 5.
     */
    public static final Property<FileEvent> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<FileEvent> link = new Property<>(__INSTANCE, 1, 6, String.class, "link");
    public static final Property<FileEvent> uri = new Property<>(__INSTANCE, 2, 2, String.class, "uri");
    public static final Property<FileEvent> titleName = new Property<>(__INSTANCE, 3, 3, String.class, "titleName");
    public static final Property<FileEvent> addTime = new Property<>(__INSTANCE, 4, 7, Date.class, "addTime");
    public static final Property<FileEvent> status = new Property<>(__INSTANCE, 5, 5, int.class, "status");

    /**
     * Listed in ordinal order, matching the second constructor argument of each property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FileEvent>[] __ALL_PROPERTIES = new Property[]{
            id,
            link,
            uri,
            titleName,
            addTime,
            status
    };
    public static final Property<FileEvent> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<FileEvent> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<FileEvent> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<FileEvent>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<FileEvent> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FileEvent> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the literal 3 instead of __ENTITY_ID, so a change to one must be mirrored in the
     * other.
     */
    @Override
    public int getEntityId() {
        return 3;
    }

    static final class FileEventIdGetter implements IdGetter<FileEvent> {
        @Override
        public long getId(FileEvent object) {
            // Reads the public id field directly; FileEventCursor.getId goes through this getter.
            return object.id;
        }
    }

    public static final CursorFactory<FileEvent> __CURSOR_FACTORY = new FileEventCursor.Factory();

    static final FileEventIdGetter __ID_GETTER = new FileEventIdGetter();
}
