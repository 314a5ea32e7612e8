/*
 * Validates the trimmed deck name before anything is written: a blank name, or one that
 * CardDatabase already holds, only shows a toast. On success the deck row is inserted, the shared
 * AppConstants.currentDeckName is set, the activity's deckAdapter is reloaded from the database,
 * and CardListForDeck starts with a slide animation.
 */
package com.jaltenor.hearthstone;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.deck.CardListForDeck;

/**
 * Creates a new deck with the chosen AppConstants.classFilter, then opens the card picker for it.
 */
final class CreateDeckClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    private final EditText nameInput;
	private final EditText descInput;

	CreateDeckClickListener(MainActivity activity,
			EditText nameInput, EditText descInput) {
	    this.activity = activity;
		this.nameInput = nameInput;
		this.descInput = descInput;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A name made only of spaces trims to empty and is rejected here.
		if (nameInput.getText().toString().trim().equals("")) {
			Toast.makeText(activity, "-卡组名不能为空-",
					Toast.LENGTH_SHORT).show();
		} else if (!CardDatabase.getInstance().deckExists(
				nameInput.getText().toString().trim())) {
			// The description is trimmed as well and may be empty; the class comes from the static
			// set before this dialog was shown.
			CardDatabase.getInstance().insertDeck(
					nameInput.getText().toString().trim(), descInput
							.getText().toString().trim(), AppConstants.classFilter);
			// Stored in the shared static before the next screen starts, so the new deck becomes
			// the current one.
			AppConstants.currentDeckName = nameInput.getText().toString().trim();
			// Reloads the whole deck list from the database rather than appending, so the list
			// includes the row just inserted.
			activity.deckAdapter.setDeckItems(CardDatabase
					.getInstance().getDecks());
			activity.deckAdapter.notifyDataSetChanged();
			Intent intent = new Intent(activity,
			        CardListForDeck.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} else {
			Toast.makeText(activity, "-卡组名已经存在-",
					Toast.LENGTH_SHORT).show();
		}
	}

}
