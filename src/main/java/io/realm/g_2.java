/*
 * Adapts a managed Realm list to Boolean elements. Each method that takes a value casts it to
 * Boolean and unboxes it before passing it to osList, a(int) casts the stored element back to
 * Boolean, and c accepts only null or a Boolean.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class g_2 extends ManagedListOperator<Boolean> {
    g_2(BaseRealm realm, OsList list, Class<Boolean> clazz) {
        super(realm, list, clazz);
    }

    @Override
    public void b(Object value) {
        // value must be non-null, since booleanValue() is called on it.
        this.osList.a(((Boolean)value).booleanValue());
    }

    @Override
    protected void c(Object object) {
        // null passes the check, and any other type throws; for example, an Integer gives
        // "Acceptable: java.lang.Boolean, actual: java.lang.Integer".
        if(object == null) {
            return;
        } else if(!(object instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.Boolean", object.getClass().getName()}));
        }
    }

    @Override
    protected void d(int pos, Object value) {
        // Same unboxing as the single-argument b, so value must be non-null here too.
        this.osList.b(pos, ((Boolean)value).booleanValue());
    }

    @Override
    public Boolean a(int location) {
        return (Boolean)this.osList.d(location);
    }

    @Override
    public void b(int index, Object object) {
        this.osList.a(index, ((Boolean)object).booleanValue());
    }

    // The elements are plain booleans, not Realm objects.
    @Override
    public boolean b() {
        return false;
    }
}
