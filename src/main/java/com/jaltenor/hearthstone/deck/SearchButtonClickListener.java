/*
 * Runs a card search for the trimmed text in the search box and shows the results in the
 * activity's card list. After a search it hides the cursor and the soft keyboard, undoing what
 * SearchBoxClickListener turns on.
 */
package com.jaltenor.hearthstone.deck;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jaltenor.hearthstone.database.CardDatabase;

final class SearchButtonClickListener implements View.OnClickListener {
    private CardListForDeck deck;

    SearchButtonClickListener(CardListForDeck deck) {
        this.deck = deck;
    }

    @Override
    public final void onClick(View v) {
        // Blank or whitespace-only input does nothing and leaves the current list and keyboard as
        // they are.
        if (!this.deck.searchBox.getText().toString().trim().equals("")) {
            this.deck.cardAdapter.setItems(CardDatabase.searchCards(this.deck.searchBox.getText().toString().trim()));
            this.deck.cardAdapter.notifyDataSetChanged();
            InputMethodManager imm = (InputMethodManager) this.deck.getSystemService(Context.INPUT_METHOD_SERVICE);
            this.deck.searchBox.setCursorVisible(false);
            // Uses the button's window token; flag 0 hides the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
