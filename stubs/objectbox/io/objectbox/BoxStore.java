// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The store: per entity, the objects by id as maps of property id to value, kept in memory and
 * written to a file in the store's folder after each change, read back when the store opens.
 * The model names the field of each property id, which reading sets on new objects.
 */
public class BoxStore {
    private static final AtomicLong HANDLES = new AtomicLong();

    private final Map<Integer, Map<Integer, String>> fields = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final File file;
    private HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>> objects = new HashMap<>();
    private HashMap<Integer, Long> lastIds = new HashMap<>();

    @SuppressWarnings("unchecked")
    BoxStore(BoxStoreBuilder builder) {
        Map<Integer, String> entity = null;
        for (String line : new String(builder.model, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.split(" ");
            if (parts[0].equals("E")) {
                entity = new HashMap<>();
                fields.put(Integer.parseInt(parts[2]), entity);
            } else if (parts[0].equals("P")) {
                entity.put(Integer.parseInt(parts[3]), parts[1]);
            }
        }
        for (EntityInfo<?> info : builder.entities) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
        // Each change rewrites the whole store into this one file with Java serialization, and
        // opening the store reads it back whole; ObjectBox instead keeps its data in its own
        // native database files and commits changes in transactions.
        file = new File(builder.directory, "data.obx");
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                objects = (HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>>) in.readObject();
                lastIds = (HashMap<Integer, Long>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Could not read " + file, e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return box;
    }

    /**
     * Only a counter value; no native cursor is opened behind it, unlike ObjectBox, whose cursors
     * wrap native handles.
     */
    long openCursor() {
        return HANDLES.incrementAndGet();
    }

    /** Stores the values whose property id is not 0 under the given id, or a new one for 0. */
    synchronized long write(int entityId, long id, int[] propertyIds, Object[] values) {
        TreeMap<Long, HashMap<Integer, Object>> table = objects.computeIfAbsent(entityId, k -> new TreeMap<>());
        if (id == 0) {
            id = lastIds.getOrDefault(entityId, 0L) + 1;
        }
        lastIds.merge(entityId, id, Math::max);
        HashMap<Integer, Object> row = new HashMap<>();
        for (int i = 0; i < propertyIds.length; i++) {
            if (propertyIds[i] != 0) {
                row.put(propertyIds[i], values[i]);
            }
        }
        table.put(id, row);
        save();
        return id;
    }

    /** Removes the object with the given id, or all of the entity's objects for id 0. */
    synchronized void remove(int entityId, long id) {
        TreeMap<Long, HashMap<Integer, Object>> table = objects.get(entityId);
        if (table != null) {
            if (id == 0) {
                table.clear();
            } else {
                table.remove(id);
            }
            save();
        }
    }

    /** The objects whose where-property equals the value (all without one), sorted if asked. */
    public synchronized <T> List<T> find(EntityInfo<T> info, Property<T> where, Object equal, Property<T> orderBy, boolean descending) {
        List<Map.Entry<Long, HashMap<Integer, Object>>> found = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> object : objects.getOrDefault(info.getEntityId(), new TreeMap<>()).entrySet()) {
            if (where == null || Objects.equals(value(object, where), equal)) {
                found.add(object);
            }
        }
        if (orderBy != null) {
            found.sort(Comparator.comparing(object -> value(object, orderBy), Comparator.nullsFirst(Comparator.naturalOrder())));
            if (descending) {
                Collections.reverse(found);
            }
        }
        List<T> result = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> object : found) {
            result.add(read(info, object));
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparable value(Map.Entry<Long, HashMap<Integer, Object>> object, Property<?> property) {
        return (Comparable) (property.isId ? object.getKey() : object.getValue().get(property.id));
    }

    private <T> T read(EntityInfo<T> info, Map.Entry<Long, HashMap<Integer, Object>> object) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            set(entity, info.getIdProperty().name, object.getKey());
            Map<Integer, String> names = fields.get(info.getEntityId());
            for (Map.Entry<Integer, Object> value : object.getValue().entrySet()) {
                set(entity, names.get(value.getKey()), value.getValue());
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read a " + info.getEntityName(), e);
        }
    }

    private static void set(Object entity, String name, Object value) throws ReflectiveOperationException {
        Field field = entity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        Class<?> type = field.getType();
        if (type == int.class) {
            value = ((Number) value).intValue();
        } else if (type == float.class) {
            value = ((Number) value).floatValue();
        } else if (type == Date.class) {
            value = new Date((Long) value);
        }
        field.set(entity, value);
    }

    /**
     * Writes every entity's objects and last ids again after each put or remove, not only the
     * changed object.
     */
    private void save() {
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(objects);
            out.writeObject(lastIds);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }
}
