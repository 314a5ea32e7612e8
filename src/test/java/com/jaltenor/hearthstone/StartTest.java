/*
 * Robolectric tests of app start-up. On first run Loading copies the bundled card database,
 * records a per-file flag and a version in shared preferences, and opens WelcomeLoad. A later run
 * goes straight to MainActivity, and a stored 3.0.0 version makes Loading copy the database again
 * while carrying over the old decks. The last test drives the welcome gallery and checks that its
 * dot indicator follows the selection.
 */
package com.jaltenor.hearthstone;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Gallery;

import com.jaltenor.hearthstone.adapter.LabelAdapter;
import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.model.Deck;
import com.jaltenor.hearthstone.model.LabelItem;
import com.jaltenor.hearthstone.widget.FlowIndicator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppCase {

	/**
	 * Uses the preferences file named after CardDatabase's class string, the file where the
	 * start-up flag and version are read in these tests.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(
				CardDatabase.class.toString(), Context.MODE_PRIVATE);
	}

	@Test
	public void firstStartCopiesTheDatabaseThenOpensWelcome() throws Exception {
		Loading loading = start(Loading.class, null);
		resume(loading);
		assertStarted(WelcomeLoad.class, next(loading));
		assertTrue(loading.isFinishing());
		// Only one activity is started.
		assertNull(next(loading));
		assertTrue(DB_FILE.exists());
		assertTrue(prefs().getBoolean("hearthstonedb.db", false));
		assertEquals("4.0.0", prefs().getString("version", ""));
		assertEquals(3, CardDatabase.getCardIdsByClass("法师").length);
	}

	@Test
	public void laterStartOpensMainAtOnce() throws Exception {
		next(start(Loading.class, null));
		// Clears CardDatabase's static instance so that the next start opens the database afresh.
		setField(CardDatabase.class, null, "instance", null);
		Loading loading = start(Loading.class, null);
		assertStarted(MainActivity.class, shadowOf(loading).getNextStartedActivity());
		assertTrue(loading.isFinishing());
		assertEquals(0, CardDatabase.getDecks().size());
	}

	@Test
	public void isMigratedNeedsFlagFileAndVersion() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		next(start(Loading.class, null));
		// isMigrated holds only when the file's flag is set, the stored version is 4.0.0 and the
		// database file exists. Each of the three assertions below breaks one of these conditions.
		assertTrue(CardDatabase.isMigrated("hearthstonedb.db", context));
		assertFalse(CardDatabase.isMigrated("other.db", context));
		prefs().edit().putString("version", "3.0.0").commit();
		assertFalse(CardDatabase.isMigrated("hearthstonedb.db", context));
		prefs().edit().putString("version", "4.0.0").commit();
		DB_FILE.delete();
		assertFalse(CardDatabase.isMigrated("hearthstonedb.db", context));
	}

	@Test
	public void upgradeFrom300KeepsTheOldDecks() throws Exception {
		// Builds an old-format database with only the deck table and two decks, then marks it
		// migrated at version 3.0.0.
		DB_FILE.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(DB_FILE, null);
		old.execSQL("create table t_deck(id integer primary key, name text, remark text, rarity text,"
				+ " cardList text, totalCost text)");
		old.execSQL("insert into t_deck(name, remark, rarity, cardList, totalCost)"
				+ " values('老卡组', '旧备注', '法师', ';7;7;8;', '5')");
		old.execSQL("insert into t_deck(name, remark, rarity, cardList, totalCost)"
				+ " values('第二组', '', '战士', ';25;', '4')");
		old.close();
		prefs().edit().putBoolean("hearthstonedb.db", true).putString("version", "3.0.0").commit();

		// The version mismatch sends Loading through the copy path to WelcomeLoad. Afterwards an
		// empty search finds all 31 cards and both old decks survive with their fields.
		assertStarted(WelcomeLoad.class, next(start(Loading.class, null)));
		assertEquals(31, CardDatabase.searchCardIds("").length);
		List decks = CardDatabase.getDecks();
		assertEquals(2, decks.size());
		Deck deck = (Deck) decks.get(0);
		assertEquals("老卡组", deck.getName());
		assertEquals("旧备注", deck.getRemark());
		assertEquals(";7;7;8;", deck.getCardList());
		assertEquals("5", deck.getTotalCost());
		assertEquals("法师", CardDatabase.getDeckRarity("老卡组"));
		assertEquals("战士", CardDatabase.getDeckRarity("第二组"));
		// The total cost, stored as the text '4', is returned as an int.
		assertEquals(4, CardDatabase.getDeckTotalCost("第二组"));
		assertEquals("4.0.0", prefs().getString("version", ""));
	}

	@Test
	public void welcomePagesFollowTheGalleryAndTheThirdOpensMain() throws Exception {
		WelcomeLoad welcome = (WelcomeLoad) start(next(start(Loading.class, null)));
		Gallery gallery = (Gallery) welcome.findViewById(R.id.activity_welcome_gallery);
		List labels = ((LabelAdapter) gallery.getAdapter()).getLabels();
		assertEquals(3, labels.size());
		assertEquals("组建你自己的卡组，点击进入", ((LabelItem) labels.get(2)).getText());
		assertEquals(R.drawable.welcome_03, ((LabelItem) labels.get(2)).getBackgroundResource());
		assertEquals("查看英雄与新手教程", text(gallery.getChildAt(1), R.id.text_title_label_item));
		FlowIndicator indicator = (FlowIndicator) welcome.findViewById(R.id.activity_welcome_fi);
		// field reads the indicator's private fields.
		assertEquals(3, field(indicator, "dotCount"));
		assertEquals(0, field(indicator, "currentIndex"));
		indicator.measure(0, 0);
		// Three 12 px dots plus two 8 px gaps plus 1 gives 53.
		assertEquals(3 * 12 + 2 * 8 + 1, indicator.getMeasuredWidth());

		gallery.setSelection(1);
		// Idle time lets the gallery's selection reach the indicator.
		idle(100);
		assertEquals(1, field(indicator, "currentIndex"));

		gallery.performItemClick(gallery.getChildAt(0), 0, 0);
		gallery.performItemClick(gallery.getChildAt(1), 1, 1);
		assertNull(shadowOf(welcome).getNextStartedActivity());
		assertFalse(welcome.isFinishing());
		// Only the click on the third page opens MainActivity and finishes the welcome screen.
		gallery.performItemClick(gallery.getChildAt(2), 2, 2);
		assertStarted(MainActivity.class, shadowOf(welcome).getNextStartedActivity());
		assertTrue(welcome.isFinishing());
	}
}
