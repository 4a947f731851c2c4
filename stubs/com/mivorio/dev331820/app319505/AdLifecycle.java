// Stand-in for the ad service, which is not rebuilt here: every screen asks for no banner
// (AdPosition.NONE), so it shows nothing and each lifecycle call has nothing to do.
package com.mivorio.dev331820.app319505;

import android.app.Activity;
import android.widget.LinearLayout;

public final class AdLifecycle {

	private AdLifecycle() {
	}

	public static void attach(Activity activity, LinearLayout layout, AdPosition position) {
	}

	public static void backPressed(Activity activity) {
	}

	public static void start(Activity activity) {
	}

	public static void resume(Activity activity) {
	}

	public static void pause(Activity activity) {
	}

	public static void pauseAll() {
	}

	public static void stopAll() {
	}

	public static void destroy(Activity activity) {
	}
}
