/*
 * Finds the hero by matching the animation's current frame against each frame index, then passes
 * that hero's name to IntroHero.
 */
package com.jaltenor.hearthstone;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.hero.IntroHero;

/**
 * Opens the intro for the hero whose frame is showing in bottomAnimation.
 */
final class HeroImageClickListener implements View.OnClickListener {
    private MainActivity activity;

	HeroImageClickListener(MainActivity activity) {
	    this.activity = activity;	
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, IntroHero.class);
		// Frame i pairs with heroNames entry i. The loop does not stop at a match, so if several
		// frames are equal, the last matching name wins.
		for (int i = 0; i < AppConstants.heroNames.size(); i++) {
			if (activity.bottomAnimation.getCurrent().equals(
					activity.bottomAnimation.getFrame(i))) {
				intent.putExtra("heroName", (String)AppConstants.heroNames.get(i));
				Log.i("my", "MainActivity.heroNameList.get(i) -->"
						+ AppConstants.heroNames.get(i));
			}
		}
		// The screen starts even when no frame matched; in that case the intent has no heroName
		// extra.
		activity.startActivity(intent);

		activity.overridePendingTransition(R.anim.scale_anim_in, R.anim.scale_anim_out);
	}
}
