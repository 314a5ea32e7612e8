/*
 * Item handler for the hero gallery list. The tapped position indexes AppConstants.heroNames
 * directly, so the list rows must be in the same order as that list.
 */
package com.jaltenor.hearthstone;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.hero.IntroHero;

final class HeroItemClickListener implements AdapterView.OnItemClickListener {
    private MainActivity activity;
	private final AlertDialog dialog;

	HeroItemClickListener(MainActivity activity,
			AlertDialog dialog) {
	    this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, IntroHero.class);
		// For example, tapping position 2 passes heroNames entry 2 to IntroHero as the heroName
		// extra.
		intent.putExtra("heroName", (String) AppConstants.heroNames.get(position));
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.scale_anim_in,
				R.anim.scale_anim_out);
		// The gallery dialog is dismissed only after the new screen has been started.
		dialog.dismiss();
	}
}
