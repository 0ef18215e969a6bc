// Stand-in for a piece of the Socket Mobile ScanAPI engine (the vendor SDK is not served): only the members that the
// engine files in src/main/java/app/result call. Nothing in the app reaches it; TranscoderImpl is the engine here.
package app.result;

/** A device's configuration store: keys under paths, with named values. */
interface DeviceDriver {
    long find(String folder, String name, String searchOption);
    long createKey(String folder, String name);
    long openPath(KeyHandle parent, String path, boolean create, KeyHandle[] key);
    long findKey(KeyHandle parent, String prefix, String path, KeyHandle[] key);
    long findIndex(KeyHandle parent, int index, String prefix, KeyHandle[] key);
    long findSymbology(KeyHandle parent, String prefix, int id, Toggle found, KeyHandle[] key);
    long readCount(KeyHandle key, long[] count);
    long readValue(KeyHandle key, String name, String[] value, int maxLength);
    long setValue(KeyHandle key, String name, String value);
    long setValue(KeyHandle key, String name, String value, int length);
}
