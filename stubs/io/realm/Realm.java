// Stand-in for Realm Java's io.realm.Realm: an in-memory object store. Managed objects are the stored model
// instances themselves; copyToRealm(OrUpdate) copies deeply in (upserting on the @PrimaryKey field) and
// copyFromRealm copies deeply out.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.Table;

public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;
    /** As in Realm, one instance per thread and store, counted by its getInstance calls and closed with the last close. */
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);
    private final Map<String, Realm> threadInstances = INSTANCES.get();
    private int references;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /**
     * The context is never read, so a null one is accepted here, unlike Realm, which throws
     * IllegalArgumentException for a null context.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = Objects.requireNonNull(configuration);
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Realm realm = INSTANCES.get().computeIfAbsent(configuration.getRealmFileName(), name -> new Realm(configuration));
        realm.references++;
        return realm;
    }

    @Override
    public void close() {
        if (references > 0 && --references == 0) {
            threadInstances.remove(configuration.getRealmFileName());
            super.close();
        }
    }

    /**
     * A new RealmSchema is made on each call, unlike Realm, which returns the schema that belongs
     * to the open instance.
     */
    @Override
    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, () -> objects(clazz));
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field pk = primaryKey(clazz);
        if (pk == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        if (findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = newInstance(clazz);
        write(pk, object, primaryKeyValue);
        storeObject(object);
        return object;
    }

    /**
     * The flags are ignored. A null object comes back as null from copyIn, unlike Realm, which
     * throws IllegalArgumentException for a null object.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkInTransaction();
        return copyIn(object, false, new IdentityHashMap<>());
    }

    /**
     * The import flags are ignored here too. Each stored field is overwritten with the incoming
     * value.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkInTransaction();
        checkHasPrimaryKey(object.getClass());
        return copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkInTransaction();
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkHasPrimaryKey(object.getClass());
            copies.add(copyIn(object, true, done));
        }
        return copies;
    }

    /**
     * Any object is copied, unmanaged ones included, and null gives null. Realm instead throws
     * IllegalArgumentException for null or for an object that is not a valid managed one. There is
     * no depth limit: the whole reachable graph is copied, and shared or cyclic links are resolved
     * through the identity map.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(copyOut(object, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        removeObjects(objects(clazz));
    }

    /** Deletes every object of this Realm. */
    public void deleteAll() {
        checkInTransaction();
        List<Object> all = new ArrayList<>();
        synchronized (LOCK) {
            store.tables.values().forEach(all::addAll);
        }
        removeObjects(all);
    }

    /**
     * The store lives in memory, so the copy is its rows as JSON: per model class, its objects' fields of the
     * types a Realm column holds, a linked object given by its primary key (or Class#row where it has none).
     */
    public void writeCopyTo(File destination) {
        if (destination.exists()) {
            throw new RealmFileException("File already exists: " + destination);
        }
        Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
        JsonObject copy = new JsonObject();
        synchronized (LOCK) {
            for (Map.Entry<Class<?>, List<Object>> table : store.tables.entrySet()) {
                JsonArray rows = new JsonArray();
                for (Object row : table.getValue()) {
                    JsonObject fields = new JsonObject();
                    for (Field f : persistedFields(table.getKey())) {
                        if (f.getType().isPrimitive() || f.getType() == byte[].class || Stream.of(String.class, Number.class,
                                Boolean.class, Date.class, RealmModel.class, RealmList.class).anyMatch(c -> c.isAssignableFrom(f.getType()))) {
                            fields.add(f.getName(), exported(gson, read(f, row)));
                        }
                    }
                    rows.add(fields);
                }
                copy.add(table.getKey().getName(), rows);
            }
        }
        try {
            Files.write(destination.toPath(), gson.toJson(copy).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RealmFileException(e.toString());
        }
    }

    private JsonElement exported(Gson gson, Object value) {
        if (value instanceof RealmList) {
            JsonArray items = new JsonArray();
            for (Object item : (RealmList<?>) value) {
                items.add(exported(gson, item));
            }
            return items;
        }
        if (value instanceof RealmModel) {
            Field pk = primaryKey(value.getClass());
            return pk != null ? gson.toJsonTree(read(pk, value))
                    : new JsonPrimitive(value.getClass().getSimpleName() + "#" + store.tables.get(value.getClass()).indexOf(value));
        }
        return gson.toJsonTree(value);
    }

    // ---- copies ------------------------------------------------------------------------------------------

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }


    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (object == null || holds(object)) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Class<E> clazz = (Class<E>) object.getClass();
        Field pk = primaryKey(clazz);
        E target = null;
        if (pk != null) {
            Object key = read(pk, object);
            target = clazz.cast(findByPrimaryKey(clazz, key));
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(clazz);
        } else {
            E stored = target;
            List<Object> before = new ArrayList<>();
            persistedFields(clazz).forEach(f -> before.add(read(f, stored)));
            logUndo(() -> {
                Iterator<Object> old = before.iterator();
                persistedFields(clazz).forEach(f -> write(f, stored, old.next()));
            });
        }
        done.put(object, target);
        for (Field f : persistedFields(clazz)) {
            write(f, target, copyValueIn(read(f, object), update, done));
        }
        if (isNew) {
            storeObject(target);
        }
        return target;
    }

    private Object copyValueIn(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyIn(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValueIn(element, update, done));
            }
            list.realm = this;
            return list;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        E copy = newInstance((Class<E>) object.getClass());
        done.put(object, copy);
        for (Field f : persistedFields(object.getClass())) {
            write(f, copy, copyValueOut(read(f, object), done));
        }
        return copy;
    }

    private static Object copyValueOut(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyOut(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValueOut(element, done));
            }
            return list;
        }
        return value;
    }

    // ---- Realm-internal members the generated proxies call (not on the data path) -------------------------

    public Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    public Table b(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        throw new UnsupportedOperationException();
    }
}
