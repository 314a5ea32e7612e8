/*
 * Robolectric tests of the main activity's sliding side panel and of the deck and article lists it
 * holds. The helpers find the SlideLayout among the window's decor children, feed it timed touch
 * gestures, and drive the deck dialogs. createDeck and clickChild are package-visible so other
 * tests can reuse them. The panel's state is read as the left edge of its second child after a
 * second of idle time, and deck state is checked both in the adapter and in CardDatabase.
 */
package com.jaltenor.hearthstone;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.jaltenor.hearthstone.adapter.CardGroupAdapter;
import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.deck.CardListForDeck;
import com.jaltenor.hearthstone.model.Deck;
import com.jaltenor.hearthstone.widget.SlideLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SidePanelTest extends AppCase {

	/**
	 * Searches only the decor view's direct children, and returns null if none of them is a
	 * SlideLayout.
	 */
	private static SlideLayout panel(MainActivity main) {
		ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
		for (int i = 0; i < decor.getChildCount(); i++) {
			if (decor.getChildAt(i) instanceof SlideLayout) {
				return (SlideLayout) decor.getChildAt(i);
			}
		}
		return null;
	}

	/** How far the content has slid right to show the panel; 256 is open on the 320 wide screen. */
	private static int shown(SlideLayout panel) {
		// Idles first so that any slide animation has settled before the position is read.
		idle(1000);
		return panel.getChildAt(1).getLeft();
	}

	/** A touch at the given x positions, milliseconds apart by the given steps, ending with a release. */
	private static void touch(SlideLayout panel, int[] xs, int step) {
		// Every event shares one down time, so together they form a single gesture. Event i is
		// stamped down + i * step, so step sets the speed. For example, {20, 40, 70, 100, 110} at
		// 10 ms moves 90 px in 40 ms, which is a fling, while the same path at 400 ms steps is a
		// slow drag.
		long down = SystemClock.uptimeMillis();
		for (int i = 0; i < xs.length; i++) {
			// The first event is a DOWN, the last an UP and the rest are MOVEs, all at y = 100. A
			// two-element array is just a down and an up, which is a tap.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(down, down + i * step, action, xs[i], 100, 0);
			panel.dispatchTouchEvent(event);
			event.recycle();
		}
		// Advances the clock by the gesture's whole length so that later timing matches the event
		// stamps.
		idle(xs.length * step);
	}

	static void clickChild(MainActivity main, int group, int child) {
		ExpandableListView list = (ExpandableListView) main.findViewById(R.id.deckList);
		// Expands the group first so that the child has a row in the flat list.
		list.expandGroup(group);
		// The click expects a flat list position, so the packed group and child position is
		// converted to one. The child index is passed as the id.
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
	}

	static CardGroupAdapter decks(MainActivity main) {
		return (CardGroupAdapter) ((ExpandableListView) main.findViewById(R.id.deckList)).getExpandableListAdapter();
	}

	/** Footer, class picker on the hero at heroPosition, then the deck dialog's create button. */
	static void createDeck(MainActivity main, int heroPosition, String name, String remark) {
		// The footer opens the class grid. Picking a hero opens the deck dialog, whose first two
		// children are the name field and then the remark field.
		main.findViewById(R.id.bottomTextView).performClick();
		((GridView) dialogView()).performItemClick(null, heroPosition, heroPosition);
		LinearLayout fields = (LinearLayout) dialogView();
		((EditText) fields.getChildAt(0)).setText(name);
		((EditText) fields.getChildAt(1)).setText(remark);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Gives work posted by the create button a moment to run before the caller checks the
		// results.
		idle(10);
	}

	private static String deckName(MainActivity main, int child) {
		// Child indexes count rows in the deck list, in the order the adapter holds them.
		return ((Deck) decks(main).getDeckItems().get(child)).getName();
	}

	@Test
	public void panelOpensOnFirstFocusOnlyAndFollowsTouches() throws Exception {
		MainActivity main = startMain();
		SlideLayout panel = panel(main);
		// On first start the panel opens by itself, with the content slid to 256.
		assertEquals(256, shown(panel));
		touch(panel, new int[] { 300, 300 }, 50);
		assertEquals(0, shown(panel));
		main.onWindowFocusChanged(false);
		// Losing and regaining focus does not reopen the panel, because only the first focus opens
		// it.
		main.onWindowFocusChanged(true);
		assertEquals(0, shown(panel));

		// With the panel closed, a drag that starts at x = 200, outside the left third of the 320
		// px screen, is not taken by the panel.
		touch(panel, new int[] { 200, 220, 260, 300, 300 }, 50);
		assertEquals("a drag from the right two thirds does nothing", 0, shown(panel));
		touch(panel, new int[] { 20, 60, 150, 230, 230, 230 }, 400);
		assertEquals("a slow release past half opens", 256, shown(panel));
		// Moving from 300 to 200 in 40 ms would leave the content at 156, past half of 256, yet it
		// closes. So a fast gesture is decided by its direction, not by where it ends.
		touch(panel, new int[] { 300, 280, 250, 220, 200 }, 10);
		assertEquals("a fling to the left closes", 0, shown(panel));
		// Likewise, the content ends at 90, under half, but the fast rightward move opens the
		// panel.
		touch(panel, new int[] { 20, 40, 70, 100, 110 }, 10);
		assertEquals("a fling to the right opens", 256, shown(panel));
		// From open, dragging from 300 to 150 moves the content 150 px left, to 106. That is under
		// the half mark of 128, so a slow release closes the panel.
		touch(panel, new int[] { 300, 280, 200, 150, 150, 150 }, 400);
		assertEquals("a slow release short of half closes", 0, shown(panel));
	}

	@Test
	public void listsShowTheDecksAndOneRowPerArticle() throws Exception {
		MainActivity main = startMain();
		CardGroupAdapter adapter = decks(main);
		ExpandableListView list = (ExpandableListView) main.findViewById(R.id.deckList);
		// Group 0 holds the decks, which are empty on a fresh database, and group 1 holds the two
		// articles.
		assertEquals(2, adapter.getGroupCount());
		assertEquals(0, adapter.getChildrenCount(0));
		assertEquals(2, adapter.getChildrenCount(1));
		View article = adapter.getChildView(1, 1, false, null, list);
		assertEquals("进阶技巧：对局中的资源交换", text(article, R.id.text_card_group_item_top));
		assertEquals("来源：老鹰", text(article, R.id.text_card_group_item_bottom));
		// Passes group 0's header view in as the view to recycle, checking that a reused header
		// gets group 1's title written over it.
		View header = adapter.getGroupView(1, false, adapter.getGroupView(0, false, null, list), list);
		assertEquals("新手教程", text(header, R.id.text_card_group_title));

		CardDatabase.insertDeck("控制牧", "慢慢来", "牧师");
		CardDatabase.updateDeckCards("控制牧", ";13;13;", "2");
		// The deck is written straight to the database, and only the resume brings it into the
		// adapter, as the child count shows.
		resume(main);
		assertEquals(1, adapter.getChildrenCount(0));
		View deck = adapter.getChildView(0, 0, false, null, list);
		assertEquals("卡组名：[控制牧]", text(deck, R.id.text_card_group_item_top));
		assertEquals("慢慢来", text(deck, R.id.text_card_group_item_center));
		assertEquals("2", text(deck, R.id.text_card_group_item_bottom));
	}

	@Test
	public void createDeckTakesTheHerosClassAndRefusesEmptyOrTakenNames() throws Exception {
		MainActivity main = startMain();
		// The padded name is stored trimmed, and hero 0's class is saved as the deck's rarity.
		createDeck(main, 0, " 快攻法 ", "测试");
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertStarted(CardListForDeck.class, intent);
		assertEquals("快攻法", AppConstants.currentDeckName);
		assertEquals("法师", CardDatabase.getDeckRarity("快攻法"));
		assertEquals("测试", CardDatabase.getDeckRemark("快攻法"));
		assertEquals("快攻法", deckName(main, 0));

		// A whitespace-only name counts as empty. Neither this nor the duplicate name that follows
		// starts an activity, adds a deck or changes the existing deck's class.
		createDeck(main, 8, " ", "无名");
		assertEquals("-卡组名不能为空-", toast());
		createDeck(main, 8, "快攻法", "重名");
		assertEquals("-卡组名已经存在-", toast());
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals(1, CardDatabase.getDecks().size());
		assertEquals("法师", CardDatabase.getDeckRarity("快攻法"));

		// An empty remark is accepted, and hero 8 gives a different class from hero 0.
		createDeck(main, 8, "术士组", "");
		assertEquals("术士", CardDatabase.getDeckRarity("术士组"));
	}

	@Test
	public void deckMenuViewsModifiesAndDeletesTheTappedDeck() throws Exception {
		MainActivity main = startMain();
		createDeck(main, 0, "甲", "一");
		createDeck(main, 7, "乙", "二");
		// Drops the intents started by the two creations, so that the next read sees only what the
		// deck menu starts.
		shadowOf(main).clearNextStartedActivities();

		clickChild(main, 0, 1);
		// The deck menu's items are view (0), modify (1) and delete (2). Viewing also sets the
		// current deck name.
		shadowOf(dialog()).clickOnItem(0);
		assertStarted(CardListForDeck.class, shadowOf(main).getNextStartedActivity());
		assertEquals("乙", AppConstants.currentDeckName);

		clickChild(main, 0, 0);
		shadowOf(dialog()).clickOnItem(1);
		LinearLayout fields = (LinearLayout) dialogView();
		assertEquals("甲", ((EditText) fields.getChildAt(0)).getText().toString());
		assertEquals("一", ((EditText) fields.getChildAt(1)).getText().toString());
		((EditText) fields.getChildAt(0)).setText("丙");
		((EditText) fields.getChildAt(1)).setText("三");
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
		// The renamed deck keeps its row, and its new remark is saved under the new name.
		assertEquals("丙", deckName(main, 0));
		assertEquals("三", CardDatabase.getDeckRemark("丙"));

		clickChild(main, 0, 1);
		shadowOf(dialog()).clickOnItem(1);
		fields = (LinearLayout) dialogView();
		assertEquals("乙", ((EditText) fields.getChildAt(0)).getText().toString());
		((EditText) fields.getChildAt(0)).setText("丙");
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
		assertEquals("-卡组名已经存在-", toast());
		((EditText) fields.getChildAt(0)).setText("");
		// The positive click closed the dialog even though the rename was refused, so it is shown
		// again before the empty-name attempt.
		dialog().show();
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
		assertEquals("-卡组名不能为空-", toast());
		// Neither refused edit renamed or removed the deck.
		assertTrue(CardDatabase.deckExists("乙"));

		clickChild(main, 0, 1);
		// Delete acts at once, with no confirmation step, removing the deck from both the database
		// and the list.
		shadowOf(dialog()).clickOnItem(2);
		assertFalse(CardDatabase.deckExists("乙"));
		assertEquals(1, decks(main).getChildrenCount(0));
		assertEquals("丙", deckName(main, 0));
	}

	@Test
	public void articleShowsTitleSourceAndEachPart() throws Exception {
		MainActivity main = startMain();
		// The first article row starts ArticleBrowse, which this test then launches from that
		// intent.
		clickChild(main, 1, 0);
		ArticleBrowse article = (ArticleBrowse) start(shadowOf(main).getNextStartedActivity());
		assertEquals("新手入门：从零开始组一副牌", text(article, R.id.articleTitle));
		assertEquals("来源:晨星\n\n", text(article, R.id.articleAuthor));
		ViewGroup parts = (ViewGroup) article.findViewById(R.id.articleContentLayout);
		// The content holds six views. Children 1 and 4 are chapter headings, 3 is an image and 5
		// is body text.
		assertEquals(6, parts.getChildCount());
		assertEquals("第一章：认识法力曲线", ((TextView) parts.getChildAt(1)).getText().toString());
		assertEquals(8, ((ImageView) parts.getChildAt(3)).getDrawable().getIntrinsicWidth());
		assertEquals("第二章：挑选职业", ((TextView) parts.getChildAt(4)).getText().toString());
		assertTrue(((TextView) parts.getChildAt(5)).getText().toString().startsWith("每个职业都有独特的英"));
		article.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(article.isFinishing());

		// A title with no matching article shows the empty-data toast.
		start(ArticleBrowse.class, new Intent(main, ArticleBrowse.class).putExtra("articleTitle", "没有这篇"));
		assertEquals("-数据为空-", toast());
	}

	@Test
	public void menuOpensTheInfoAndBackTwiceCloses() throws Exception {
		MainActivity main = startMain();
		// The menu item with id deleteDecks opens the info dialog, not a deletion.
		shadowOf(main).clickMenuItem(R.id.deleteDecks);
		assertEquals(main.getString(R.string.infoMessage), shadowOf(dialog()).getMessage());

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("-再次点击后退，退出应用-", toast());
		// A key other than back clears the pending back, so the back that follows only re-arms it.
		main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// Regaining focus also clears it, so the activity only finishes at the second of two
		// consecutive backs with nothing in between.
		main.onWindowFocusChanged(true);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
	}
}
