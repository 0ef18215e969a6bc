// Stand-in for Realm Java's io.realm.OrderedRealmCollection.
package io.realm;

import java.util.List;

/**
 * Gives first, last and sort as defaults built on get, size and where(), which each collection
 * supplies.
 */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {

    default E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    default E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    default E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    default E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    default RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    default RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    OrderedRealmCollectionSnapshot<E> createSnapshot();
}
