/*
 * Confirm handler for the card search dialog. It trims the input and rejects an empty query. It
 * opens IntroCardList only when CardDatabase finds at least one card id for the query; otherwise
 * it shows a toast.
 */
package com.jaltenor.hearthstone;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.jaltenor.hearthstone.card.IntroCardList;
import com.jaltenor.hearthstone.database.CardDatabase;

final class SearchCardClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
	private final EditText input;

	SearchCardClickListener(MainActivity activity, EditText input) {
	    this.activity = activity;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Input made only of spaces counts as empty.
		if (input.getText().toString().trim().equals("")) {
			Toast.makeText(activity, "-搜索内容为空-",
					Toast.LENGTH_SHORT).show();
		} else if (CardDatabase.getInstance().searchCardIds(
						input.getText().toString().trim()).length > 0) {
			// The search above runs only to test for matches; the query text itself is passed in
			// cardInfo, not the ids that were found.
			Intent intent = new Intent(activity,
			        IntroCardList.class);
			intent.putExtra("cardInfo", input.getText().toString().trim());
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.scale_anim_in,R.anim.scale_anim_out);
		} else {
			Toast.makeText(activity, "-搜索卡牌为空-",
					Toast.LENGTH_SHORT).show();
		}
	}
}
