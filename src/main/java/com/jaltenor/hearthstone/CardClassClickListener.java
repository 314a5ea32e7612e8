package com.jaltenor.hearthstone;

import android.content.Intent;
import android.view.View;

import com.jaltenor.hearthstone.card.IntroCardList;
import com.jaltenor.hearthstone.database.AppConstants;

/**
 * Opens the card list for the class of the button that was tapped.
 */
final class CardClassClickListener implements View.OnClickListener {
    private MainActivity activity;
    
	CardClassClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
    public final void onClick(View view) {
        // The view ID is the key, so a button with no entry in cardImages passes a null cardClass
        // extra.
        Intent intent = new Intent(activity, IntroCardList.class);
        intent.putExtra("cardClass",
                (String) AppConstants.cardImages.get(view.getId()));

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
}
