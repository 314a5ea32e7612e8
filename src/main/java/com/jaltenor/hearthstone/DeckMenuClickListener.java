/*
 * Acts on the deck menu dialog by item position. 0 opens CardListForDeck with a left slide, 1
 * rebuilds and shows MainActivity's update-deck dialog, and 2 deletes a deck and refreshes the
 * activity's deck list. Any other position does nothing.
 */
package com.jaltenor.hearthstone;

import android.content.DialogInterface;
import android.content.Intent;

import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.deck.CardListForDeck;

final class DeckMenuClickListener implements DialogInterface.OnClickListener {
	private MainActivity activity ;
	DeckMenuClickListener(MainActivity mainActivity) {
		activity = mainActivity;
		
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch(which)
		{
			case  0: 
				Intent intent = new Intent(activity, CardListForDeck.class);
		        activity.startActivity(intent);
		        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
			case  1: 
			    // The update dialog is built anew, so its
			    // fields show the deck that was tapped this time.
			    activity.removeDialog(MainActivity.UPDATEDECKDIALOG);
			    activity.showDialog(MainActivity.UPDATEDECKDIALOG);
				break;
			case  2 : 
				// Deletion goes by the shared AppConstants.currentDeckName, so that name must
				// already hold the chosen deck; the adapter is then reloaded from getDecks before
				// notifyDataSetChanged redraws the list.
				CardDatabase.getInstance().deleteDeck(AppConstants.currentDeckName);
                activity.deckAdapter.setDeckItems(CardDatabase.getInstance().getDecks());
                activity.deckAdapter.notifyDataSetChanged();
				break; 
		}
	}

}
