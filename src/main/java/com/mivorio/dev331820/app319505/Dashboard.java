/*
 * The launcher list takes its labels from R.array.sections, and a tap starts the screen class at
 * the same index of SECTIONS. The array and the list must therefore keep the same length and
 * order.
 */
package com.mivorio.dev331820.app319505;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher: lists the sections, and opens the one chosen.
 */
public class Dashboard extends SherlockListActivity {

	/** The screens in the order of R.array.sections. */
	static final Class<?>[] SECTIONS = { Website188160.class, Website188162.class,
			Website188166.class, Website188167.class, Website188169.class, Website188170.class,
			Website188173.class, Website188174.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_1,
				getResources().getTextArray(R.array.sections)));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// The row position is used directly as the array index. Tapping the third row (position 2)
		// starts Website188166.
		startActivity(new Intent(this, SECTIONS[position]));
	}
}
