// Stand-in for the analytics service: a tracked screen's name goes to the log.
package com.mivorio.dev331820.app319505;

import android.app.Activity;
import android.util.Log;

public final class AnalyticsTracker {

	private static final String TAG = "AnalyticsTracker";

	private AnalyticsTracker() {
	}

	public static void track(Activity activity) {
		Log.i(TAG, activity.getClass().getSimpleName());
	}
}
