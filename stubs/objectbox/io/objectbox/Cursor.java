// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated cursors. A cursor's handle names the store and entity its collect calls
 * write to.
 */
public abstract class Cursor<T> {
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        OPEN.put(cursor, this);
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    void close() {
        OPEN.remove(cursor);
    }

    /**
     * Writes one object: its id (0 for a new one) and the values whose property id is not 0, three
     * strings, a byte array, three longs, three ints, a float and a double. Returns the id used.
     */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1,
                                        int idDouble1, double valueDouble1) {
        Cursor<?> open = OPEN.get(cursor);
        return open.boxStore.write(open.entityInfo.getEntityId(), keyIfComplete,
                new int[]{idStr1, idStr2, idStr3, idBA1, idLong1, idLong2, idLong3, idInt1, idInt2, idInt3, idFloat1, idDouble1},
                new Object[]{valueStr1, valueStr2, valueStr3, valueBA1, valueLong1, valueLong2, valueLong3,
                        (long) valueInt1, (long) valueInt2, (long) valueInt3, (double) valueFloat1, valueDouble1});
    }
}
