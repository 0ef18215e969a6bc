/*
 * Android handler callback that settles ScanAPI ownership for one ConnectionType, reading and
 * writing that owner's state field, logging the claim and notifying its listener with false when
 * the state moves to -2.
 */
package scanapi.core;

import android.os.Handler;
import android.os.Message;

class ScanOwnershipHandler implements Handler.Callback {

    final ConnectionType owner;

    ScanOwnershipHandler(ConnectionType owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Message 1 acts only while state is -1 and message 2 only while it is -3; other states
        // ignore the message, so a late one cannot notify twice.
        switch (msg.what) {
            case 1:
                if (this.owner.state == -1) {
                    ConnectionType.logger.log(1, this.owner.name + " is claiming ScanAPI ownership after waiting for a bit");
                    this.owner.state = -2;
                    if (this.owner.listener != null) {
                        this.owner.listener.onScanApiOwnershipChange(this.owner.context, false);
                    }
                }
                break;
            case 2:
                if (this.owner.state == -3) {
                    ConnectionType.logger.log(1, this.owner.name + " is claiming ScanAPI ownership after " + this.owner.otherName + " is NOT claiming it");
                    this.owner.state = -2;
                    if (this.owner.listener != null) {
                        this.owner.listener.onScanApiOwnershipChange(this.owner.context, false);
                    }
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
