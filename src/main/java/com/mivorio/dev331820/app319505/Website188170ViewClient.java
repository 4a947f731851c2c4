/*
 * Reacts to any load error of the Website188170 WebView by showing managed dialog 0 of that
 * screen.
 */
package com.mivorio.dev331820.app319505;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the error dialog of Website188170 when a page fails to load.
 */
public class Website188170ViewClient extends WebViewClient
{
	private final Website188170 activity;

	public Website188170ViewClient(Website188170 activity)
	{
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl)
	{
		// The error code, description and URL are unused, so every failure shows the same dialog.
		activity.showDialog(0);
	}
}
