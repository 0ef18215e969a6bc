/*
 * Bundles the four values of one result report, namely report type, message, device status and
 * device, for a single result listener, and on run passes them unchanged and in the same order to
 * onResultReported.
 */
package app.eft.protocol;

class ReportResultTask implements Runnable {
    final EventDispatcher dispatcher;
    final ResultListener listener;
    final InfoType report;
    final String message;
    final DeviceStatus resultData;
    final DeviceInfo2 device;

    ReportResultTask(EventDispatcher dispatcher, ResultListener listener, InfoType report, String message, DeviceStatus resultData, DeviceInfo2 device) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.report = report;
        this.message = message;
        this.resultData = resultData;
        this.device = device;
    }

    @Override
    public void run() {
        listener.onResultReported(report, message, resultData, device);
    }
}
