/*
 * Writes FileEvent entities into ObjectBox. put reads each property and pairs null ones with id 0
 * so they are left out, and stores addTime as epoch milliseconds. It then writes the
 * store-assigned id back into the entity. Property ids come from FileEvent_, and Factory lets
 * FileEvent_ create a cursor for a transaction.
 */
package com.melvaren.rdfybk.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class FileEventCursor extends Cursor<FileEvent> {
    private static final FileEvent_.FileEventIdGetter ID_GETTER = FileEvent_.__ID_GETTER;

    private static final int __ID_link = FileEvent_.link.id;
    private static final int __ID_uri = FileEvent_.uri.id;
    private static final int __ID_titleName = FileEvent_.titleName.id;
    private static final int __ID_addTime = FileEvent_.addTime.id;
    private static final int __ID_status = FileEvent_.status.id;

    public FileEventCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FileEvent_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FileEvent entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FileEvent entity) {
        String link = entity.link;
        // Pairing a value with property id 0 is how null strings are passed to collect313311
        // without a real property id.
        int __id1 = link != null ? __ID_link : 0;
        String uri = entity.uri;
        int __id2 = uri != null ? __ID_uri : 0;
        String titleName = entity.titleName;
        int __id3 = titleName != null ? __ID_titleName : 0;
        Date addTime = entity.addTime;
        // Named after addTime's property id 7. The time is passed as milliseconds since the epoch,
        // or as 0L with a zero id when addTime is null.
        int __id7 = addTime != null ? __ID_addTime : 0;

        long __assignedId = collect313311(cursor, entity.id, 3, __id1, link, __id2, uri,
                __id3, titleName, 0, null, __id7, __id7 != 0 ? addTime.getTime() : 0L, __ID_status, entity.status, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Copying the returned id back lets a newly inserted entity know its id once put returns.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<FileEvent> {
        @Override
        public Cursor<FileEvent> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FileEventCursor(tx, cursor, boxStore);
        }
    }
}
