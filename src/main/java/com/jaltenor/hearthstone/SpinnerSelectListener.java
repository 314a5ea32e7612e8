/*
 * Keeps the welcome screen's page indicator in step with the spinner by setting its index from the
 * selected row; clearing the selection changes nothing.
 */
package com.jaltenor.hearthstone;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    private WelcomeLoad welcome;

    SpinnerSelectListener(WelcomeLoad welcome) {
	    this.welcome = welcome;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view,
			int position, long id) {
		// Uses the row id, not the position, narrowed from long to int.
		welcome.indicator.setCurrentIndex((int) id);
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
