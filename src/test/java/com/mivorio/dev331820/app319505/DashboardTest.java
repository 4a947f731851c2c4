/*
 * Robolectric checks of the navigation. The manifest's launcher is Dashboard, its list has one row
 * per screen, and a tap starts the matching screen. On a section screen, only the home item is
 * taken by the app, and it returns to Dashboard with CLEAR_TOP.
 */
package com.mivorio.dev331820.app319505;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	@Test
	public void launcherListsTheSectionsAndOpensTheOneChosen() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.mivorio.dev331820.app319505");
		assertEquals(Dashboard.class.getName(), launch.getComponent().getClassName());

		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, launch).setup().get();
		ListView list = dashboard.getListView();
		// Eight rows, one per entry of Dashboard.SECTIONS.
		assertEquals(8, list.getAdapter().getCount());
		// Index 2 is the third row, so its label reads Section 3.
		assertEquals("Section 3", list.getAdapter().getItem(2).toString());

		shadowOf(list).performItemClick(2);
		Intent started = shadowOf(dashboard).getNextStartedActivity();
		// Position 2 maps to SECTIONS[2], which is Website188166.
		assertEquals(Website188166.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void homeItemReturnsToTheDashboardAndOtherItemsAreLeftToTheScreen() {
		Website188170 screen = Robolectric.buildActivity(Website188170.class).setup().get();

		// An id the screen does not handle returns false and starts nothing.
		assertFalse(shadowOf(screen).clickMenuItem(android.R.id.copy));
		assertNull(shadowOf(screen).getNextStartedActivity());

		assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Dashboard.class.getName(), started.getComponent().getClassName());
		// The flag is tested by bit mask because the intent may also carry other flags.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
