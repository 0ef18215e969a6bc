/*
 * Keeps two Receipt2 events, flip and flop, that pass a turn back and forth, and each party
 * records its current event in a State. create must run first with a non-empty name: it makes both
 * events auto-reset and unsignaled, and only then do acquire and acquireTimed stop returning -19.
 * acquire signals the state's event and moves the state to the other, freshly reset event.
 * acquireTimed waits on the state's event, and after a successful wait it moves the state to the
 * other event. retrieveEvent resolves a State that holds neither event.
 */
package app.result;

import scanapi.core.Longs;

class EventPair {
    private Receipt2 flipEvent = new Receipt2();
    private Receipt2 flopEvent = new Receipt2();
    private boolean initialized = false;

    static class State {
        private Receipt2 event;

        State() {
        }
    }

    public long create(String pszObjectName) {
        long lSts;
        if (pszObjectName == null || pszObjectName.length() == 0) {
            lSts = -18;
        } else {
            lSts = 0;
        }
        // The flip event is named with the suffix "1" and the flop event with "2"; with a -18
        // status neither event is created.
        String pszEventName = pszObjectName + "1";
        if (Longs.isNonNegative(lSts)) {
            lSts = this.flipEvent.createNamed(pszEventName, false, false);
            ScanLog.checkStatus(lSts, "m_FlipEvent.CreateNamedEvent(pszEventName,false,false)");
        }
        if (Longs.isNonNegative(lSts)) {
            pszEventName = pszObjectName + "2";
        }
        if (Longs.isNonNegative(lSts)) {
            lSts = this.flopEvent.createNamed(pszEventName, false, false);
            ScanLog.checkStatus(lSts, "m_FlopEvent.CreateNamedEvent(pszEventName,false,false)");
        }
        // True only when both events were created; otherwise later calls return -19.
        this.initialized = Longs.isNonNegative(lSts);
        return lSts;
    }

    public long acquire(State pState) {
        long lSts;
        Receipt2[] ppEvent = new Receipt2[1];
        if (!this.initialized) {
            lSts = -19;
        } else if (pState == null) {
            lSts = -18;
        } else {
            lSts = 0;
        }
        if (Longs.isNonNegative(lSts)) {
            lSts = retrieveEvent(pState, ppEvent);
            ScanLog.checkStatus(lSts, "RetrieveEventFromState(pState,pEvent)");
        }
        if (Longs.isNonNegative(lSts)) {
            Receipt2 pAlternateEvent = this.flipEvent;
            if (ppEvent[0] == pAlternateEvent) {
                pAlternateEvent = this.flopEvent;
            }
            // The other event is reset before this one is set, so whoever is moved to the
            // alternate event next blocks until it is set again.
            pAlternateEvent.reset();
            ppEvent[0].set();
            pState.event = pAlternateEvent;
        }
        return lSts;
    }

    public long acquireTimed(State pState, long ulTimeoutMilliseconds) {
        long lSts;
        Receipt2[] ppEvent = new Receipt2[1];
        if (!this.initialized) {
            lSts = -19;
        } else if (pState == null) {
            lSts = -18;
        } else {
            lSts = 0;
        }
        if (Longs.isNonNegative(lSts)) {
            lSts = retrieveEvent(pState, ppEvent);
            ScanLog.checkStatus(lSts, "RetrieveEventFromState(state,pEvent)");
        }
        if (Longs.isNonNegative(lSts)) {
            long lSts2 = ppEvent[0].waitFor(ulTimeoutMilliseconds);
            lSts = lSts2;
            ScanLog.checkStatus(lSts2, "pEvent[0].Wait(ulTimeoutMilliseconds)");
        }
        // A status of 1 is the waitFor timeout, and then the state keeps its event. For example,
        // if a wait on flip succeeds, the state moves to flop.
        if (Longs.isNonNegative(lSts) && lSts != 1) {
            Receipt2 pAlternateEvent = this.flipEvent;
            if (ppEvent[0] == pAlternateEvent) {
                pAlternateEvent = this.flopEvent;
            }
            ppEvent[0] = pAlternateEvent;
        }
        if (Longs.isNonNegative(lSts)) {
            pState.event = ppEvent[0];
        }
        return lSts;
    }

    protected long retrieveEvent(State pState, Receipt2[] ppEvent) {
        long lSts;
        ppEvent[0] = pState.event;
        if (ppEvent[0] == this.flipEvent || ppEvent[0] == this.flopEvent) {
            ppEvent[0] = pState.event;
            return 0;
        }
        // state holds no known event yet: probe the flip event to pick the current one
        lSts = this.flipEvent.waitFor(1);
        // If flip was signaled, the probe consumes that signal through auto-reset and flop is
        // chosen; a timeout (1) picks flip. Both results count as success for the callers.
        if (Longs.isNonNegative(lSts)) {
            if (lSts != 1) {
                ppEvent[0] = this.flopEvent;
            } else {
                ppEvent[0] = this.flipEvent;
            }
        }
        return lSts;
    }
}
