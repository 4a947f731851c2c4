/*
 * Shows web content in a WebView inside an ActionBarSherlock activity, with ad and analytics calls
 * tied to the activity lifecycle. onCreate styles the action bar, configures the WebView, then
 * loads the first page from an intent extra, from saved state or from a string resource, in that
 * order. The refresh item and the back key both act on the same WebView. Pause and resume forward
 * to the WebView by reflection and stop or restart cookie syncing on the instance created in
 * onCreate.
 */
package com.mivorio.dev331820.app319505;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website188167 extends SherlockActivity {
	WebView webView;
	
   /**
    * Calls a public no-argument WebView method by name through reflection. If the method is
    * missing or the call fails, the exception is swallowed and the calling lifecycle callback
    * carries on. Does nothing before onCreate sets webView.
    */
   private void invokeWebViewMethod(String name) {
      if (this.webView != null) {
         try {
            Method method = WebView.class.getMethod(name);
            method.invoke(webView);
         } catch (NoSuchMethodException e) {
         } catch (IllegalAccessException e) {
         } catch (InvocationTargetException e) {
         }
      }
   }
	/**
	 * The value -1 means no style was chosen. onCreate then replaces it with ActionBarHelper's
	 * default, and onStart reapplies whatever value is stored here.
	 */
	int actionBarStyle = -1;
	private int savedActionBarStyle = -1;
	
	boolean keepAwake = false;
	/**
	 * Read only when the menu is built, so changing it later has no effect until
	 * onCreateOptionsMenu runs again.
	 */
	boolean showProgressOnMenu = false;
   boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	/**
	 * Null until onCreateOptionsMenu runs, and still null if neither menu resource has a refresh
	 * item; in that case both progress helpers do nothing.
	 */
	private MenuItem refreshItem;
	private static IconHelper iconLoader = new IconHelper();
	
	/**
	 * Swaps the refresh item for an indeterminate progress layout; hideProgress restores the item
	 * by clearing the action view.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		AdLifecycle.backPressed(this);
		super.onBackPressed();
	}
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website188167);

		if (actionBarStyle == -1) {
			/* Fall back to the default style if not set */
			actionBarStyle = ActionBarHelper.getDefaultStyle(this);
		}
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
		    ActionBarHelper.setHomeIcon(actionBar, false, iconLoader.loadIcon(this, "button_grid"));
			ActionBarHelper.applyStyle(actionBar, actionBarStyle);
        }
		
      // Creates the cookie sync instance that onPause and onResume later fetch with getInstance,
      // so it must exist before either of them runs.
      CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
	   webView.setWebChromeClient(new Website188167ChromeClient(this));
      if (geolocationEnabled) {
         webView.getSettings().setGeolocationEnabled(true);
      }
	   webView.setWebViewClient(new Website188167ViewClient(this));
		
		// Set options for the page
		webView.getSettings().setJavaScriptEnabled(true);             // Enable JavaScript.
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// Enable JavaScript Windows.
		webView.getSettings().setLightTouchEnabled(true);             // Enable light touch.
		webView.getSettings().setDatabaseEnabled(true);               // Enable databases
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);             // Enable DOMSTORAGE
      
		// Enable plugins.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
      }
		webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
		webView.getSettings().setSupportZoom(this.zoomEnabled);
	   webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
	   webView.getSettings().setUseWideViewPort(this.zoomEnabled);
		
		// Handle downloads.
		webView.setDownloadListener(new Website188167DownloadListener(this));
		
		// A missing extra and an empty one both fall through to the saved state or the default
		// URL.
		String initialNavigation = "";		
		Intent intent = getIntent();
		if (intent != null) {
			initialNavigation = intent.getStringExtra("com.mivorio.dev331820.app319505.NAVIGATION_PAGE");
		}
		if (initialNavigation != null && !initialNavigation.equals("")) {
			webView.loadUrl("file:///android_asset/Website188167" + initialNavigation);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website188167_webview_content));
		}
		
		AdLifecycle.attach(this, (LinearLayout) findViewById(R.id.contentLayout),  AdPosition.NONE);
		
		AnalyticsTracker.track(this);
	}
	
	/**
	 * Dialog creator
	 * 
	 * @param id The dialog id to create
	 * @return The newly create dialog
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		// Only id 0 is built here, through DialogFactory; every other id goes to the default
		// implementation.
		switch(id) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		
		return dialog;
	}

	/**
	 * Create the options menu
	 * 
	 * @param menu The menu to create
	 * @return Result from processing
	 */
	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		// Both resources inflate into one menu, so the lookup below finds the refresh item
		// whichever resource declares it.
		menuInflater.inflate(R.menu.default_options_menu, menu);
		
		refreshItem = menu.findItem(R.id.refresh);
		
		if (showProgressOnMenu) {
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Clean up on destroy
	 */
	@Override
	protected void onDestroy() {
		AdLifecycle.destroy(this);
		
		super.onDestroy();
	}
	
	/**
	 * Manage key events
	 * 
	 * @param keyCode Key event
	 * @param event Key event details
	 * @return Result from processing
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		
	   // Back first steps through the WebView's own history and consumes the key. Only when there
	   // is no earlier page does the default handling run, which can close the activity.
	   if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        result = true;
	    } else {
	    	result = super.onKeyDown(keyCode, event);
	    }
	    
	    return result;
	}

	/**
	 * Handle a selected options menu item
	 * 
	 * @param item The activated menu item
	 * @return Result from processing
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true, so the refresh case reports the item as handled even when webView is
		// null.
		boolean result = true;
		
		// Handle the menu item
		switch (item.getItemId()) {
		    case R.id.refresh : {
				if (webView != null) {
					webView.reload();
				}
				break;
			}
			default : {
				// Other items go to ActionBarHelper first and then to the superclass. The result
				// is false only when neither one handles the item.
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					if (!super.onOptionsItemSelected(item)) {
						result = false;
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Cleanup when the activity is paused.
	 */
	@Override
	protected void onPause() {
		// Ads pause before the superclass and the WebView do. onResume runs the matching steps in
		// reverse order.
		AdLifecycle.pauseAll();
		AdLifecycle.pause(this);
		
		super.onPause();
		invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
	}

	/**
	 * Prepare the requested dialog
	 * 
	 * @param id The dialog information to use
	 * @param dialog - The dialog to prepare
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	/**
	 * Resume after pause
	 */
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

		AdLifecycle.resume(this);
		
	}
	
	/**
	 * Handle instance state saving
	 * 
	 * @param outState Bundle to save data
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Writes the WebView history into the Bundle that a later onCreate receives. onCreate uses
      // it only when no navigation extra is present.
      webView.saveState(outState);
	}
	
    @Override
    protected void onStart() {
        super.onStart();

        AdLifecycle.start(this);
        
        // Runs on every start, not only on creation, so the action bar follows actionBarStyle each
        // time the activity becomes visible again.
        ActionBarHelper.updateStyle(this.getSupportActionBar(), actionBarStyle);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
		AdLifecycle.stopAll();
    }
}
