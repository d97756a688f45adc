// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Rows of one model class, filtered by equalTo conditions (all must hold), in insertion order. */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Keeps the rows whose field fieldName equals value (null matches null). */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        realm.checkOpen();
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** A detached copy of the first matching row, or null; changing it changes nothing stored. */
    public E findFirst() {
        realm.checkOpen();
        List<Object> rows = matching(realm.tables());
        return rows.isEmpty() ? null : clazz.cast(RealmStore.copy(rows.get(0)));
    }

    /** The matching rows now, as detached copies (see RealmResults). */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, matching(realm.tables()));
    }

    Class<E> modelClass() {
        return clazz;
    }

    /** The matching committed rows, for a subscriber told of a commit. */
    RealmResults<E> findAllCommitted() {
        return new RealmResults<>(realm, this, matching(realm.store.committedTables()));
    }

    private List<Object> matching(Map<Class<?>, List<Object>> tables) {
        List<Object> result = new ArrayList<>();
        synchronized (realm.store) {
            for (Object row : RealmStore.rows(tables, clazz)) {
                boolean matches = true;
                for (int i = 0; i < fields.size() && matches; i++) {
                    matches = RealmStore.valueEquals(RealmStore.read(fields.get(i), row), values.get(i));
                }
                if (matches) {
                    result.add(row);
                }
            }
        }
        return result;
    }
}
