/*
 * Mirrors page-load progress onto the refresh item of Website188170. It writes the screen's
 * showProgressOnCreate flag first, then calls showRefreshProgress or hideRefreshProgress to match.
 */
package com.mivorio.dev331820.app319505;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh spinner of Website188170 while a page loads.
 */
public class Website188170ChromeClient extends WebChromeClient
{
	private final Website188170 activity;

	public Website188170ChromeClient(Website188170 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		// the flag lets onCreateOptionsMenu replay the spinner when the menu comes later
		activity.showProgressOnCreate = newProgress < 100;
		// Any value below 100, such as 30, shows the spinner; only 100 hides it.
		if (activity.showProgressOnCreate)
		{
			activity.showRefreshProgress();
		}
		else
		{
			activity.hideRefreshProgress();
		}
	}
}
