// Stand-in for Realm Java's io.realm.RealmList: a List. Once it belongs to a stored object it is managed, and
// unmanaged model objects added to it are copied into the Realm (updated when they have a primary key).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> items = new ArrayList<>();
    /** The Realm of the stored object that holds this list; null while unmanaged. */
    Realm realm;

    public RealmList() {
    }

    RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        Collections.addAll(items, objects);
    }

    private E managed(E element) {
        if (realm != null && element instanceof RealmModel && !realm.holds(element)) {
            return realm.copyIn(element, BaseRealm.primaryKey(element.getClass()) != null, new IdentityHashMap<>());
        }
        return element;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managed(object));
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
        modCount++;
    }

    @Override
    public E remove(int location) {
        modCount++;
        return items.remove(location);
    }

    private void checkManaged() {
        if (realm == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(realm, null, () -> new ArrayList<>(items));
    }

    @Override
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        checkManaged();
        return new OrderedRealmCollectionSnapshot<>(realm, null, new ArrayList<>(items));
    }

    /** Deletes the listed objects from the Realm and empties the list. */
    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        realm.checkInTransaction();
        List<E> all = new ArrayList<>(items);
        realm.removeObjects(all);
        clear();
        return !all.isEmpty();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /** Removes the listeners on this list (an adapter's). */
    public void removeAllChangeListeners() {
        if (realm != null) {
            realm.removeListeners(this, null);
        }
    }

    @Override
    public boolean isManaged() {
        return realm != null;
    }
}
