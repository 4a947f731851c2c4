/*
 * Static action-bar helpers shared by the section screens: they set the home icon and the
 * navigation mode, and turn a tap on the home item into a return to Dashboard. handleMenuItem
 * returns false for any item it does not own, so the calling screen can go on handling that item.
 */
package com.mivorio.dev331820.app319505;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up shared by the section screens.
 */
public final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/**
	 * @param activity The screen asking
	 * @return The navigation mode a screen uses when none is set
	 */
	public static int getDefaultStyle(Activity activity) {
		// The activity is not consulted, so every screen gets standard mode.
		return ActionBar.NAVIGATION_MODE_STANDARD;
	}

	/**
	 * Shows the icon as the home button.
	 */
	public static void setHomeIcon(ActionBar actionBar, boolean homeAsUp, Drawable icon) {
		actionBar.setIcon(icon);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	public static void applyStyle(ActionBar actionBar, int navigationMode) {
		actionBar.setNavigationMode(navigationMode);
	}

	public static void updateStyle(ActionBar actionBar, int navigationMode) {
		applyStyle(actionBar, navigationMode);
	}

	/**
	 * The home item returns to the Dashboard, closing the screens above it.
	 * 
	 * @return true when the item was handled here
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getItemId() != android.R.id.home) {
			return false;
		}
		Intent intent = new Intent(activity, Dashboard.class);
		// CLEAR_TOP brings an existing Dashboard forward and finishes the screens above it,
		// instead of stacking a second Dashboard.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		return true;
	}
}
