package com.zaldenex.zaldenex.mobile_scanner.support_classes;

import scanapi.core.Transcoder;

/**
 * Runs initialize off the caller's thread. completed is called on this worker thread with the raw
 * result, whether it succeeded or failed.
 */
public class ScanAPIInitialization extends Thread {
    private ICallback _callback = null;
    private Transcoder _scanAPI = null;

    public interface ICallback {
        public void completed(long result);
    }

    public ScanAPIInitialization(Transcoder scanAPI,
                                 ICallback callback)
    {
        _scanAPI = scanAPI;
        _callback = callback;
    }

    @Override
    public void run() {
        // Initializes ScanAPI on this worker thread and reports the result
        // through the callback given to the constructor.
        long result = _scanAPI.initialize(null);
        _callback.completed(result);
    }
}
