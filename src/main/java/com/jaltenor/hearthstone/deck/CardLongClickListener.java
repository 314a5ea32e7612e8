/*
 * Handles a long press on a card row by adding that card to the current deck or removing it. The
 * deck is AppConstants.selectedCards, a ';'-delimited id string with one entry per copy. A card
 * present twice is removed entirely, a card present once gets a second copy, and an absent card is
 * appended. AppConstants.totalCost changes with it, both values are written back through
 * CardDatabase.updateDeckCards, and the activity's header, list and mana-curve grid are refreshed.
 */
package com.jaltenor.hearthstone.deck;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.database.AppConstants;

final class CardLongClickListener implements AdapterView.OnItemLongClickListener {
    /**
     * The owning activity, whose package-private adapters and header text this listener updates.
     */
    private CardListForDeck deck;

    CardLongClickListener(CardListForDeck deck) {
        this.deck = deck;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Matches the ';id;id;' pattern, so only a card held twice is removed; for id 7 the string
        // ';3;7;7;' becomes ';3;'.
        if (AppConstants.selectedCards.contains(";" + this.deck.cardAdapter.getItems().get(position).getId() + ";" + this.deck.cardAdapter.getItems().get(position).getId() + ";")) {
            AppConstants.selectedCards = AppConstants.selectedCards.replace(";" + this.deck.cardAdapter.getItems().get(position).getId() + ";" + this.deck.cardAdapter.getItems().get(position).getId() + ";", ";");
            // Shifting left by one doubles the cost because both copies leave, so a cost of "3"
            // subtracts 6. getCost must hold an integer string for parseInt.
            AppConstants.totalCost -= Integer.parseInt(this.deck.cardAdapter.getItems().get(position).getCost()) << 1;
            CardDatabase.updateDeckCards(AppConstants.currentDeckName, AppConstants.selectedCards, String.valueOf(AppConstants.totalCost));
            Toast.makeText(this.deck, this.deck.cardAdapter.getItems().get(position).getName() + " <-移出- " + AppConstants.currentDeckName, Toast.LENGTH_SHORT).show();
        } else {
            // The ';' on both sides keeps id 7 from matching inside 17.
            if (AppConstants.selectedCards.contains(";" + this.deck.cardAdapter.getItems().get(position).getId() + ";")) {
                // Replacing ';7;' with ';7;7;' puts the second copy next to the first, which is
                // the adjacency the removal check above relies on.
                AppConstants.selectedCards = AppConstants.selectedCards.replace(";" + this.deck.cardAdapter.getItems().get(position).getId() + ";", ";" + this.deck.cardAdapter.getItems().get(position).getId() + ";" + this.deck.cardAdapter.getItems().get(position).getId() + ";");
            } else {
                // Appending the id plus ';' keeps the ';'-delimited form only when the string
                // already ends with ';'.
                AppConstants.selectedCards = AppConstants.selectedCards + this.deck.cardAdapter.getItems().get(position).getId() + ";";
            }
            // Adds one copy's cost, in both the second-copy case and the new-card case.
            AppConstants.totalCost += Integer.parseInt(this.deck.cardAdapter.getItems().get(position).getCost());
            CardDatabase.updateDeckCards(AppConstants.currentDeckName, AppConstants.selectedCards, String.valueOf(AppConstants.totalCost));
            Toast.makeText(this.deck, this.deck.cardAdapter.getItems().get(position).getName() + " -放入-> " + AppConstants.currentDeckName, Toast.LENGTH_SHORT).show();
        }
        this.deck.deckInfoText.setText("当前卡组[" + AppConstants.currentDeckName + "]：" + (AppConstants.selectedCards.split(";").length == 0 ? 0 : AppConstants.selectedCards.split(";").length - 1) + "/30 -- 总费: " + AppConstants.totalCost);
        this.deck.cardAdapter.notifyDataSetChanged();
        // Recounts costs from the updated string instead of adjusting the old counts, then passes
        // them to the grid.
        AppConstants.costCounts = CardDatabase.countCardCosts(AppConstants.selectedCards);
        this.deck.gridAdapter.setCounts(AppConstants.costCounts);
        this.deck.gridAdapter.notifyDataSetChanged();
        // Returning true consumes the long press.
        return true;
    }
}
