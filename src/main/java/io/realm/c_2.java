/*
 * Runnable that passes a RealmConfiguration's h(), i() and j() values to Util.a and stores the
 * boolean result in the caller's AtomicBoolean, to be read after run.
 */
package io.realm;

import io.realm.internal.Util;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

class c_2 implements Runnable {
    final RealmConfiguration a;
    final AtomicBoolean b;

    c_2(RealmConfiguration configuration, AtomicBoolean result) {
        this.a = configuration;
        this.b = result;
    }

    @Override
    public void run() {
        final String realmPath = a.h();
        final File realmFolder = a.i();
        final String realmFileName = a.j();
        boolean realmDeleted = Util.a(realmPath, realmFolder, realmFileName);
        b.set(realmDeleted);
    }
}
