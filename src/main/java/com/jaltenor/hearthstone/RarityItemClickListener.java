/*
 * Takes the class filter for the tapped row from AppConstants, then moves on to the create deck
 * dialog.
 */
package com.jaltenor.hearthstone;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.jaltenor.hearthstone.database.AppConstants;

final class RarityItemClickListener implements AdapterView.OnItemClickListener {
    private MainActivity activity;
	private final AlertDialog dialog;

	RarityItemClickListener(MainActivity activity,
			AlertDialog dialog) {
	    this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The lookup key is the hero name at this position followed by the suffix Rarity; for a
		// name X, the key is XRarity.
		AppConstants.classFilter = (String) AppConstants.cardImages
				.get(AppConstants.heroNames.get(position) + "Rarity");
		// classFilter is set before the create dialog shows, because CreateDeckClickListener
		// stores it with the new deck.
		activity.showDialog(MainActivity.CREATEDECKDIALOG);
		dialog.dismiss();
	}
}
