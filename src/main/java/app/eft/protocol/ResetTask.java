/*
 * Timer task that TimeoutScheduler schedules; when it fires it resets the scheduler's postman,
 * logging a ConcurrentModificationException instead of letting it end the timer's thread.
 */
package app.eft.protocol;

import java.util.ConcurrentModificationException;
import java.util.TimerTask;

class ResetTask extends TimerTask {

    final EftPostman.TimeoutScheduler scheduler;

    ResetTask(EftPostman.TimeoutScheduler timeoutScheduler) {
        scheduler = timeoutScheduler;
    }

    @Override
    public void run() {
        try {
            scheduler.postman.reset();
        } catch (ConcurrentModificationException ex) {
            Logger.log(LogLevel.Full, "Unable to cancel timer due to concurrent usage.");
        }
    }
}
