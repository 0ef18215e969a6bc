// Stand-in for Realm Java's io.realm.BaseRealm: the common base of Realm and DynamicRealm. Here a handle on
// an in-memory store (one per configuration name) that holds plain model instances; the store's fields are
// read and written by reflection. The shrunk members the generated proxies call are declarations only.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

public abstract class BaseRealm implements Closeable {
    /** The one lock of the stand-in: every read or write of a store's tables holds it. */
    static final Object LOCK = new Object();
    private static final Map<String, Store> STORES = new HashMap<>();
    /** Every object a store has held: the Realm that stored it, or null once deleted (managed, no longer valid). */
    static final Map<Object, BaseRealm> OWNERS = new IdentityHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> PERSISTED = new ConcurrentHashMap<>();

    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();
    /** Shrunk name of objectContext used by the proxies. */
    public static final ThreadLocal<RealmObjectContext> c = objectContext;
    public final long threadId = Thread.currentThread().getId();
    /** Shrunk name of threadId used by the proxies. */
    public final long d = threadId;

    final RealmConfiguration configuration;
    final Store store;
    boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (LOCK) {
            store = STORES.computeIfAbsent(configuration.getRealmFileName(), k -> new Store());
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
        synchronized (LOCK) {
            store.writers++;
            store.undo.put(Thread.currentThread(), new ArrayList<>());
        }
    }

    public void commitTransaction() {
        endTransaction();
    }

    /**
     * Undoes the transaction's inserts, copies and deletes, last first, and ends it. Fields set in place on
     * stored objects stay: the stand-in logs only what goes through the store.
     */
    public void cancelTransaction() {
        synchronized (LOCK) {
            List<Runnable> undo = store.undo.remove(Thread.currentThread());
            for (int i = undo == null ? -1 : undo.size() - 1; i >= 0; i--) {
                undo.get(i).run();
            }
        }
        endTransaction();
    }

    /** Logs how to undo a write, when this thread has a transaction open on the store. */
    void logUndo(Runnable step) {
        synchronized (LOCK) {
            List<Runnable> undo = store.undo.get(Thread.currentThread());
            if (undo != null) {
                undo.add(step);
            }
        }
    }

    private void endTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction");
        }
        inTransaction = false;
        List<Listener> toNotify;
        synchronized (LOCK) {
            store.writers--;
            store.undo.remove(Thread.currentThread());
            store.version++;
            toNotify = new ArrayList<>(store.listeners);
        }
        for (Listener l : toNotify) {
            l.post();
        }
    }

    /** Writes need an open transaction, here on any instance of the store. */
    void checkInTransaction() {
        boolean writing;
        synchronized (LOCK) {
            writing = store.writers > 0;
        }
        if (!writing) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private boolean closed;

    /** Ends an open transaction and stops this instance's change listeners, as closing a Realm does. */
    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        removeAllChangeListeners();
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public abstract RealmSchema getSchema();

    /** Removes the listeners added to this Realm's results and objects. */
    public void removeAllChangeListeners() {
        synchronized (LOCK) {
            store.listeners.removeIf(l -> l.realm == this);
        }
    }

    // ---- store -----------------------------------------------------------------------------------------

    /** One configuration's data: the stored instances of each model class. */
    static final class Store {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        /** Per class with a @PrimaryKey: the stored objects by key (Realm forbids changing a stored key). */
        final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
        final List<Listener> listeners = new ArrayList<>();
        /** Per thread with a transaction open: the steps that undo its writes. */
        final Map<Thread, List<Runnable>> undo = new HashMap<>();
        long version;
        int writers;

        List<Object> table(Class<?> c) {
            return tables.computeIfAbsent(c, k -> new ArrayList<>());
        }

        Map<Object, Object> keys(Class<?> c) {
            return keys.computeIfAbsent(c, k -> new HashMap<>());
        }
    }

    /**
     * A change listener: after each commit it runs on the looper of the thread that added it (or at once on a
     * thread without one) if the watched objects or any of their fields changed, as Realm notifies.
     */
    static final class Listener {
        final BaseRealm realm;
        final Object owner;
        final Object listener;
        private final Supplier<Collection<?>> watched;
        private final Runnable action;
        private final Handler handler;
        private List<Object> last;

        Listener(BaseRealm realm, Object owner, Object listener, Supplier<Collection<?>> watched, Runnable action) {
            this.realm = realm;
            this.owner = owner;
            this.listener = listener;
            this.watched = watched;
            this.action = action;
            this.last = fingerprint(watched.get());
            Looper looper = Looper.myLooper();
            this.handler = looper == null ? null : new Handler(looper);
        }

        void post() {
            if (handler == null) {
                deliver();
            } else {
                handler.post(this::deliver);
            }
        }

        private synchronized void deliver() {
            synchronized (LOCK) {
                if (!realm.store.listeners.contains(this)) {
                    return;
                }
            }
            List<Object> now = fingerprint(watched.get());
            if (!now.equals(last)) {
                last = now;
                action.run();
            }
        }

        /** The objects, whether each is still stored, and the values of their fields (lists copied). */
        private static List<Object> fingerprint(Collection<?> rows) {
            return fingerprint(rows, 0);
        }

        /** The rows and their fields; the objects in their lists too, a few links deep, as Realm tells of their changes. */
        private static List<Object> fingerprint(Collection<?> rows, int depth) {
            List<Object> out = new ArrayList<>();
            for (Object row : rows) {
                out.add(row);
                if (!(row instanceof RealmModel)) continue;
                out.add(owner(row) != null);
                for (Field f : persistedFields(row.getClass())) {
                    Object value = read(f, row);
                    if (value instanceof RealmList) value = depth < 3 ? fingerprint((RealmList<?>) value, depth + 1) : new ArrayList<>((RealmList<?>) value);
                    out.add(value);
                }
            }
            return out;
        }
    }

    void addListener(Object owner, Object listener, Supplier<Collection<?>> watched, Runnable action) {
        Listener l = new Listener(this, owner, listener, watched, action);
        synchronized (LOCK) {
            store.listeners.add(l);
        }
    }

    void removeListeners(Object owner, Object listener) {
        synchronized (LOCK) {
            store.listeners.removeIf(l -> l.owner == owner && (listener == null || l.listener == listener));
        }
    }

    /** The Realm that stored the object, or null if it is not (or no longer) stored. */
    static BaseRealm owner(Object object) {
        synchronized (LOCK) {
            return OWNERS.get(object);
        }
    }

    static boolean isManagedObject(Object object) {
        synchronized (LOCK) {
            return OWNERS.containsKey(object);
        }
    }

    boolean holds(Object object) {
        synchronized (LOCK) {
            BaseRealm owner = OWNERS.get(object);
            return owner != null && owner.store == store;
        }
    }

    /** Puts a new instance into the store and fills its backlink fields. */
    void storeObject(Object object) {
        Field pk = primaryKey(object.getClass());
        synchronized (LOCK) {
            if (pk != null) {
                store.keys(object.getClass()).put(read(pk, object), object);
            }
            store.table(object.getClass()).add(object);
            OWNERS.put(object, this);
            store.version++;
        }
        logUndo(() -> removeObject(object));
        for (Field f : allFields(object.getClass())) {
            LinkingObjects link = f.getAnnotation(LinkingObjects.class);
            Object value = read(f, object);
            if (link != null) {
                write(f, object, RealmResults.backlinks((Realm) this, object, f, link.value()));
            } else if (value instanceof RealmList) {
                ((RealmList<?>) value).realm = (Realm) this;
            }
        }
    }

    void removeObject(Object object) {
        removeObjects(Collections.singletonList(object));
    }

    /**
     * Deletes the objects, and drops them from the links and lists of the objects that stay. The undo puts
     * the objects back first, then their rows and links.
     */
    @SuppressWarnings("unchecked")
    void removeObjects(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(objects);
        List<Runnable> undo = new ArrayList<>();
        synchronized (LOCK) {
            for (List<Object> table : store.tables.values()) {
                removeFrom(table, gone, undo);
            }
            for (Object object : gone) {
                BaseRealm owner = OWNERS.put(object, null);
                Field pk = primaryKey(object.getClass());
                if (pk != null) {
                    store.keys(object.getClass()).remove(read(pk, object), object);
                }
                if (owner != null) {
                    undo.add(0, () -> {
                        OWNERS.put(object, owner);
                        if (pk != null) store.keys(object.getClass()).put(read(pk, object), object);
                    });
                }
            }
            for (List<Object> table : store.tables.values()) {
                for (Object row : table) {
                    for (Field f : persistedFields(row.getClass())) {
                        Object value = read(f, row);
                        if (value instanceof RealmList) {
                            removeFrom((RealmList<Object>) value, gone, undo);
                        } else if (value instanceof RealmModel && gone.contains(value)) {
                            write(f, row, null);
                            undo.add(() -> write(f, row, value));
                        }
                    }
                }
            }
            store.version++;
        }
        logUndo(() -> undo.forEach(Runnable::run));
    }

    private static void removeFrom(List<Object> list, Set<Object> gone, List<Runnable> undo) {
        if (list.stream().anyMatch(gone::contains)) {
            List<Object> before = new ArrayList<>(list);
            list.removeIf(gone::contains);
            undo.add(() -> {
                list.clear();
                list.addAll(before);
            });
        }
    }

    /** The stored object of the class with this primary key value, or null. */
    Object findByPrimaryKey(Class<?> clazz, Object key) {
        synchronized (LOCK) {
            return store.keys(clazz).get(key);
        }
    }

    /** A copy of the stored instances of the class and its subclasses. */
    @SuppressWarnings("unchecked")
    <E> List<E> objects(Class<E> clazz) {
        synchronized (LOCK) {
            List<E> all = new ArrayList<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.tables.entrySet()) {
                if (clazz.isAssignableFrom(e.getKey())) {
                    all.addAll((List<E>) e.getValue());
                }
            }
            return all;
        }
    }

    /** Whether query results may be kept: no write transaction is open on the store and nothing changed. */
    boolean unchangedSince(long version) {
        synchronized (LOCK) {
            return store.writers == 0 && store.version == version;
        }
    }

    long version() {
        synchronized (LOCK) {
            return store.version;
        }
    }

    // ---- fields by reflection --------------------------------------------------------------------------

    /** The instance fields of a model class (and its model superclasses), backlinks included. */
    static List<Field> allFields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            return Collections.unmodifiableList(list);
        });
    }

    /** The persisted fields: all fields less the backlinks. */
    static List<Field> persistedFields(Class<?> clazz) {
        return PERSISTED.computeIfAbsent(clazz, c -> {
            List<Field> list = new ArrayList<>(allFields(c));
            list.removeIf(f -> f.isAnnotationPresent(LinkingObjects.class));
            return list;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : allFields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : allFields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Realm-internal members the generated proxies call (not on the data path) ------------------------

    public static final class RealmObjectContext {
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            throw new UnsupportedOperationException();
        }

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            throw new UnsupportedOperationException();
        }

        public BaseRealm getRealm() {
            throw new UnsupportedOperationException();
        }

        public BaseRealm e() {
            throw new UnsupportedOperationException();
        }

        public Row getRow() {
            throw new UnsupportedOperationException();
        }

        public Row f() {
            throw new UnsupportedOperationException();
        }

        public ColumnInfo getColumnInfo() {
            throw new UnsupportedOperationException();
        }

        public ColumnInfo c() {
            throw new UnsupportedOperationException();
        }

        public boolean getAcceptDefaultValue() {
            throw new UnsupportedOperationException();
        }

        public boolean b() {
            throw new UnsupportedOperationException();
        }

        public List<String> getExcludeFields() {
            throw new UnsupportedOperationException();
        }

        public List<String> d() {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            throw new UnsupportedOperationException();
        }

        public void a() {
            throw new UnsupportedOperationException();
        }
    }

    public String k() {
        throw new UnsupportedOperationException();
    }

    public RealmSchema l() {
        throw new UnsupportedOperationException();
    }

    public void d() {
        throw new UnsupportedOperationException();
    }

    public void checkIfValid() {
        throw new UnsupportedOperationException();
    }

    public RealmConfiguration j() {
        throw new UnsupportedOperationException();
    }

    public OsSharedRealm m() {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }
}
