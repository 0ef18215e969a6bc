/*
 * List of String values over an OsList: each write casts its argument to String and forwards it to
 * b, while c validates values, letting null through and rejecting any non-String type.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/*package*/ final class da extends v<String> {

    da(BaseRealm realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void b(Object object) {
        b.a((String) object);
    }

    @Override
    protected void c(Object object) {
        if (object == null) {
            return;
        }
        // For example, an Integer gives the message with java.lang.String as acceptable and
        // java.lang.Integer as actual.
        if (!(object instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", String.class.getName(), object.getClass().getName()));
        }
    }

    @Override
    protected void d(int index, Object value) {
        b.b(index, (String) value);
    }

    @Override
    public String a(int index) {
        return (String) b.d(index);
    }

    @Override
    public void b(int index, Object value) {
        b.a(index, (String) value);
    }
}
