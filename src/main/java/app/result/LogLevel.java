/*
 * Levels 1, 2 and 3 map to Android debug, warning and error logs, and anything else logs as info.
 */
package app.result;

import android.util.Log;

class LogLevel {
	public static void log(int level, String tag, String msg) {
		switch(level) {
		case 1:
			Log.d(tag, msg);
			break;
		case 2:
			Log.w(tag, msg);
			break;
		case 3:
			Log.e(tag, msg);
			break;
		default:
			Log.i(tag, msg);
			break;
		}
	}

}
