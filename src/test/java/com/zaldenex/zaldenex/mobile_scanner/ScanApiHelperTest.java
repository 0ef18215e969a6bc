package com.zaldenex.zaldenex.mobile_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.ScanApiHelper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import app.result.TranscoderImpl;
import scanapi.core.CharBuffer;

/** ScanAPI through the helper the scan service uses, against the scanner engine stand-in. */
public class ScanApiHelperTest {

    @Test
    public void scannersArriveReportTheirBatteryAndDeliverScans() throws Exception {
        System.setProperty("scanapi.scanners", "Scanner 7");
        BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        ScanApiHelper helper = new ScanApiHelper();
        helper.setNotification(new ScanApiHelper.ScanApiHelperNotification() {
            public void onScanApiTerminated() { seen.add("terminated"); }
            public void onDecodedData(DeviceInfo device, CharBuffer data) { seen.add("scan " + device.getName() + " " + new String(data.getData())); }
            public void onDeviceArrival(long result, DeviceInfo device) {
                helper.postGetBattery(device, response -> {
                    device.setBatteryLevel(response.getCursor().getString().getValue());
                    seen.add("arrived " + device.getName() + " " + device.getBatteryLevel());
                });
            }
            public void onDeviceRemoval(DeviceInfo device) { seen.add("removed " + device.getName()); }
            public void onError(long result) { seen.add("error " + result); }
            public void onErrorRetrievingScanObject(long result) { seen.add("error " + result); }
            public void onScanApiInitializeComplete(long result) { seen.add("initialized " + result); }
        });

        helper.open();
        assertEquals("initialized 0", seen.poll(5, TimeUnit.SECONDS));
        assertEquals("arrived Scanner 7 100", seen.poll(5, TimeUnit.SECONDS));
        assertTrue(TranscoderImpl.scan("Scanner 7", "6001234567890"));
        assertEquals("scan Scanner 7 6001234567890", seen.poll(5, TimeUnit.SECONDS));
        helper.close();
        assertEquals("terminated", seen.poll(5, TimeUnit.SECONDS));
    }
}
