/*
 * Android service that, once created, runs a Timer firing immediately and then every second. Each
 * tick posts a Runnable to mHandler that only logs a debug line. onDestroy cancels and drops the
 * timer so no ticks outlive the service, and onBind returns null, so the service can be started
 * but not bound.
 */
package com.zaldenex.zaldenex.coretools;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.zaldenex.zaldenex.Application;

import timber.log.Timber;

import java.util.Timer;
import java.util.TimerTask;

public class SnapscanPollService extends Service {

    Application app;
    private Timer mTimer = null;
    /**
     * Tick period in milliseconds: 1 * 1000 = 1000, one tick per second.
     */
    public static final long NOTIFY_INTERVAL = 1 * 1000;

    public SnapscanPollService() {
    }

    @Override
    public void onCreate() {
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            mTimer = new Timer();
        }

        mTimer.scheduleAtFixedRate(new SnapscanTimerTask(), 0, NOTIFY_INTERVAL);

        app = (Application) getApplication();
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // タイマータスク
    // 現在行いたい定期処理などを記述する
    class SnapscanTimerTask extends TimerTask {
        /**
         * Runs on the Timer's background thread; posting to mHandler hands the work to the thread
         * whose Looper the Handler was built on.
         */
        @Override
        public void run() {
            // 呼び出し
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Timber.d("go");
                }
            });
        }
    }
    /**
     * Created when Android constructs the service, which happens on the main thread, so posted
     * Runnables run there.
     */
    private Handler mHandler = new Handler();
}
