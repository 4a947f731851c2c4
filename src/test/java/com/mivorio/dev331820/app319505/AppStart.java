// The app's start under Robolectric: it opens the manifest's MAIN/LAUNCHER activity as Android
// does and prints what it shows; with -Dsection=N it then taps the N-th section and prints that
// screen's title and the page its WebView loaded. It asserts nothing, and its name keeps it out
// of the plain test run: mvn -q test -Dtest=AppStart [-Dsection=N]
package com.mivorio.dev331820.app319505;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the manifest's MAIN/LAUNCHER activity the way the home screen would, so the run
		// starts at whatever class the manifest names.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity launcher = open(launch);
		System.out.println(launcher.getTitle());
		// android.R.id.list is the id a list activity gives its ListView.
		ListView list = (ListView) launcher.findViewById(android.R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Rows are printed 1-based, which is the same numbering -Dsection takes.
			System.out.println((i + 1) + ". " + list.getAdapter().getItem(i));
		}

		String section = System.getProperty("section", "");
		// Without -Dsection, the run ends after the listing.
		if (section.isEmpty()) {
			return;
		}
		// The printed number is 1-based but the click position is 0-based, so -Dsection=3 taps
		// position 2. Text that is not a number throws NumberFormatException.
		shadowOf(list).performItemClick(Integer.parseInt(section) - 1);
		// The click only records the started intent, and open turns that intent into a running
		// activity.
		Activity screen = open(shadowOf(launcher).getNextStartedActivity());
		System.out.println(screen.getTitle());
		System.out.println(shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start, resume and visible, so its menu and
		// first page load have run before anything is read.
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
