/*
 * Typed element access for a managed list of Date values: each read, write and insert casts the
 * item to Date before passing it on, and the check in c lets null through but rejects any other
 * type with an IllegalArgumentException.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

/** Element operations of a managed list of {@link Date} values. */
final class i extends v<Date> {

    i(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void b(Object item) {
        b.a((Date) item);
    }

    @Override
    protected void c(Object item) {
        // Null passes this check, so null elements are accepted by the list.
        if (item == null) {
            return;
        }

        if (!(item instanceof Date)) {
            // The message names the expected type and the rejected value's class.
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.util.Date", item.getClass().getName()));
        }
    }

    @Override
    protected void d(int index, Object item) {
        b.b(index, (Date) item);
    }

    @Override
    public Date a(int index) {
        return (Date) b.d(index);
    }

    @Override
    public void b(int index, Object element) {
        b.a(index, (Date) element);
    }

    @Override
    public boolean b() {
        return false;
    }
}
