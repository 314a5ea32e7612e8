/*
 * Welcome menu handler where only the row at position 2 acts. It opens MainActivity and finishes
 * the welcome screen, so it is removed from the back stack.
 */
package com.jaltenor.hearthstone;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class WelcomeItemClickListener implements AdapterView.OnItemClickListener {
    private WelcomeLoad welcome;

	WelcomeItemClickListener(WelcomeLoad welcome) {
	    this.welcome = welcome;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (position == 2) {
			Intent intent = new Intent(welcome, MainActivity.class);
			welcome.startActivity(intent);
			welcome.finish();
			welcome.overridePendingTransition(R.anim.scale_anim_in,
					R.anim.scale_anim_out);
		}
	}
}
