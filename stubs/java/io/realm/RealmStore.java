// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The process-wide in-memory store behind one Realm path. Each table (one per model class) holds
 * detached rows that are never handed out and never mutated: readers get deep copies, a write
 * transaction works on its own copy of the table lists and replaces the committed ones on success.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    static synchronized RealmStore forPath(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    final String path;
    /** Held for a whole write transaction: one writer at a time, as in Realm. */
    final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<Object>> committed = new HashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private RealmStore(String path) {
        this.path = path;
    }

    /** The tables of a transaction in progress, and the classes it changed. */
    static final class Work {
        final Map<Class<?>, List<Object>> tables;
        final Set<Class<?>> changed = new LinkedHashSet<>();

        Work(Map<Class<?>, List<Object>> tables) {
            this.tables = tables;
        }
    }

    /** Called when a committed transaction changed the listener's class. */
    static final class Listener {
        final Class<?> modelClass;
        final Runnable onChange;

        Listener(Class<?> modelClass, Runnable onChange) {
            this.modelClass = modelClass;
            this.onChange = onChange;
        }
    }

    synchronized Map<Class<?>, List<Object>> committedTables() {
        return committed;
    }

    synchronized Work begin() {
        Map<Class<?>, List<Object>> tables = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : committed.entrySet()) {
            tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return new Work(tables);
    }

    synchronized void commit(Work work) {
        committed = work.tables;
    }

    void addListener(Listener listener) {
        listeners.add(listener);
    }

    void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Runs after the write lock is released, so a listener may read or write the store. */
    void notifyListeners(Set<Class<?>> changed) {
        if (changed.isEmpty()) {
            return;
        }
        for (Listener listener : listeners) {
            if (changed.contains(listener.modelClass)) {
                listener.onChange.run();
            }
        }
    }

    /** Rows of modelClass in the given tables (a read-only view; never mutate the rows). */
    static List<Object> rows(Map<Class<?>, List<Object>> tables, Class<?> modelClass) {
        List<Object> rows = tables.get(modelClass);
        return rows == null ? new ArrayList<>() : rows;
    }

    /**
     * Adds a deep copy of object, and of every model object it reaches, to the tables, as Realm's
     * insert does (reached objects become rows of their own classes too). Throws before changing
     * anything when a primary key value is already stored.
     */
    static void insert(Work work, RealmModel object) {
        List<Object> models = new ArrayList<>();
        copy(object, new IdentityHashMap<>(), models);
        Map<Class<?>, List<Object>> added = new LinkedHashMap<>();
        for (Object copy : models) {
            Class<?> modelClass = copy.getClass();
            Field key = primaryKey(modelClass);
            if (key != null) {
                Object value = read(key, copy);
                List<Object> existing = new ArrayList<>(rows(work.tables, modelClass));
                List<Object> pending = added.get(modelClass);
                if (pending != null) {
                    existing.addAll(pending);
                }
                for (Object row : existing) {
                    if (valueEquals(read(key, row), value)) {
                        throw new IllegalArgumentException("Primary key value already exists: " + value + " .");
                    }
                }
            }
            List<Object> pending = added.get(modelClass);
            if (pending == null) {
                pending = new ArrayList<>();
                added.put(modelClass, pending);
            }
            pending.add(copy);
        }
        for (Map.Entry<Class<?>, List<Object>> entry : added.entrySet()) {
            List<Object> table = work.tables.get(entry.getKey());
            if (table == null) {
                table = new ArrayList<>();
                work.tables.put(entry.getKey(), table);
            }
            table.addAll(entry.getValue());
            work.changed.add(entry.getKey());
        }
    }

    /** Removes the given rows (by identity) from modelClass's table. */
    static boolean delete(Work work, Class<?> modelClass, List<Object> rows) {
        List<Object> table = work.tables.get(modelClass);
        if (table == null) {
            return false;
        }
        boolean removed = false;
        for (Object row : rows) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == row) {
                    table.remove(i);
                    removed = true;
                    break;
                }
            }
        }
        if (removed) {
            work.changed.add(modelClass);
        }
        return removed;
    }

    /** A detached deep copy: model objects, RealmList contents and byte arrays are copied, other values shared. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T object) {
        return (T) copy(object, new IdentityHashMap<>(), new ArrayList<>());
    }

    /** models receives the copied model objects in the order they are reached, the given one first. */
    private static Object copy(Object value, IdentityHashMap<Object, Object> copies, List<Object> models) {
        if (value == null) {
            return null;
        }
        Object done = copies.get(value);
        if (done != null) {
            return done;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            copies.put(value, list);
            for (Object element : (RealmList<?>) value) {
                list.add(copy(element, copies, models));
            }
            return list;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (!(value instanceof RealmModel)) {
            return value;
        }
        Class<?> modelClass = value.getClass();
        Object copy = newInstance(modelClass);
        copies.put(value, copy);
        models.add(copy);
        for (Field field : fields(modelClass)) {
            try {
                field.set(copy, copy(field.get(value), copies, models));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot copy field " + field, e);
            }
        }
        return copy;
    }

    private static Object newInstance(Class<?> modelClass) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    "Class " + modelClass.getName() + " needs a constructor without parameters", e);
        }
    }

    /** The stored fields: instance fields declared below RealmObject, not static, transient or synthetic. */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> modelClass, String name) {
        for (Field field : fields(modelClass)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(String.format(
                "Invalid query: field '%s' not found in class '%s'.", name, modelClass.getSimpleName()));
    }

    private static Field primaryKey(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + field, e);
        }
    }

    /** Equality as Realm compares stored values: integral numbers by value whatever their boxed type. */
    static boolean valueEquals(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (isIntegral(a) && isIntegral(b)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    private static boolean isIntegral(Object value) {
        return value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
    }
}
