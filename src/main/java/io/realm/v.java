/*
 * Wraps a native list handle with typed, checked element writes by value and by index. Each write
 * first passes the element to c(Object). Null elements then go to handle calls (h(), b(int),
 * d(int)); other elements go to the subclass hooks b(Object), b(int, Object) and d(int, Object).
 */
package io.realm;

import io.realm.internal.OsList;

/**
 * Wraps an {@link OsList}. Every value is checked by {@link #c(Object)}; a null value is
 * written through the null-specific methods instead of the value methods.
 */
abstract class v<T> {

    final OsList b;
    final Class<T> c;
    final BaseRealm a;

    v(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.a = realm;
        this.c = clazz;
        this.b = osList;
    }

    /**
     * Checks v first, then writes null through h() and any other value through the subclass hook
     * b(Object).
     */
    public final void a(Object v) {
        c(v);

        if (v == null) {
            h();
        } else {
            b(v);
        }
    }

    protected abstract void b(Object v);

    protected abstract void c(Object v);

    private void h() {
        b.a();
    }


    protected void b(int index) {
        b.e(index);
    }


    public abstract T a(int index);


    public final OsList c() {
        return b;
    }


    public final boolean d() {
        return b.e();
    }


    public final boolean e() {
        return b.f();
    }


    final void f() {
        b.g();
    }


    /**
     * Clamps the native long size to int: 5 gives 5, and 3000000000 gives 2147483647.
     */
    public final int g() {
        long result = b.i();
        return (result < 2147483647L) ? (int) result : 2147483647;
    }


    public abstract boolean b();



    /**
     * Returns the element that was at index. The check runs first, and a(index) reads the old
     * element before d(index) or d(index, element) overwrites it.
     */
    public final T c(int index, Object element) {
        c(element);
        T item = a(index);
        if (element == null) {
            d(index);
        } else {
            d(index, element);
        }
        return item;
    }

    protected abstract void d(int index, Object element);

    protected void d(int index) {
        b.g(index);
    }


    public final void a(int index, Object element) {
        c(element);
        if (element == null) {
            b(index);
        } else {
            b(index, element);
        }
    }

    protected abstract void b(int index, Object element);

    final void c(int index) {
        b.f(index);
    }

    final void a() {
        b.b();
    }
}
