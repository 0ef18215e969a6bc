package io.realm;

import java.io.File;

class K implements Runnable {

    final File file;
    final String path;
    final N configuration;
    final boolean deleteLockFile;

    K(File file, N configuration, boolean deleteLockFile, String path) {
        this.file = file;
        this.configuration = configuration;
        this.deleteLockFile = deleteLockFile;
        this.path = path;
    }

    @Override
    public void run() {
        // Handles file with configuration.b() only when file is non-null.
        if (file != null) {
            L.access$2200(configuration.b(), file);
        }

        // The lock file path is built and handled only when deleteLockFile is set.
        if (deleteLockFile) {
            String lockFilePath = io.realm.internal.l.a(configuration.r()).d(configuration);
            File lock = new File(lockFilePath);
            L.access$2200(path, lock);
        }
    }
}
