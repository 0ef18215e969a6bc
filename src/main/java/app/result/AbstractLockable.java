/*
 * Base for lockable objects that pair an OwnedLock with an optional owner, a counter, a mode, a
 * label and a Lookup handler, while subclasses supply execute and executeAsync. Initialize stores
 * the name and the timeout and then starts the lock, so it has to succeed before acquireLock,
 * whose wait uses that timeout. Status codes are longs, and -18 marks a null argument. Calls that
 * go through the owner do nothing when no owner is set.
 */
package app.result;

import scanapi.core.Longs;
import scanapi.core.Lookup;
import scanapi.core.Slots;

abstract class AbstractLockable {
    protected Lookup handler;
    protected String label;
    protected OwnedLock m_Lock = new OwnedLock();
    protected String m_ObjectName = null;
    protected SessionOwner m_Owner = null;
    /**
     * Changed only through setCount, increment and decrement; nothing here bounds it, so decrement
     * can take it below zero.
     */
    protected int m_nCount = 0;
    protected int m_nMode = 0;
    /**
     * Starts at Slots.SLOT_0 and goes back to it on reset; Initialize replaces it with the
     * caller's timeout.
     */
    protected long m_ulTimeout = Slots.SLOT_0;

    public AbstractLockable() {
    }

    public abstract long execute(Session2 session2, int i, Toggle toggle, Session2[] session2Arr);

    public abstract long executeAsync(Session2 session2, int i, Toggle toggle, Session2[] session2Arr);

    public boolean isReady() {
        return true;
    }

    /**
     * A null name gives -18 and stores nothing. If start reports a failure, reset undoes the name
     * and timeout that were just stored, so a failed call leaves no partial state behind.
     */
    public long Initialize(String pszObjectName, long ulTimeout) {
        long returnCode = 0;
        if (pszObjectName == null) {
            returnCode = -18;
        }
        if (Longs.isNonNegative(returnCode)) {
            this.m_ulTimeout = ulTimeout;
            this.m_ObjectName = pszObjectName;
            returnCode = this.m_Lock.start(false);
            ScanLog.checkStatus(returnCode, "m_Lock.Initialize()");
        }
        if (!Longs.isNonNegative(returnCode)) {
            reset();
        }
        return returnCode;
    }

    public long reset() {
        this.m_ulTimeout = Slots.SLOT_0;
        this.m_ObjectName = null;
        this.m_Lock.reset();
        return 0;
    }

    public SessionOwner getOwner() {
        return this.m_Owner;
    }

    public long getTimeout() {
        return this.m_ulTimeout;
    }

    public String getObjectName() {
        return this.m_ObjectName;
    }

    public String getLabel() {
        return this.label;
    }

    public int getCount() {
        return this.m_nCount;
    }

    public int getMode() {
        return this.m_nMode;
    }

    public long acquireLock() {
        long returnCode = this.m_Lock.acquire(this.m_ulTimeout);
        ScanLog.checkStatus(returnCode, "m_Lock.Lock()");
        return returnCode;
    }

    public long increment() {
        setCount(getCount() + 1);
        return 0;
    }

    public long releaseLock() {
        long returnCode = this.m_Lock.release();
        ScanLog.checkStatus(returnCode, "m_Lock.Unlock()");
        return returnCode;
    }

    public Session2 getOwnerValue() {
        if (this.m_Owner != null) {
            return this.m_Owner.getSession();
        }
        return null;
    }

    public Lookup getHandler() {
        return this.handler;
    }

    public void setMode(int nMode) {
        this.m_nMode = nMode;
    }

    public long decrement() {
        setCount(getCount() - 1);
        return 0;
    }

    public void setCount(int nCount) {
        this.m_nCount = nCount;
    }

    public void setOwner(SessionOwner pOwner) {
        this.m_Owner = pOwner;
    }

    /**
     * A null holder returns -18 and is left untouched; otherwise the holder gets the current
     * label, which may itself be null.
     */
    public long copyLabelTo(StringHolder label) {
        long returnCode = 0;
        if (label == null) {
            returnCode = -18;
        }
        if (Longs.isNonNegative(returnCode)) {
            label.setValue(this.label);
        }
        return returnCode;
    }

    public void setHandler(Lookup lookup) {
        this.handler = lookup;
    }

    public void notifyOwner(Session2 session) {
        if (this.m_Owner != null) {
            this.m_Owner.handleSession(session);
        }
    }
}
