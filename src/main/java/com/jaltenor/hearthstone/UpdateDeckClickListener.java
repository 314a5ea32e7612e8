/*
 * Checks the edited name in three steps. A blank name is rejected. A changed name that already
 * exists is rejected. Anything else is written, and the deck list is reloaded from the database.
 */
package com.jaltenor.hearthstone;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;

/**
 * Saves the edit dialog as an update of the deck named by AppConstants.currentDeckName. The name is
 * trimmed before it is checked or stored.
 */
final class UpdateDeckClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
	private final EditText nameInput;
	private final EditText descInput;

	UpdateDeckClickListener(MainActivity activity,
			EditText nameInput, EditText descInput) {
	    this.activity = activity;
		this.nameInput = nameInput;
		this.descInput = descInput;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		if (nameInput.getText().toString().trim().equals("")) {
			Toast.makeText(activity, "-卡组名不能为空-",
					Toast.LENGTH_SHORT).show();
		} else if (!AppConstants.currentDeckName
				.equals(nameInput.getText().toString().trim())
				&& CardDatabase.getInstance().deckExists(
						nameInput.getText().toString().trim())) {
			// Reached only when the name changed and the new name is taken; keeping the same name
			// falls through, so only the description is updated.
			Toast.makeText(activity, "-卡组名已经存在-",
					Toast.LENGTH_SHORT).show();
		} else {
			// The old name in AppConstants.currentDeckName is passed third to identify the row. It
			// is not reassigned here, so after a rename the static still holds the old name.
			CardDatabase.getInstance().updateDeck(
					nameInput.getText().toString().trim(), descInput
							.getText().toString().trim(), AppConstants.currentDeckName);
			// Reloads the full list so the renamed or re-described deck shows at once.
			activity.deckAdapter.setDeckItems(CardDatabase
					.getInstance().getDecks());
			activity.deckAdapter.notifyDataSetChanged();
		}
	}
}
