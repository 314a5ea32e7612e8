/*
 * Exercises the deck screen under Robolectric. Each test creates a mage deck from the side panel
 * and follows the intent into CardListForDeck. It then long-presses rows, taps filter buttons,
 * searches and picks menu items. Results are read straight from the list adapter, the mana-curve
 * grid's adapter, the header text and CardDatabase, so each check sees both the screen and the
 * stored deck. Rows are built fresh with a null convertView, so no recycled view leaks old marks
 * into a check.
 */
package com.jaltenor.hearthstone;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.jaltenor.hearthstone.adapter.SelectableCardAdapter;
import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.deck.CardListForDeck;
import com.jaltenor.hearthstone.model.Card;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeckBuildTest extends AppCase {

	/** A mage deck made through the side panel, and the deck screen that its creation opened. */
	private static CardListForDeck newMageDeck() throws Exception {
		// Creating the deck starts the deck screen; next waits for that intent, and the helper
		// starts it.
		MainActivity main = startMain();
		SidePanelTest.createDeck(main, 0, "快攻法", "");
		return (CardListForDeck) start(next(main));
	}

	private static ListView list(CardListForDeck deck) {
		return (ListView) deck.findViewById(R.id.card_list_v);
	}

	private static List<Integer> ids(CardListForDeck deck) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Card card : ((SelectableCardAdapter) list(deck).getAdapter()).getItems()) {
			ids.add(card.getId());
		}
		return ids;
	}

	private static void longPress(CardListForDeck deck, int position) {
		ListView list = list(deck);
		// Calls the listener itself, passing the position as both row and id.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
	}

	/** Which of the row's two marks show: "", "1" or "12". */
	private static String marks(CardListForDeck deck, int position) {
		View row = list(deck).getAdapter().getView(position, null, list(deck));
		return (row.findViewById(R.id.image_selectable_card_item_single).getVisibility() == View.VISIBLE ? "1" : "")
				+ (row.findViewById(R.id.image_selectable_card_item_double).getVisibility() == View.VISIBLE ? "2" : "");
	}

	/** The row's texts in the order they show, split by "|". */
	private static String row(CardListForDeck deck, int position) {
		ViewGroup row = (ViewGroup) list(deck).getAdapter().getView(position, null, list(deck));
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < row.getChildCount(); i++) {
			if (row.getChildAt(i) instanceof TextView) {
				texts.append("|").append(((TextView) row.getChildAt(i)).getText());
			}
		}
		return texts.toString();
	}

	/** How many of the deck's cards the mana curve shows for this cost. */
	private static String curve(CardListForDeck deck, int cost) {
		// Column index equals cost, so cost 2 reads the third column.
		GridView grid = (GridView) deck.findViewById(R.id.deck_grid_view);
		View column = grid.getAdapter().getView(cost, null, grid);
		return text(column, R.id.text_curve_column_count) + text(column, R.id.text_curve_column_bar);
	}

	/** The options menu as the window builds it: filled by the screen's onCreateOptionsMenu. */
	private static Menu menu(CardListForDeck deck) {
		// PopupMenu only lends an empty Menu; the screen fills it as the window would.
		Menu menu = new PopupMenu(deck, deck.getWindow().getDecorView()).getMenu();
		deck.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void longPressesAddACardTwiceThenRemoveItAndTheDeckFollows() throws Exception {
		CardListForDeck deck = newMageDeck();
		assertEquals("[7, 8, 9]", ids(deck).toString());
		assertEquals("|2|[随从]|霜晶学徒|1|3|法术伤害+1。", row(deck, 0));
		assertEquals("当前卡组[快攻法]：0/30 -- 总费: 0", text(deck, R.id.deck_info_text));

		// Card 7 costs 2, so one press gives 1/30, total 2 and the single mark; a second press on
		// it and one on card 8 (cost 1) give 3 cards and 2 + 2 + 1 = 5.
		longPress(deck, 0);
		assertEquals("当前卡组[快攻法]：1/30 -- 总费: 2", text(deck, R.id.deck_info_text));
		assertEquals("1", marks(deck, 0));
		longPress(deck, 0);
		longPress(deck, 1);
		assertEquals("当前卡组[快攻法]：3/30 -- 总费: 5", text(deck, R.id.deck_info_text));
		assertEquals("12", marks(deck, 0));
		// Every press is written through at once, with ids in the order added.
		assertEquals(";7;7;8;", CardDatabase.getDeckCardList("快攻法"));
		assertEquals(5, CardDatabase.getDeckTotalCost("快攻法"));
		// The curve counts copies per cost: two at cost 2, one at cost 1, none at 6.
		assertEquals("2", curve(deck, 2));
		assertEquals("1", curve(deck, 1));
		assertEquals("0", curve(deck, 6));

		// A third press on a card already held twice removes both copies, leaving ;8; and total 1.
		longPress(deck, 0);
		assertEquals("当前卡组[快攻法]：1/30 -- 总费: 1", text(deck, R.id.deck_info_text));
		assertEquals("", marks(deck, 0));
		assertEquals(";8;", CardDatabase.getDeckCardList("快攻法"));
		assertEquals("0", curve(deck, 2));

		// A fresh screen rebuilt from the same intent reads the deck back from the database, so
		// card 8 in row 1 keeps its single mark.
		CardListForDeck reopened = start(CardListForDeck.class, deck.getIntent());
		assertEquals("当前卡组[快攻法]：1/30 -- 总费: 1", text(reopened, R.id.deck_info_text));
		assertEquals("1", marks(reopened, 1));
		assertEquals("1", curve(reopened, 1));
	}

	@Test
	public void filtersSearchAndMenuChangeTheList() throws Exception {
		CardListForDeck deck = newMageDeck();
		assertEquals(R.drawable.icon_class_magic,
				resource((android.widget.ImageView) deck.findViewById(R.id.class_icon_button)));
		// Filter button 1 swaps the list to rogue cards and toasts the class; the class icon
		// brings the mage list back.
		deck.findViewById(R.id.filter_button_1).performClick();
		assertEquals("[16, 17, 18]", ids(deck).toString());
		assertEquals("-卡牌类别：盗贼-", toast());
		deck.findViewById(R.id.extra_button).performClick();
		assertEquals("[28, 29, 30, 31]", ids(deck).toString());
		deck.findViewById(R.id.class_icon_button).performClick();
		assertEquals("[7, 8, 9]", ids(deck).toString());

		((EditText) deck.findViewById(R.id.et_search_box_for_deck)).setText(" 刃 ");
		deck.findViewById(R.id.btn_search_button_for_deck).performClick();
		assertEquals("[17, 27]", ids(deck).toString());
		((EditText) deck.findViewById(R.id.et_search_box_for_deck)).setText(" ");
		deck.findViewById(R.id.btn_search_button_for_deck).performClick();
		assertEquals("[17, 27]", ids(deck).toString());

		// Card 27 is added twice and card 17 once; the deck view then lists each held card once,
		// 27 first.
		longPress(deck, 1);
		longPress(deck, 1);
		longPress(deck, 0);
		Menu menu = menu(deck);
		deck.onOptionsItemSelected(menu.findItem(R.id.menu_show_for_deck));
		assertEquals("[27, 17]", ids(deck).toString());

		// Each pick toggles the item's title and swaps which buttons show: filter 10 in place of
		// the class icon, then back with the extra button shown.
		MenuItem others = menu.findItem(R.id.menu_show_others_for_deck);
		assertEquals("其他职业", others.getTitle().toString());
		assertEquals(View.INVISIBLE, deck.findViewById(R.id.filter_button_10).getVisibility());
		deck.onOptionsItemSelected(others);
		assertEquals(deck.getString(R.string.menu_show_warlock_for_deck), others.getTitle().toString());
		assertEquals(View.VISIBLE, deck.findViewById(R.id.filter_button_10).getVisibility());
		assertEquals(View.INVISIBLE, deck.findViewById(R.id.class_icon_button).getVisibility());
		deck.onOptionsItemSelected(others);
		assertEquals("其他职业", others.getTitle().toString());
		assertEquals(View.INVISIBLE, deck.findViewById(R.id.filter_button_10).getVisibility());
		assertEquals(View.VISIBLE, deck.findViewById(R.id.extra_button).getVisibility());

		// The description item shows the screen's help text, and Back finishes the screen.
		deck.onOptionsItemSelected(menu.findItem(R.id.menu_desc_for_deck));
		assertEquals(deck.getString(R.string.desc_card_list_for_deck), shadowOf(dialog()).getMessage());
		deck.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(deck.isFinishing());
	}

	@Test
	public void deckScreenClosesItselfWhenNoDeckIsCurrent() throws Exception {
		CardListForDeck deck = newMageDeck();
		// Clearing the current deck and passing through pause and resume makes the screen finish
		// itself.
		AppConstants.currentDeckName = "";
		resume(deck);
		assertTrue(deck.isFinishing());
	}
}
