package io.realm;

/**
 * Adapts schema a to c_2.a_2; every method is one call on a.
 */
class ca implements io.realm.internal.a.c_2.a_2 {

    private final ba a;

    public ca(ba schema) {
        this.a = schema;
    }

    @Override
    public boolean a() {
        return a.b();
    }

    @Override
    public long b(String className) {
        return a.e(className).getNativePtr();
    }

    @Override
    public io.realm.internal.d_2 a(String className) {
        return a.c(className);
    }
}
