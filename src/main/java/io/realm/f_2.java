/*
 * Adapts a managed Realm list to byte[] elements. Each method that takes a value casts it to
 * byte[] before passing it to osList, a(int) casts the stored element back to byte[], and c
 * accepts only null or a byte array.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class f_2 extends ManagedListOperator<byte[]> {
    f_2(BaseRealm realm, OsList list, Class<byte[]> clazz) {
        super(realm, list, clazz);
    }

    @Override
    public void b(Object value) {
        this.osList.a((byte[])value);
    }

    @Override
    protected void c(Object object) {
        // null passes the check, and any other type throws; for example, a String gives
        // "Acceptable: byte[], actual: java.lang.String".
        if(object == null) {
            return;
        } else if(!(object instanceof byte[])) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"byte[]", object.getClass().getName()}));
        }
    }

    @Override
    protected void d(int pos, Object value) {
        this.osList.b(pos, (byte[])value);
    }

    @Override
    public byte[] a(int location) {
        return (byte[])this.osList.d(location);
    }

    @Override
    public void b(int index, Object object) {
        this.osList.a(index, (byte[])object);
    }

    // The elements are plain byte arrays, not Realm objects.
    @Override
    public boolean b() {
        return false;
    }
}
