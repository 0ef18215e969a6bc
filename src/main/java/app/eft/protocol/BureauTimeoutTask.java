/*
 * Timer task that, when it fires, logs the timeout and clears the BureauConnection's timerRunning
 * flag.
 */
package app.eft.protocol;

import java.util.TimerTask;

class BureauTimeoutTask extends TimerTask {

    final BureauConnection protocol;

    BureauTimeoutTask(BureauConnection protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        Logger.log(LogLevel.Full, "Bureau connection timed out.");
        protocol.timerRunning = false;
    }
}
