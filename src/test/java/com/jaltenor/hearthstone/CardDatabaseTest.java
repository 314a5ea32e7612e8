/*
 * Calls CardDatabase's static queries once the loading screen has handed off, which leaves the
 * installed database ready.
 */
package com.jaltenor.hearthstone;

import com.jaltenor.hearthstone.database.CardDatabase;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CardDatabaseTest extends AppCase {

	@Test
	public void aMissingDeckReadsAsEmpty() throws Exception {
		next(start(Loading.class, null));
		// A deck that does not exist reads as the empty list ";", cost 0, blank class and remark,
		// and not existing.
		assertEquals(";", CardDatabase.getDeckCardList("没有"));
		assertEquals(0, CardDatabase.getDeckTotalCost("没有"));
		assertEquals("", CardDatabase.getDeckRarity("没有"));
		assertEquals("", CardDatabase.getDeckRemark("没有"));
		assertFalse(CardDatabase.deckExists("没有"));
		// A newly inserted deck starts with that same empty list and cost.
		CardDatabase.insertDeck("新组", "", "萨满");
		assertEquals(";", CardDatabase.getDeckCardList("新组"));
		assertEquals(0, CardDatabase.getDeckTotalCost("新组"));
	}

	@Test
	public void searchMatchesAnyColumnAndCostsAreCountedPerCost() throws Exception {
		next(start(Loading.class, null));
		assertEquals("[29]", Arrays.toString(CardDatabase.searchCardIds("龙")));
		assertEquals("[31]", Arrays.toString(CardDatabase.searchCardIds("10")));
		assertEquals("[8]", Arrays.toString(CardDatabase.searchCardIds("飞得越远")));
		assertEquals(2, CardDatabase.searchCards("刃").size());
		// Counts are keyed by cost: card 7 twice at cost 2 and card 8 once at cost 1, while id 99
		// matches no card, so it adds nothing.
		assertEquals("{1=1, 2=2}", CardDatabase.countCardCosts(";7;7;8;99;").toString());
		assertEquals(2, CardDatabase.getCardsByIds(";7;7;8;99;").size());
		assertEquals(2, CardDatabase.getCardsByIds(";7;7;7;").size());
		assertEquals(2, CardDatabase.getArticles().size());
	}
}
