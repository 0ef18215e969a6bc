/*
 * Event built on a Java monitor: set marks it signaled and wakes waiters, reset clears it, and
 * waitFor blocks until it is signaled or the timeout passes. create or createNamed must run first,
 * otherwise reset, set and waitFor return -10, and close undoes that setup. The monitor starts as
 * the object itself, and setMonitor can replace it with another object that every synchronized
 * block, wait and notify then uses.
 */
package app.result;

import scanapi.core.Longs;

class Receipt2 {
    Object monitor;
    boolean initialized;
    boolean autoReset;
    boolean signaled;

    public Receipt2() {
        this.signaled = false;
        this.autoReset = false;
        this.initialized = false;
        this.monitor = this;
    }

    /**
     * manualReset is stored inverted as autoReset. Passing false makes waitFor clear the signal
     * after each wait, and set then wakes only one waiter.
     */
    public long create(boolean manualReset, boolean signaled) {
        this.signaled = signaled;
        this.autoReset = !manualReset;
        this.initialized = true;
        return 0;
    }

    public long reset() {
        long returnCode = 0;
        if (!this.initialized) {
            returnCode = -10;
        } else {
            synchronized (this.monitor) {
                this.signaled = false;
                returnCode = 0;
            }
        }
        return returnCode;
    }

    public long set() {
        long returnCode = 0;
        if (!this.initialized) {
            returnCode = -10;
        } else {
            synchronized (this.monitor) {
                this.signaled = true;
                if (this.autoReset) {
                    this.monitor.notify();
                } else {
                    this.monitor.notifyAll();
                }
                returnCode = 0;
            }
        }
        return returnCode;
    }

    public long createNamed(String name, boolean manualReset, boolean signaled) {
        this.signaled = signaled;
        this.autoReset = !manualReset;
        this.initialized = true;
        return 0;
    }

    public long close() {
        this.signaled = false;
        this.autoReset = false;
        this.initialized = false;
        this.monitor = this;
        return 0;
    }

    /**
     * The timeout must be 0 to 30000 ms or -20 is returned. The result is 0 when signaled, 1 on
     * timeout and -35 if the wait fails.
     */
    public long waitFor(long timeOut) {
        long returnCode = 0;
        if (!this.initialized) {
            returnCode = -10;
        }
        if (Longs.isNonNegative(returnCode) && (timeOut < 0 || timeOut > 30000)) {
            returnCode = -20;
        }
        if (Longs.isNonNegative(returnCode)) {
            synchronized (this.monitor) {
                long ulTime = timeOut;
                // Looping on the flag means a wake-up without a set sends the caller back to
                // waiting.
                while (!this.signaled) {
                    try {
                        long startTime = System.currentTimeMillis();
                        this.monitor.wait(ulTime);
                        long endTime = System.currentTimeMillis();
                        // Waiting 500 ms from time 1000 gives a deadline of 1500; an unsignaled
                        // wake at 1200 waits again with 300 ms left.
                        long newtimeout = startTime + ulTime;
                        if (endTime >= newtimeout) {
                            if (!this.signaled) {
                                returnCode = 1;
                            }
                            break;
                        } else {
                            // woke up early: keep waiting for the rest of the timeout
                            ulTime = newtimeout - endTime;
                        }
                    } catch (InterruptedException trouble) {
                        ScanLog.logMessage(4, "Error during wait: " + trouble.getMessage());
                        returnCode = -35;
                        break;
                    } catch (IllegalMonitorStateException x) {
                        ScanLog.logMessage(4, "Error during wait: " + x.getMessage());
                        returnCode = -35;
                        break;
                    }
                }
                // Auto-reset clears the flag whatever the outcome, a timeout included; reset
                // re-enters the monitor this thread already holds.
                if (this.autoReset) {
                    reset();
                }
            }
        }
        return returnCode;
    }

    public void setMonitor(Object monitor) {
        this.monitor = monitor;
    }
}
