/*
 * Robolectric checks of the section screens, driven through their WebView shadows. They cover page
 * choice and settings, history across recreation, back handling, the refresh spinner, downloads,
 * the error dialog, lifecycle forwarding and analytics logging. Each test builds its own screen
 * and calls the client, listener or key events that screen installed. It then reads what the
 * shadows recorded. The tests spread over different section classes, which relies on the screens
 * behaving alike.
 */
package com.mivorio.dev331820.app319505;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreenTest {

	/**
	 * This is the intent extra a screen reads to open a page other than index.html; its value is
	 * appended after the screen's asset folder.
	 */
	private static final String PAGE_EXTRA = "com.mivorio.dev331820.app319505.NAVIGATION_PAGE";

	private static WebView webView(Activity screen) {
		return (WebView) screen.findViewById(R.id.webView1);
	}

	private static ShadowWebView shadowWebView(Activity screen) {
		return shadowOf(webView(screen));
	}

	@Test
	public void everySectionShowsItsActionBarAndLoadsItsShippedPage() throws Exception {
		// Every class in SECTIONS must be a SherlockActivity, or the assignment throws
		// ClassCastException.
		for (Class<?> section : Dashboard.SECTIONS) {
			@SuppressWarnings("unchecked")
			SherlockActivity screen = Robolectric
					.buildActivity((Class<SherlockActivity>) section).setup().get();
			String name = section.getSimpleName();

			ActionBar actionBar = screen.getSupportActionBar();
			assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, actionBar.getNavigationMode());
			ImageView home = (ImageView) screen.getWindow().getDecorView()
					.findViewById(android.R.id.home);
			assertEquals(R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());
			assertEquals("file:///android_asset/" + name + "/index.html",
					shadowWebView(screen).getLastLoadedUrl());
			// Opening the asset proves the page ships with the app; a missing file throws
			// IOException and fails the test.
			screen.getAssets().open(name + "/index.html").close();

			WebSettings settings = webView(screen).getSettings();
			// The class name is the failure message, so it names the screen whose setting is off.
			assertTrue(name, settings.getJavaScriptEnabled());
			assertTrue(name, settings.getDomStorageEnabled());
			assertTrue(name, settings.getBuiltInZoomControls());
		}
	}

	@Test
	public void navigationPageExtraOpensThatPageAndAnEmptyOneFallsBackToTheDefault() {
		Intent intent = new Intent().putExtra(PAGE_EXTRA, "/x.html");
		Website188169 screenB = Robolectric.buildActivity(Website188169.class, intent).setup().get();
		assertEquals("file:///android_asset/Website188169/x.html",
				shadowWebView(screenB).getLastLoadedUrl());

		intent = new Intent().putExtra(PAGE_EXTRA, "");
		// An empty extra loads index.html, as no extra would.
		Website188160 screenA = Robolectric.buildActivity(Website188160.class, intent).setup().get();
		assertEquals("file:///android_asset/Website188160/index.html",
				shadowWebView(screenA).getLastLoadedUrl());
	}

	@Test
	public void historySurvivesRecreation() {
		ActivityController<Website188162> controller =
				Robolectric.buildActivity(Website188162.class).setup();
		// The two pushed entries leave b.html current, with a.html behind it.
		shadowWebView(controller.get()).pushEntryToHistory("file:///android_asset/Website188162/a.html");
		shadowWebView(controller.get()).pushEntryToHistory("file:///android_asset/Website188162/b.html");
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		// Beside the page history, the base class saves the window's view state.
		assertTrue(saved.containsKey("android:viewHierarchyState"));

		// recreate destroys the screen and builds a new one from the saved bundle, and
		// controller.get() then returns the new instance.
		controller.recreate();

		WebView restored = webView(controller.get());
		assertTrue(restored.canGoBack());
		assertEquals("file:///android_asset/Website188162/b.html",
				restored.copyBackForwardList().getCurrentItem().getUrl());
	}

	@Test
	public void backStepsThroughHistoryThenClosesTheScreen() {
		Website188173 screen = Robolectric.buildActivity(Website188173.class).setup().get();
		// Back handling depends only on what canGoBack reports, so the shadow's answer is forced
		// here.
		shadowWebView(screen).setCanGoBack(true);

		pressBack(screen);
		// With history, back goes to the previous page and the screen stays open.
		assertEquals(1, shadowWebView(screen).getGoBackInvocations());
		assertFalse(screen.isFinishing());

		shadowWebView(screen).setCanGoBack(false);
		pressBack(screen);
		// Without history, goBack is not called again (the count stays at 1) and the screen
		// finishes.
		assertEquals(1, shadowWebView(screen).getGoBackInvocations());
		assertTrue(screen.isFinishing());
	}

	private static void pressBack(Activity screen) {
		// Both events are sent because the platform acts on back at the up event of a tracked down
		// event.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void refreshReloadsAndTheSpinnerFollowsPageLoading() {
		Website188166 screen = Robolectric.buildActivity(Website188166.class).setup().get();
		// The refresh item counts as handled and reloads the current page once.
		assertTrue(shadowOf(screen).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowWebView(screen).getReloadInvocations());

		// Progress 30 is below 100, so the flag is set and the refresh item's view becomes a
		// ProgressBar.
		shadowWebView(screen).getWebChromeClient().onProgressChanged(webView(screen), 30);
		assertTrue(screen.showProgressOnMenu);
		assertTrue(screen.findViewById(R.id.refresh) instanceof ProgressBar);

		// Progress 100 ends the load, so the flag clears and the item no longer shows a
		// ProgressBar.
		shadowWebView(screen).getWebChromeClient().onProgressChanged(webView(screen), 100);
		assertFalse(screen.showProgressOnMenu);
		assertFalse(screen.findViewById(R.id.refresh) instanceof ProgressBar);
	}

	@Test
	public void spinnerRequestedBeforeTheMenuIsShownOnceTheMenuExists() {
		ActivityController<Website188174> controller =
				Robolectric.buildActivity(Website188174.class).create();
		Website188174 screen = controller.get();
		shadowWebView(screen).getWebChromeClient().onProgressChanged(webView(screen), 10);
		assertTrue(screen.showProgressOnCreate);
		// The spinner cannot show without the menu, so only the flag records the request.
		assertNull(screen.findViewById(R.id.refresh));

		controller.start().resume().visible();
		// Building the menu replays the recorded flag, so the spinner appears without any further
		// progress report.
		assertTrue(screen.findViewById(R.id.refresh) instanceof ProgressBar);
	}

	@Test
	public void downloadLinkIsHandedToAnotherApp() {
		Website188170 screen = Robolectric.buildActivity(Website188170.class).setup().get();
		String url = "http://localhost/files/report.pdf";
		// The test calls the screen's own listener directly; nothing is downloaded.
		shadowWebView(screen).getDownloadListener()
				.onDownloadStart(url, "agent", "attachment", "application/pdf", 10);

		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(url, started.getDataString());
	}

	@Test
	@SuppressWarnings("deprecation")
	public void failedPageLoadShowsTheErrorDialog() {
		Website188167 screen = Robolectric.buildActivity(Website188167.class).setup().get();
		// The client ignores its arguments, so any code and text will do.
		shadowWebView(screen).getWebViewClient().onReceivedError(webView(screen),
				-2, "host lookup failed", "file:///android_asset/Website188167/gone.html");

		assertEquals(Integer.valueOf(0), shadowOf(screen).getLastShownDialogId());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Checks the English text of the dialog's message.
		assertEquals("The page could not be loaded.",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
	}

	@Test
	public void pauseAndResumeReachTheWebViewAndTheScreenIsTracked() {
		ActivityController<Website188169> controller =
				Robolectric.buildActivity(Website188169.class).setup();
		ShadowWebView webView = shadowWebView(controller.get());
		// setup ends in resume, which must reach the WebView's onResume.
		assertTrue(webView.wasOnResumeCalled());

		controller.pause();
		assertTrue(webView.wasOnPauseCalled());
		// Takes the screen through the rest of its life before the log is read.
		controller.resume().pause().stop().destroy();

		// ShadowLog keeps every Log call, and AnalyticsTracker logs the screen's simple class name
		// under its own tag.
		boolean tracked = ShadowLog.getLogsForTag("AnalyticsTracker").stream()
				.anyMatch(log -> log.msg.equals("Website188169"));
		assertTrue(tracked);
	}
}
