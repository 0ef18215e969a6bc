/*
 * A FIFO list of pending objects paired with a Receipt2 gate that add sets and take resets once
 * the list empties, so waitFor can block until there is work. open must succeed first, because
 * add, take and waitFor return -19 until it does, and finish closes the gate and marks the queue
 * unopened.
 */
package app.result;

import scanapi.core.Longs;

class OperationQueue {

	private Receipt2 gate;

	private boolean opened;
	private NodeList2 pending;

	public OperationQueue() {
		opened = false;
		gate = new Receipt2();
		pending = new NodeList2();
	}

	public long finish() {
		long status;
		status = gate.close();
		opened = false;
		return status;
	}

	int getPendingCount() {
		return pending.size();
	}

	public long open() {
		long status;
		// A second open is a successful no-op, so the gate is created only once per open and
		// finish cycle.
		if (opened == false) {
			status = gate.create(false, false);
			if (Longs.isNonNegative(status)) {
				opened = true;
			}
		} else {
			status = 0L;
		}
		return status;
	}

	boolean isEmpty() {
		return (pending.size() == 0);
	}

	public long add(Object pObject) {
		long status;
		if (opened) {
			status = 0L;
		} else {
			status = -19L;
		}
		if (Longs.isNonNegative(status)) {
			status = pending.addLast(pObject);
		}
		if (Longs.isNonNegative(status)) {
			status = gate.set();
		}
		return status;
	}


	public long take(Object[] pObject) {
		long status;
		if (opened) {
			status = 0L;
		} else {
			status = -19L;
		}
		if (Longs.isNonNegative(status)) {
			status = pending.removeFirst(pObject);
		}
		if (Longs.isNonNegative(status))
		{
			// Setting or resetting the gate after each removal keeps its state matching whether
			// items remain.
			if (isEmpty()) {
				gate.reset();
			} else {
				gate.set();
			}
		}
		return status;
	}

	public long waitFor(long pTimeoutMilliseconds)
	{
		long status;
		if (opened) {
			status = 0L;
		} else {
			status = -19L;
		}
		if (Longs.isNonNegative(status)) {
			status = gate.waitFor(pTimeoutMilliseconds);
		}
		return status;
	}
}
