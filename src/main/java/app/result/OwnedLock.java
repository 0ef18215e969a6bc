/*
 * A reentrant lock tracked by owner thread and hold count, with a signaled flag that release
 * raises when the count returns to zero. acquire returns -19 until start is called; a free lock
 * goes to the caller, the owner's repeated calls raise the count, and other threads wait up to the
 * timeout for the signal. release returns -17 for a non-owner or an unowned lock.
 */
package app.result;

import scanapi.core.Longs;

class OwnedLock {

	boolean signaled;
	boolean started;
	Thread owner;
	/**
	 * This is the number of outstanding acquires by owner, and the lock is free again only at
	 * zero.
	 */
	int holdCount;

	public OwnedLock() {
		signaled = false;
		started = false;
		owner = null;
		holdCount = 0;
	}

	public long start(boolean initiallySignaled) {
		long status;
		if (started == false) {
			signaled = initiallySignaled;
			started = true;
			status = 0L; // SUCCESS
		} else {
			// -25 is returned when start is called again without a reset between.
			status = -25L;
		}
		return status;
	}

	public synchronized long release() {
		long status;
		if (owner != null) {
			if (owner == Thread.currentThread()) {
				if (holdCount > 0) {
					holdCount--;
					if (holdCount == 0) {
						owner = null;
						signal();
					}
					status = 0L; // SUCCESS
				} else {
					status = 2L;
				}
			} else {
				status = -17L;
			}
		} else {
			status = -17L;
		}
		return status;
	}
	protected synchronized void clearSignal() {
		signaled = false;
	}

	protected synchronized void signal() {
		signaled = true;
		// notify wakes one waiter, which takes ownership and clears the flag.
		notify();
	}

	/**
	 * Only signaled and started are cleared; owner and holdCount keep their values.
	 */
	public long reset() {
		if (started) {
			signaled = false;
			started = false;
		}
		return 0L;
	}

	protected long acquire(long millisecondsTimeout) {
		long status;
		if (started) {
			status = 0L; // SUCCESS
		} else {
			status = -19L;
		}
		if (Longs.isNonNegative(status)) {
			synchronized (this) {
				boolean mustWait;
				if (holdCount == 0) {
					owner = Thread.currentThread();
					holdCount++;
					clearSignal();
					mustWait = false;
				} else if (owner != Thread.currentThread()) {
					mustWait = true;
				} else {
					holdCount++;
					mustWait = false;
				}
				while (mustWait) {
					try {
						long beforeWaitMilliseconds = System.currentTimeMillis();
						wait(millisecondsTimeout);
						long afterWaitMilliseconds = System.currentTimeMillis();
						// The elapsed check comes before the signaled check, so a signal that
						// arrives late still yields 1. With a timeout of 1000 and a wake-up after
						// 400 ms with no signal, the next wait lasts 600 ms.
						if (afterWaitMilliseconds >= beforeWaitMilliseconds + millisecondsTimeout) {
							status = 1L;
							break;
						} else if (signaled) {
							owner = Thread.currentThread();
							holdCount = 1;
							clearSignal();
							break;
						} else {
							// spurious signal
							millisecondsTimeout = beforeWaitMilliseconds + millisecondsTimeout - afterWaitMilliseconds;
						}
					} catch (InterruptedException e) {
						status = -35L;
						break;
					} catch (IllegalMonitorStateException e) {
						status = -35L;
						break;
					}
				}
			}
		}
		return status;
	}
}
