package app.result;

import android.os.Environment;
import scanapi.core.Longs;

/**
* Utilities function to play with the Data Directory
*/
class DataDirectory {

    /**
     * Creates the Data Directory
     *
     * @param[out]    applicationDataPath   a <code>String</code> array with one element where
     *                                    the absolute path to the Data Directory will be written
     *                                    (the DataDirectory is where the device data can be stored
     *                                    during run time)
     *
     * @param[in]     bufferSize            a <code>int</code> field describer the size
     *                                    of the applicationDataPath buffer
     *
     * @return        one of the standard status codes
     */
    public static long createDataDirectory(String[] applicationDataPath, int bufferSize)
    {

        // applicationDataPath needs at least one slot. It receives the path even when creating the
        // directory fails.
        long status = 0L; // success

        // build the path inside the definitive folder.
        applicationDataPath[0] = getStorageRoot();
        if (Longs.isNonNegative(status))  {
            applicationDataPath[0] += "/ExampleVendor/";
            // The directory is only created when missing, so calling this again leaves an existing
            // directory alone.
            if (!FileUtils.exists2(applicationDataPath[0]))   {
                // creates the data directory if it doesn't exist
                status = FileUtils.createDirectory(applicationDataPath[0]);
                ScanLog.checkStatus(status , "SktDirectory.Create(applicationDataPath[0])");
            }
           }
        return status;
    }

    /*
     * Chooses the good storage location based on if the SD card is present and mounted. Otherwise, it uses the internal data Directory
     */
    private static String getStorageRoot()
    {
        // External storage is used only when its state is exactly MEDIA_MOUNTED. A read-only mount
        // or any other state falls back to the internal data path.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return Environment.getExternalStorageDirectory().getPath();
        } else {
        	ScanLog.logMessage(1, "The SD Storage is not mounted so let's use the /data/data/com.example.reader Directory");
            return Environment.getDataDirectory().getPath() + "/data/com.example.reader";
        }
    }
    /**
     * An interrupt ends the sleep early. The exception is printed and not rethrown, so the
     * thread's interrupt flag stays cleared.
     */
    static void sleep(long millisecond) {
    	try {
			Thread.sleep(millisecond);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    }

}
