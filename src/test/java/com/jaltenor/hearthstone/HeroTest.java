/*
 * Robolectric tests of the hero screens that are reached from the main activity. A plain tap on
 * the bottom image starts IntroHero with a heroName extra, and a long press opens a nine-hero grid
 * dialog whose cells start the same screen. IntroHero then fills its views from that name. Each
 * test starts the main activity through the shared AppCase base and reads each started intent back
 * from the activity's shadow.
 */
package com.jaltenor.hearthstone;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;

import com.jaltenor.hearthstone.hero.IntroHero;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HeroTest extends AppCase {

	@Test
	public void tapOnTheBottomImageOpensTheHeroOnShow() throws Exception {
		MainActivity main = startMain();
		main.findViewById(R.id.botImage).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertStarted(IntroHero.class, intent);
		assertEquals("吉安娜·普罗德摩尔", intent.getStringExtra("heroName"));

		// After 3500 ms of idle time the same tap opens a different hero, so the hero the image
		// opens changes over time.
		idle(3500);
		main.findViewById(R.id.botImage).performClick();
		assertEquals("安度因·乌瑞恩", shadowOf(main).getNextStartedActivity().getStringExtra("heroName"));
	}

	@Test
	public void heroPickerShowsTheNineAndOpensTheTappedOne() throws Exception {
		MainActivity main = startMain();
		main.findViewById(R.id.botImage).performLongClick();
		AlertDialog picker = dialog();
		GridView grid = (GridView) dialogView();
		assertEquals(9, grid.getCount());
		// Builds the first cell straight from the adapter, with no view to recycle, to check which
		// drawable position 0 shows.
		ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.image_card_calc_item);
		assertEquals(R.drawable.hero_mage, resource(first));

		// Position 4 is the fifth hero. Tapping it both starts IntroHero and dismisses the picker,
		// as checked at the end.
		grid.performItemClick(null, 4, 4);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertStarted(IntroHero.class, intent);
		assertEquals("瓦莉拉·萨古纳尔", intent.getStringExtra("heroName"));
		assertFalse(picker.isShowing());
	}

	@Test
	public void heroPageShowsTheHeroAndItsMenu() throws Exception {
		MainActivity main = startMain();
		// Starts IntroHero directly with the extra that a tap would supply.
		IntroHero hero = start(IntroHero.class, new Intent(main, IntroHero.class).putExtra("heroName", "古尔丹"));
		assertEquals("古尔丹", text(hero, R.id.hero_name));
		assertEquals("术士", text(hero, R.id.hero_class));
		assertEquals("追逐禁忌力量的术士，不惜一切代价。", text(hero, R.id.hero_description));
		assertEquals("生命分流：抽一张牌，受到2点伤害。", text(hero, R.id.hero_details));
		assertEquals("30", text(hero, R.id.hero_footer));
		assertEquals(R.drawable.icon_class_warlock, resource((ImageView) hero.findViewById(R.id.hero_class_icon)));
		// Only checks that a drawable was loaded, by its intrinsic width of 8.
		assertEquals(8, ((ImageView) hero.findViewById(R.id.hero_image)).getDrawable().getIntrinsicWidth());

		shadowOf(hero).clickMenuItem(R.id.menu_more);
		assertEquals(hero.getString(R.string.about_content), shadowOf(dialog()).getMessage());
		hero.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(hero.isFinishing());

		// A name that matches no hero leaves the name empty and the image without a drawable, and
		// the activity still starts.
		IntroHero nobody = start(IntroHero.class, new Intent(main, IntroHero.class).putExtra("heroName", "无名"));
		assertEquals("", text(nobody, R.id.hero_name));
		assertEquals(null, ((ImageView) nobody.findViewById(R.id.hero_image)).getDrawable());
	}
}
