/*
 * Drives the card-browsing screens under Robolectric from a fresh install. Each test reaches the
 * main screen through startMain and taps a class button, the top image or the search dialog. It
 * then starts the intent that came out and checks its extras and what the next screen shows.
 * Lists, pagers, galleries and the single-card screen are all fed from the installed database, so
 * the expected ids, names and counts are that data's. Pictures arrive on loader threads, which is
 * why assertPictureLoaded polls instead of reading once.
 */
package com.jaltenor.hearthstone;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;

import com.jaltenor.hearthstone.adapter.PictureGridAdapter;
import com.jaltenor.hearthstone.card.CardDetailGallery;
import com.jaltenor.hearthstone.card.CardDetailViewPager;
import com.jaltenor.hearthstone.card.IntroCardDetail;
import com.jaltenor.hearthstone.card.IntroCardList;
import com.jaltenor.hearthstone.database.CardDatabase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CardBrowseTest extends AppCase {

	/**
	 * Class names in button order: BUTTON_CLASSES[i] is the cardClass extra that a tap on
	 * BUTTONS[i] must send.
	 */
	private static final String[] BUTTON_CLASSES = { "德鲁伊", "猎人", "法师", "圣骑士", "牧师", "盗贼", "萨满", "术士", "战士" };
	private static final int[] BUTTONS = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
			R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8, R.id.imageButton9 };

	/** Waits for the image loader's threads to put a card picture (8 by 8) into the view. */
	static void assertPictureLoaded(ImageView view) throws InterruptedException {
		// Up to 100 rounds, each running 20 ms of main-looper time and sleeping 20 ms of real time
		// so the loader threads can post; that bounds the wait near 4 seconds, after which the
		// assertion below decides.
		for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable
				&& view.getDrawable().getIntrinsicWidth() == 8); i++) {
			idle(20);
			Thread.sleep(20);
		}
		assertEquals(8, view.getDrawable().getIntrinsicWidth());
	}

	/**
	 * The top image's long press opens the search dialog, whose whole view is the text box; null
	 * means the positive button started no screen.
	 */
	private static Activity search(MainActivity main, String word) throws Exception {
		main.findViewById(R.id.topImage).performLongClick();
		((EditText) dialogView()).setText(word);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
		Intent intent = shadowOf(main).getNextStartedActivity();
		return intent == null ? null : start(intent);
	}

	@Test
	public void classButtonsOpenTheirClassAndAnEmptyClassOpensNothing() throws Exception {
		MainActivity main = startMain();
		for (int i = 0; i < BUTTONS.length; i++) {
			main.findViewById(BUTTONS[i]).performClick();
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertStarted(IntroCardList.class, intent);
			assertEquals(BUTTON_CLASSES[i], intent.getStringExtra("cardClass"));
		}
		// A plain tap on the top image, not a long press, opens the neutral list.
		main.findViewById(R.id.topImage).performClick();
		assertEquals("中立", shadowOf(main).getNextStartedActivity().getStringExtra("cardClass"));

		// Emptying the druid rows directly exercises the guard: with no cards the button starts
		// nothing and only toasts.
		CardDatabase.getInstance().openDatabase("hearthstonedb.db")
				.execSQL("delete from t_card where cardClass=?", new Object[] { "德鲁伊" });
		main.findViewById(R.id.imageButton1).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("-数据为空-", toast());
	}

	@Test
	public void searchOpensTheMatchesOrSaysWhyNot() throws Exception {
		MainActivity main = startMain();
		// The spaces around the word are trimmed before the extra is set, and the only match, id
		// 29, fills the first cell.
		Activity list = search(main, " 龙 ");
		assertEquals("龙", list.getIntent().getStringExtra("cardInfo"));
		GridView grid = (GridView) list.findViewById(R.id.grid);
		assertEquals(29, grid.getItemIdAtPosition(0));

		// Blank input and a word with no matches each start nothing and each toast its own reason.
		assertNull(search(main, "  "));
		assertEquals("-搜索内容为空-", toast());
		assertNull(search(main, "不存在的牌"));
		assertEquals("-搜索卡牌为空-", toast());
	}

	@Test
	public void cardGridShowsTheClassAndOpensTheTappedCard() throws Exception {
		MainActivity main = startMain();
		main.findViewById(R.id.imageButton3).performClick();
		IntroCardList list = (IntroCardList) start(shadowOf(main).getNextStartedActivity());
		GridView grid = (GridView) list.findViewById(R.id.grid);
		// Mage holds three cards; the grid's item id is the card id, so cell 1 reports 8.
		assertEquals(3, grid.getCount());
		assertEquals(8, grid.getItemIdAtPosition(1));
		View cell = grid.getChildAt(1);
		assertEquals("碎晶飞弹", text(cell, R.id.cardname));
		assertPictureLoaded((ImageView) cell.findViewById(R.id.cardimg));

		// The tap sends the card id 8, not the cell index 1, as cardPosition.
		grid.performItemClick(cell, 1, 8);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertStarted(CardDetailViewPager.class, intent);
		assertEquals("法师", intent.getStringExtra("cardClass"));
		assertEquals(8, intent.getIntExtra("cardPosition", 0));

		shadowOf(list).clickMenuItem(R.id.about_menu);
		assertEquals(list.getString(R.string.menu_help_intro_cardlist), shadowOf(dialog()).getMessage());
		list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(list.isFinishing());
	}

	@Test
	public void searchGridPacksThreeIdsToAColumnAndAnEmptyCellOnlyToasts() throws Exception {
		IntroCardList list = start(IntroCardList.class,
				new Intent().putExtra("cardInfo", "中立").setClass(startMain(), IntroCardList.class));
		GridView grid = (GridView) list.findViewById(R.id.grid);
		long[] ids = new long[grid.getCount()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = grid.getItemIdAtPosition(i);
		}
		// Four matches fill six cells; 0 marks an empty cell, and the matches come in the order
		// 28, 31, 29, 30.
		assertEquals("[28, 31, 29, 0, 30, 0]", java.util.Arrays.toString(ids));
		// Tapping an empty cell starts nothing and toasts instead.
		grid.performItemClick(grid.getChildAt(3), 3, 0);
		assertNull(shadowOf(list).getNextStartedActivity());
		assertEquals("-空卡-", toast());

		// A real cell forwards the search word as cardInfo and the card id 29 as cardPosition.
		grid.performItemClick(grid.getChildAt(2), 2, 29);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals("中立", intent.getStringExtra("cardInfo"));
		assertEquals(29, intent.getIntExtra("cardPosition", 0));

		// Reusing cell 0's view for empty position 3 must blank the name to a space and drop the
		// old picture, or a recycled cell would keep showing a card.
		View cell = ((PictureGridAdapter) grid.getAdapter()).getView(3, grid.getChildAt(0), grid);
		assertEquals(" ", text(cell, R.id.cardname));
		assertNull(((ImageView) cell.findViewById(R.id.cardimg)).getDrawable());
		// An intent with neither cardInfo nor cardClass gives an empty grid.
		list = start(IntroCardList.class, new Intent(list, IntroCardList.class));
		assertEquals(0, ((GridView) list.findViewById(R.id.grid)).getCount());
	}

	@Test
	public void cardPagesOpenAtTheTappedCardWithItsTextsAndIcons() throws Exception {
		MainActivity main = startMain();
		CardDetailViewPager pager = start(CardDetailViewPager.class, new Intent(main, CardDetailViewPager.class)
				.putExtra("cardClass", "法师").putExtra("cardPosition", 8));
		ViewPager viewPager = (ViewPager) pager.findViewById(R.id.card_detail_viewpager);
		// Three mage pages, opened at index 1 because card id 8 is the second mage card.
		assertEquals(3, viewPager.getAdapter().getCount());
		assertEquals(1, viewPager.getCurrentItem());
		View page = null;
		// The pager holds only pages near the current one, in no fixed child order, so the page is
		// found by its name text.
		for (int i = 0; i < viewPager.getChildCount(); i++) {
			if (text(viewPager.getChildAt(i), R.id.text_card_detail_item_name_cn).equals("碎晶飞弹")) {
				page = viewPager.getChildAt(i);
			}
		}
		assertEquals("1", text(page, R.id.text_card_detail_item_cost));
		assertEquals("无", text(page, R.id.text_card_detail_item_name_en));
		assertEquals("0", text(page, R.id.text_card_detail_item_attack));
		assertEquals("法师", text(page, R.id.text_card_detail_item_card_type));
		assertEquals("0", text(page, R.id.text_card_detail_item_health));
		assertEquals("基础", text(page, R.id.text_card_detail_item_set));
		assertEquals("碎得越细，飞得越远。", text(page, R.id.text_card_detail_item_durability));
		assertEquals("法术", text(page, R.id.text_card_detail_item_type));
		assertEquals("造成2点伤害，随机分配到敌人身上。", text(page, R.id.text_card_detail_item_description_cn));
		// Type and rarity icons are checked by the resource id the drawable was built from.
		assertEquals(R.drawable.icon_class_magic, resource((ImageView) page.findViewById(R.id.image_card_detail_item_type_icon)));
		assertEquals(R.drawable.icon_rarity_common, resource((ImageView) page.findViewById(R.id.image_card_detail_item_rarity_icon)));
		assertPictureLoaded((ImageView) page.findViewById(R.id.image_card_detail_item_image));

		// A search-opened pager also lands on index 1 for cardPosition 3, and losing then
		// regaining focus must not move it.
		pager = start(CardDetailViewPager.class, new Intent(main, CardDetailViewPager.class)
				.putExtra("cardInfo", "随从").putExtra("cardPosition", 3));
		viewPager = (ViewPager) pager.findViewById(R.id.card_detail_viewpager);
		assertEquals(1, viewPager.getCurrentItem());
		pager.onWindowFocusChanged(false);
		pager.onWindowFocusChanged(true);
		assertEquals(1, viewPager.getCurrentItem());
		// After a jump away and back, ViewPager's default offscreen limit of one leaves just the
		// current page and its two neighbours attached.
		viewPager.setCurrentItem(6, false);
		viewPager.setCurrentItem(1, false);
		assertEquals(3, viewPager.getChildCount());
	}

	@Test
	public void cardGallerySelectsTheCardOfTheIntent() throws Exception {
		MainActivity main = startMain();
		CardDetailGallery screen = start(CardDetailGallery.class, new Intent(main, CardDetailGallery.class)
				.putExtra("cardClass", "法师").putExtra("cardPosition", 9));
		Gallery gallery = (Gallery) screen.findViewById(R.id.card_detail_gallery);
		// Mage has three cards, and cardPosition 9 selects the third.
		assertEquals(3, gallery.getCount());
		assertEquals(2, gallery.getSelectedItemPosition());
		assertEquals("秘银构装体", text(gallery.getSelectedView(), R.id.text_card_detail_item_name_cn));
		assertEquals(R.drawable.icon_rarity_legendary,
				resource((ImageView) gallery.getSelectedView().findViewById(R.id.image_card_detail_item_rarity_icon)));
		assertEquals(R.drawable.icon_class_magic,
				resource((ImageView) gallery.getSelectedView().findViewById(R.id.image_card_detail_item_type_icon)));

		screen = start(CardDetailGallery.class, new Intent(main, CardDetailGallery.class).putExtra("cardInfo", "龙"));
		gallery = (Gallery) screen.findViewById(R.id.card_detail_gallery);
		assertEquals(1, gallery.getCount());
		assertEquals("铜鳞雏龙", text(gallery.getSelectedView(), R.id.text_card_detail_item_name_cn));

		screen = start(CardDetailGallery.class, new Intent(main, CardDetailGallery.class)
				.putExtra("cardClass", "德鲁伊").putExtra("cardPosition", 3));
		gallery = (Gallery) screen.findViewById(R.id.card_detail_gallery);
		// Focus loss and return keep the druid gallery's selection at index 2.
		screen.onWindowFocusChanged(false);
		screen.onWindowFocusChanged(true);
		assertEquals(2, gallery.getSelectedItemPosition());
	}

	@Test
	public void oneCardShowsAllItsTextsPictureAndIcons() throws Exception {
		IntroCardDetail card = start(IntroCardDetail.class,
				new Intent(startMain(), IntroCardDetail.class).putExtra("id", 29));
		assertEquals("铜鳞雏龙", text(card, R.id.name));
		assertEquals("稀有", text(card, R.id.rarity));
		assertEquals("5", text(card, R.id.cost));
		assertEquals("4", text(card, R.id.attack));
		assertEquals("6", text(card, R.id.health));
		assertEquals("中立", text(card, R.id.set));
		assertEquals("随从", text(card, R.id.cardClass));
		assertEquals("龙", text(card, R.id.subtitle));
		assertEquals("战吼：如果你手中有龙牌，获得+1/+1。", text(card, R.id.description));
		assertEquals("鳞片还软，脾气已经很硬了。", text(card, R.id.flavor));
		// Read at once, without the polling used elsewhere, so this screen has set its picture
		// before the test reads it.
		assertEquals(8, ((ImageView) card.findViewById(R.id.card_image)).getDrawable().getIntrinsicWidth());
		// On this screen class_image shows the rarity icon and class_image1 a loading frame.
		assertEquals(R.drawable.icon_rarity_rare, resource((ImageView) card.findViewById(R.id.class_image)));
		assertEquals(R.drawable.loading00, resource((ImageView) card.findViewById(R.id.class_image1)));
	}
}
