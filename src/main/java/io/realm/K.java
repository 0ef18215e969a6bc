/*
 * A Runnable that, when run, passes up to two files to RealmCache.access$2200. It passes file with
 * configuration.b() when file is non-null, then, when deleteLockFile is set, a File built from the
 * lock path that ObjectServerFacade derives from the configuration, together with the stored path.
 */
package io.realm;

import io.realm.internal.ObjectServerFacade;
import java.io.File;

class K implements Runnable {

    final File file;
    final String path;
    final RealmConfiguration configuration;
    final boolean deleteLockFile;

    K(File file, RealmConfiguration configuration, boolean deleteLockFile, String path) {
        this.file = file;
        this.configuration = configuration;
        this.deleteLockFile = deleteLockFile;
        this.path = path;
    }

    @Override
    public void run() {
        if (file != null) {
            RealmCache.access$2200(configuration.b(), file);
        }

        if (deleteLockFile) {
            String lockFilePath = ObjectServerFacade.a(configuration.r()).d(configuration);
            File lock = new File(lockFilePath);
            RealmCache.access$2200(path, lock);
        }
    }
}
