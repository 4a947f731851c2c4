/*
 * Builds the alert a screen uses for a failed page load, without showing it: the page_error
 * message and one OK button.
 */
package com.mivorio.dev331820.app319505;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the dialog a screen shows when its page fails to load.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	public static Dialog createDialog(Activity activity) {
		// A null listener makes OK only dismiss the dialog.
		return new AlertDialog.Builder(activity)
				.setMessage(R.string.page_error)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
