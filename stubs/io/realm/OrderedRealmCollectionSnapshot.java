// Stand-in for Realm Java's io.realm.OrderedRealmCollectionSnapshot: results fixed at the time they were taken.
package io.realm;

import java.util.List;

public class OrderedRealmCollectionSnapshot<E> extends RealmResults<E> {
    OrderedRealmCollectionSnapshot(Realm realm, Class<E> clazz, List<E> rows) {
        super(realm, clazz, () -> rows);
    }
}
