/*
 * Makes the search box's cursor visible when the box is tapped; SearchButtonClickListener hides it
 * again after a search.
 */
package com.jaltenor.hearthstone.deck;

import android.view.View;

final class SearchBoxClickListener implements View.OnClickListener {
    private CardListForDeck deck;

    SearchBoxClickListener(CardListForDeck deck) {
        this.deck = deck;
    }

    @Override
    public final void onClick(View v) {
        this.deck.searchBox.setCursorVisible(true);
    }
}
