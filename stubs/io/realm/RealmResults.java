// Stand-in for Realm Java's io.realm.RealmResults: a live List view of a query; it runs the query again when
// read after the store has changed (and on every read while a write transaction is open).
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Supplier;

import io.realm.internal.Row;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    final Class<E> clazz;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long version;

    RealmResults(Realm realm, Class<E> clazz, Supplier<List<E>> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    private synchronized List<E> rows() {
        if (rows == null || !realm.unchangedSince(version)) {
            version = realm.version();
            rows = query.get();
        }
        return rows;
    }

    /** The objects of the parent class whose field (a link or a list) holds the child: a @LinkingObjects field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static RealmResults<?> backlinks(Realm realm, Object child, Field field, String parentField) {
        Class parent = (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        return new RealmResults<>(realm, parent, () -> {
            List<Object> out = new ArrayList<>();
            Field link = BaseRealm.field(parent, parentField);
            for (Object candidate : realm.objects(parent)) {
                Object value = BaseRealm.read(link, candidate);
                if (value == child || value instanceof Collection && ((Collection<?>) value).stream().anyMatch(v -> v == child)) {
                    out.add(candidate);
                }
            }
            return out;
        });
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the results as they are when the iteration starts, as Realm's iterators do. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return new ArrayList<>(rows()).listIterator(location);
    }

    public Realm getRealm() {
        return realm;
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, () -> new ArrayList<>(rows()));
    }

    @Override
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(realm, clazz, new ArrayList<>(rows()));
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> all = new ArrayList<>(rows());
        realm.removeObjects(all);
        return !all.isEmpty();
    }

    /** Sets the field on every object of the results. */
    public void setDate(String fieldName, Date value) {
        realm.checkInTransaction();
        for (E object : new ArrayList<>(rows())) {
            BaseRealm.write(BaseRealm.field(object.getClass(), fieldName), object, value);
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    // ---- change listeners: called after each commit ------------------------------------------------------

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.addListener(this, listener, this::rows, () -> listener.onChange(this));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        int[] lastSize = {size()};
        realm.addListener(this, listener, this::rows, () -> {
            int size = size();
            OrderedCollectionChangeSet changes = new OrderedCollectionChangeSet(lastSize[0], size);
            lastSize[0] = size;
            listener.onChange(this, changes);
        });
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.removeListeners(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        realm.removeListeners(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.removeListeners(this, null);
    }

    /** Adds or removes the adapters' listener on their data: results, or a managed list and its objects. */
    @SuppressWarnings("unchecked")
    static <T> void listen(OrderedRealmCollection<T> data, RealmChangeListener<RealmResults<T>> listener, boolean add) {
        if (data instanceof RealmResults) {
            if (add) {
                ((RealmResults<T>) data).addChangeListener(listener);
            } else {
                ((RealmResults<T>) data).removeChangeListener(listener);
            }
        } else if (data instanceof RealmList && ((RealmList<T>) data).realm != null) {
            RealmList<T> list = (RealmList<T>) data;
            if (add) {
                list.realm.addListener(list, listener, () -> new ArrayList<>(list), () -> listener.onChange(null));
            } else {
                list.realm.removeListeners(list, listener);
            }
        }
    }

    // ---- Realm-internal member the generated proxies call (not on the data path) -------------------------

    public static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row row, Class<T> srcTableType, String srcFieldName) {
        throw new UnsupportedOperationException();
    }

    public static <T extends RealmModel> RealmResults<T> a(BaseRealm realm, Row row, Class<T> srcTableType, String srcFieldName) {
        throw new UnsupportedOperationException();
    }
}
