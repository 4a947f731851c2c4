/*
 * Mirrors page-load progress onto the refresh item of Website188167. It writes the screen's
 * showProgressOnMenu flag first, then shows or hides the spinner to match.
 */
package com.mivorio.dev331820.app319505;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh spinner of Website188167 while a page loads.
 */
public class Website188167ChromeClient extends WebChromeClient {
	private final Website188167 activity;

	public Website188167ChromeClient(Website188167 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The flag lets onCreateOptionsMenu replay the spinner when the menu comes later.
		activity.showProgressOnMenu = newProgress < 100;
		// Any value below 100, such as 30, shows the spinner; only 100 hides it.
		if (activity.showProgressOnMenu) {
			activity.showProgress();
		} else {
			activity.hideProgress();
		}
	}
}
