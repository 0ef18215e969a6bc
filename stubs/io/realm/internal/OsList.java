// Stand-in for Realm Java's io.realm.internal.OsList. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw. Readable and shrunk names are both declared, as the proxies call both.
package io.realm.internal;

/**
 * Every constructor and method throws UnsupportedOperationException here, so even creating one
 * fails, whereas Realm's OsList wraps a native list column and reads or edits it.
 */
public class OsList {
    public OsList(Row row, long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public long size() {
        throw new UnsupportedOperationException();
    }

    public long i() {
        throw new UnsupportedOperationException();
    }

    public boolean e() {
        throw new UnsupportedOperationException();
    }

    public boolean f() {
        throw new UnsupportedOperationException();
    }

    public void removeAll() {
        throw new UnsupportedOperationException();
    }

    public void g() {
        throw new UnsupportedOperationException();
    }

    public void b() {
        throw new UnsupportedOperationException();
    }

    public void addRow(long targetRowIndex) {
        throw new UnsupportedOperationException();
    }

    public void b(long targetRowIndex) {
        throw new UnsupportedOperationException();
    }

    public void setRow(long pos, long targetRowIndex) {
        throw new UnsupportedOperationException();
    }

    public void d(int pos, long targetRowIndex) {
        throw new UnsupportedOperationException();
    }

    public void a() {
        throw new UnsupportedOperationException();
    }

    public void a(Object value) {
        throw new UnsupportedOperationException();
    }

    public void a(int pos, Object value) {
        throw new UnsupportedOperationException();
    }

    public void b(int pos, Object value) {
        throw new UnsupportedOperationException();
    }

    public Object d(int pos) {
        throw new UnsupportedOperationException();
    }

    public void e(int pos) {
        throw new UnsupportedOperationException();
    }

    public void f(int pos) {
        throw new UnsupportedOperationException();
    }

    public void g(int pos) {
        throw new UnsupportedOperationException();
    }
}
