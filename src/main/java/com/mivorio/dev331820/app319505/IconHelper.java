/*
 * Looks up a drawable by its resource name at run time rather than by an R constant.
 */
package com.mivorio.dev331820.app319505;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads the app's drawables by resource name.
 */
public class IconHelper {

	/**
	 * @param context Context whose package holds the drawable
	 * @param name Resource name of the drawable, such as "button_grid"
	 * @return The drawable of that name
	 */
	public Drawable loadIcon(Context context, String name) {
		// getIdentifier gives 0 when the package has no drawable of that name, and getDrawable(0)
		// then throws Resources.NotFoundException.
		int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		return context.getResources().getDrawable(id);
	}
}
