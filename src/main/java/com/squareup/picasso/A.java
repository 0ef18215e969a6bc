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
                a_2 action = (a_2) msg.obj;
                if (action.f().p) {
                    T.a("Main", "canceled", action.b.d(), "target got garbage collected");
                }
                B.access$2200(action.a, action.j());
                break;
            }
            case 8: {
                // Each entry is passed to the a method of its own f.
                List<i> batch = (List<i>) msg.obj;
                for (int index = 0, n = batch.size(); index < n; index++) {
                    i hunter = batch.get(index);
                    hunter.f.a(hunter);
                }
                break;
            }
            case 13: {
                // Each entry is passed to the b method of its own a.
                List<a_2> batch = (List<a_2>) msg.obj;
                for (int index = 0, n = batch.size(); index < n; index++) {
                    a_2 action = batch.get(index);
                    action.a.b(action);
                }
                break;
            }
            default:
                throw new AssertionError("Unknown handler message received: " + msg.what);
        }
    }

}
