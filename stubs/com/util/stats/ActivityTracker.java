/*
 * Stand-in for the outside analytics service that the screens report to: it is not part of this
 * app and cannot be had here, so it only logs each screen's resume and pause.
 */
package com.util.stats;

import android.app.Activity;
import android.util.Log;

public final class ActivityTracker {

	public static void onResume(Activity activity) {
		Log.i("stats", "resume " + activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		Log.i("stats", "pause " + activity.getClass().getSimpleName());
	}
}
