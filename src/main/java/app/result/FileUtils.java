/*
 * Static helpers that create a directory path, including any missing parent directories, through
 * mkdirs, and test whether a path exists.
 */
package app.result;

import java.io.File;

class FileUtils {
    FileUtils() {
    }

    public static long createDirectory(String pathName) {
        boolean returnCode;
        long returnStatus = 0;
        // An empty name sets -18, but the creation attempt below still runs.
        if (pathName.length() == 0) {
            returnStatus = -18;
        }
        try {
            File dir = new File(pathName);
            if (!dir.exists()) {
                ScanLog.logMessage(1, "Directory " + pathName.toString() + " doesn't exist so we create it here");
                ScanLog.logMessage(1, "Directory " + dir.getName());
                ScanLog.logMessage(1, "Directory " + dir.getPath());
                returnCode = dir.mkdirs();
                if (!returnCode) {
                    returnStatus = -55;
                    ScanLog.logMessage(4, "unable to create " + pathName.toString());
                }
            }
        } catch (Exception x) {
            ScanLog.logMessage(4, "Exception " + x.getMessage());
            returnStatus = -55;
            ScanLog.logMessage(4, "unable to create " + pathName.toString());
        }
        return returnStatus;
    }

    /**
     * Any exception while checking is swallowed and reported as false.
     */
    public static boolean exists2(String pathName) {
        boolean exists = false;
        try {
            File newFile = new File(pathName);
            exists = newFile.exists();
        } catch (Exception e) {
        }
        return exists;
    }
}
