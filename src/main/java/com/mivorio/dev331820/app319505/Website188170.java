package com.mivorio.dev331820.app319505;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website188170 extends SherlockActivity
{
	// static declarations
	private static IconHelper iconHelper = new IconHelper();

	// member variable declarations
	int navigationMode = -1;

	private int selectedIndex = -1;

	boolean pageLoaded = false;

	/**
	 * Read in onCreateOptionsMenu. showRefreshProgress does nothing while the menu does not exist
	 * yet, so when this is true the spinner is shown as soon as the menu is built.
	 */
	boolean showProgressOnCreate = false;

	private MenuItem refreshItem;

	/**
	 * One value drives four WebView settings in onCreate: zoom controls, zoom support, overview
	 * mode and wide viewport.
	 */
	private boolean zoomEnabled = true;

	WebView webView;

	boolean geolocationEnabled = false;

	/**
	 * Calls a public no-argument WebView method by name through reflection, so the code still runs
	 * where that method does not exist. A missing method, an access failure or an exception thrown
	 * inside the call is swallowed. Nothing happens before onCreate has set webView.
	 */
	private void invokeWebView(String methodName)
	{
		// call the WebView method by name, if it exists on this platform
		if (webView != null)
		{
			try
			{
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			}
			catch (NoSuchMethodException e)
			{
				// ignored
			}
			catch (IllegalAccessException e)
			{
				// ignored
			}
			catch (InvocationTargetException e)
			{
				// ignored
			}
		}
	}

	/**
	 * Swaps the refresh icon for the indeterminate progress layout; hideRefreshProgress puts the
	 * icon back by clearing the action view.
	 */
	protected final void showRefreshProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideRefreshProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed()
	{
		// notify ads of the back button press
		AdLifecycle.backPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website188170);

		// -1 means no style has been chosen yet, so only that value is replaced by the helper's
		// default; onStart reapplies whatever value ends up here.
		if (navigationMode == -1)
			navigationMode = ActionBarHelper.getDefaultStyle(this);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			ActionBarHelper.setHomeIcon(actionBar, false,
					iconHelper.loadIcon(this, "button_grid"));
			ActionBarHelper.applyStyle(actionBar, navigationMode);
		}

		// start webview cookie sync manager
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website188170ChromeClient(this));
		
		if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Website188170ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// PluginState exists only from API 8, so it is set only when SDK_INT is above ECLAIR_MR1
		// (API 7).
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1)
		{
			webView.getSettings()
					.setPluginState(android.webkit.WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		// add download listener
		webView.setDownloadListener(new Website188170DownloadListener(this));

		// load passed in page if present
		String navigationPage = "";
		Intent myIntent = getIntent();
		if (myIntent != null)
		{
			navigationPage = myIntent
					.getStringExtra("com.mivorio.dev331820.app319505.NAVIGATION_PAGE");
		}
		
		if (navigationPage != null && !navigationPage.equals(""))
		{
			webView.loadUrl("file:///android_asset/Website188170" + navigationPage);
		}
		else if (savedInstanceState != null)
		{
			webView.restoreState(savedInstanceState);
		}
		else
		{
			webView.loadUrl(getString(R.string.Website188170_webview_content));
		}

		// attach ad banner if needed
		AdLifecycle.attach(this,
				(LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);

		AnalyticsTracker.track(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		switch (id)
		{
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

		// Looked up after both menus are inflated and kept, so the spinner can be toggled later.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnCreate)
		{
			showRefreshProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		AdLifecycle.destroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// if the back key is pressed and we can goback in the history, do it,
		// otherwise close the activity

		boolean eventConsumed = false;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			eventConsumed = true;
		}
		else
		{
			eventConsumed = super.onKeyDown(keyCode, event);
		}
		return eventConsumed;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean processed = false;
		switch (item.getItemId())
		{
		case R.id.refresh: // attempt to refresh the page
			if (webView != null)
			{
				webView.reload();
			}
			// Refresh counts as handled even when there is no WebView to reload.
			processed = true;
			break;
		default:
			processed = ActionBarHelper.handleMenuItem(this, item)
					|| super.onOptionsItemSelected(item);
			break;
		}
		return processed;
	}

	@Override
	protected void onPause()
	{
		// Ads are paused before super.onPause and the WebView, and cookie sync stops last;
		// onResume restarts them after super.onResume, with the ads last.
		AdLifecycle.pauseAll();
		AdLifecycle.pause(this);
		super.onPause();
		invokeWebView("onPause");

		// stop webview cookie sync manager
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		invokeWebView("onResume");

		// start webview cookie sync manager
		CookieSyncManager.getInstance().startSync();

		AdLifecycle.resume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The same bundle reaches restoreState in onCreate, but only when the intent names no
		// page.
		webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		AdLifecycle.start(this);
		ActionBarHelper.updateStyle(getSupportActionBar(), navigationMode);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		AdLifecycle.stopAll();
	}
}
