package com.squareup.picasso;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

final class A extends Handler {

    A(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(final Message msg) {
        // Any what code not handled here throws AssertionError on this handler's looper.
        switch (msg.what) {
            case 3: {
                // the target of an action was garbage collected
                Action action = (Action) msg.obj;
                if (action.getPicasso().loggingEnabled) {
                    Utils.log("Main", "canceled", action.request.logId(), "target got garbage collected");
                }
                Picasso.access$000(action.picasso, action.getTarget());
                break;
            }
            case 8: {
                // Each entry is passed to the a method of its own f.
                List<BitmapHunter> batch = (List<BitmapHunter>) msg.obj;
                for (int index = 0, n = batch.size(); index < n; index++) {
                    BitmapHunter hunter = batch.get(index);
                    hunter.picasso.complete(hunter);
                }
                break;
            }
            case 13: {
                // Each entry is passed to the b method of its own a.
                List<Action> batch = (List<Action>) msg.obj;
                for (int index = 0, n = batch.size(); index < n; index++) {
                    Action action = batch.get(index);
                    action.picasso.resumeAction(action);
                }
                break;
            }
            default:
                throw new AssertionError("Unknown handler message received: " + msg.what);
        }
    }

}
