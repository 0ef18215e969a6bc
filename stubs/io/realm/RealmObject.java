// Stand-in for Realm Java's io.realm.RealmObject: the base class of Java models. Managed objects are the
// instances held by a Realm's store.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** The Realm that holds this object; null when it is unmanaged or deleted. */
    public Realm getRealm() {
        return (Realm) BaseRealm.owner(this);
    }

    /**
     * Always true here, unlike Realm, where an object from an asynchronous query reports false
     * until it has loaded.
     */
    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener(this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return BaseRealm.isManagedObject(object);
    }

    /** True for unmanaged objects and for stored ones; false once deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && (!BaseRealm.isManagedObject(object) || BaseRealm.owner(object) != null);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        BaseRealm realm = BaseRealm.owner(object);
        if (realm == null) {
            throw new IllegalArgumentException(BaseRealm.isManagedObject(object)
                    ? "Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()"
                    : "Object not managed by Realm, so it cannot be removed.");
        }
        realm.checkInTransaction();
        realm.removeObject(object);
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        BaseRealm realm = BaseRealm.owner(object);
        if (realm == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        realm.addListener(object, listener, () -> Collections.singletonList(object), () -> listener.onChange(object));
    }

    /**
     * An unmanaged or deleted object makes this method, and removeAllChangeListeners below, do
     * nothing. Realm instead throws IllegalArgumentException for an unmanaged object.
     */
    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<?> listener) {
        BaseRealm realm = BaseRealm.owner(object);
        if (realm != null) {
            realm.removeListeners(object, listener);
        }
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        BaseRealm realm = BaseRealm.owner(object);
        if (realm != null) {
            realm.removeListeners(object, null);
        }
    }
}
