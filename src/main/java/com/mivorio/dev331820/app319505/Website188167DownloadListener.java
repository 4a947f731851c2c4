/*
 * Answers every WebView download on Website188167 by starting an ACTION_VIEW intent for its URL,
 * which leaves the fetch to whichever app takes it.
 */
package com.mivorio.dev331820.app319505;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Website188167 to another app.
 */
public class Website188167DownloadListener implements DownloadListener {
	private final Website188167 activity;

	public Website188167DownloadListener(Website188167 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// The user agent, disposition, MIME type and length are not passed on.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
