/*
 * Long-press handler that asks the activity to show its card search dialog and returns true, so
 * the long press counts as consumed.
 */
package com.jaltenor.hearthstone;

import android.view.View;

final class CardClassLongClickListener implements View.OnLongClickListener {
    private MainActivity activity;
	

	CardClassLongClickListener(MainActivity activity) {
	    this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View view) {
		activity.showDialog(MainActivity.SEARCHCARDDIALOG);
		return true;
	}
}
