/*
 * Keeps a list of listener and payload pairs and lets one caller block until any listener is
 * signaled, then hands back that listener's payload. registerListener passes this dispatcher to
 * the listener through setMonitor, and removeListener points the listener's monitor back at
 * itself. waitForEvent waits on this object's monitor and rescans the list after each wake-up.
 * Negative statuses are failures, and 1 and 2 flag a timeout or an already-present or not-found
 * entry.
 */
package app.result;

import scanapi.core.Longs;

/**
 * Lets one thread wait on several Receipt2 listeners at once. Each listener is stored with a
 * payload, which is handed back when that listener is found signaled.
 */
class EventDispatcher {
	
	/**
	 * Entries are kept in registration order.
	 */
	protected NodeList2 eventList;

	class EventParam {

		public Receipt2 listener;
		public Object payload;

		public EventParam() {
			listener = null;
			payload = null;
		}
	}

	/**
	    * Creates a new instance of <code>EventDispatcher</code>.
	    */
	public EventDispatcher() {
		eventList = new NodeList2();
	}

	/**
	 * Listeners are matched by identity, so registering the same listener again keeps its entry,
	 * swaps the payload and returns 2 without adding anything.
	 */
	public long registerListener(Receipt2 pListener, Object pPayload) {
		long status;
		if (pListener == null) {
			status = -18L;
		} else {
			status = 0L;
		}
		if (Longs.isNonNegative(status)) {
			NodeList2.NodeIterator it = eventList.iterator();
			while (it.hasNext()) {
				EventParam registredEventParams = (EventParam)it.next();
				if (Longs.isNonNegative(status)) {
					if (registredEventParams.listener == pListener) {
						// listener already added for this event
						registredEventParams.payload = pPayload;
						status = 2;

						break;
					}
				} else {
					break;
				}
			}
		}

		if ((Longs.isNonNegative(status)) && (status != 2)) {
			EventParam newEventParams = new EventParam();
			newEventParams.listener = pListener;
			newEventParams.payload = pPayload;

			pListener.setMonitor(this);
			status = eventList.addLast(newEventParams);
			ScanLog.checkStatus(status, "m_EventParamsList.AddTail(NewEventParam)");
		}

		return status;
	}

	/**
	 * The list is checked once before any waiting, so a listener that is already signaled returns
	 * at once. With several signaled, list order decides which one wins. A listener with
	 * autoReset set is reset once it has been picked. No listeners gives -6.
	 */
	public synchronized long waitForEvent(long pTimeout, Object[] pPayload)
	{
		long status;
		// -6 is returned when nothing is registered, since no listener could ever end the wait.
		if (eventList.size() == 0) {
			status = -6L;
		} else {
			status = 0L;
		}
		if (Longs.isNonNegative(status)) {
			boolean objectFound = false;
			NodeList2.NodeIterator it = eventList.iterator();
			while(it.hasNext()) {
				EventParam registredEventParams = (EventParam)it.next();
				if (Longs.isNonNegative(status)) {
					if (registredEventParams.listener.signaled) {
						if (pPayload != null)
							pPayload[0] = registredEventParams.payload;

						objectFound = true;
						// Resetting an autoReset listener when it is picked stops a later call
						// from reporting the same signal twice.
						if (registredEventParams.listener.autoReset) {
							registredEventParams.listener.reset();
						}

						break;
					}
				} else {
					break;
				}
			}
			while (!objectFound) {
				long beforeWaitMilliseconds, afterWaitMilliseconds;
                try {
                    // The method is already synchronized, so this block re-enters the same
                    // monitor, and wait releases it while blocked.
                    synchronized (this)
                    {
                        beforeWaitMilliseconds = System.currentTimeMillis();
                        // With a pTimeout of 0, Object.wait blocks until notified, and if nothing
                        // is signaled after that, the elapsed check below returns 1 at once.
                        wait(pTimeout);
                        afterWaitMilliseconds = System.currentTimeMillis();
                    }
                } catch (InterruptedException e)
                {
                	status = -35L;
                	break;
                }
				it = eventList.iterator();
				while(it.hasNext()) {
					EventParam registredEventParams = (EventParam)it.next();
					if (Longs.isNonNegative(status)) {
						if (registredEventParams.listener.signaled) {
							if (pPayload != null)
								pPayload[0] = registredEventParams.payload;

							objectFound = true;
							if (registredEventParams.listener.autoReset) {
								registredEventParams.listener.reset();
							}

							break;
						}
					} else {
						break;
					}
				}
				if (!objectFound) {
					// The wait has timed out once the measured time reaches the requested time; 1
					// replaces success but keeps a negative status.
					if (afterWaitMilliseconds >= beforeWaitMilliseconds + pTimeout)
					{
						status = Longs.isNonNegative(status)?1L:status;
						break;
					}
					// Only the remaining time is waited next: with pTimeout 500 and a wake-up
					// after 200 ms with nothing signaled, the next wait is 300 ms.
					pTimeout = beforeWaitMilliseconds + pTimeout - afterWaitMilliseconds;
				}
			}
		}
		return status;
	}


	/**
	 * Entries are matched by payload identity, and scanning goes on so every entry with that
	 * payload is removed; 2 means none matched.
	 */
	public long removeListener(Object pPayload) {
		long status = 0L;
		boolean foundToRemove = false;
		EventParam[] removedEventParams = new EventParam[1];
		NodeList2.NodeIterator removePosition;
		NodeList2.NodeIterator it = eventList.iterator();
		while(it.hasNext()) {
			// The iterator is copied before next() so removePosition marks the entry about to be
			// read, which is what removeAt is given.
			removePosition = it.copy();
			removedEventParams[0] = (EventParam)it.next();
			if (Longs.isNonNegative(status)) {
				if (removedEventParams[0].payload == pPayload) {
					removedEventParams[0].listener.setMonitor(removedEventParams[0].listener);
					status = eventList.removeAt(removePosition, removedEventParams);
					ScanLog.checkStatus(status, "m_EventParamsList.RemoveAt(removePosition,EventParam)");
					foundToRemove = true;
				}
			} else {
				break;
			}
		}
		if (Longs.isNonNegative(status)) {
			if (!foundToRemove) {
				status = 2L;
			}
		}

		return status;
	}
	int getCount() {
		return eventList.size();
	}
}
