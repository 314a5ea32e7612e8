/*
 * Holds app-wide static state that every screen can read and write, plus two lookup tables. Call
 * initImageMap and initHeroNames before anything reads cardImages or heroNames, because
 * both stay null until then. cardImages is one raw map that mixes several kinds of key, so a
 * reader must cast each value to the type its key group stores.
 */
package com.jaltenor.hearthstone.database;

import android.util.SparseIntArray;

import com.jaltenor.hearthstone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppConstants {
	
	public static boolean debugInfo = true;
	
	public static String currentDeckName = "";
	public static String classFilter = "";
	
	public static String selectedCards = ";";
	
	public static int maxCostCount = 0;
	public static int totalCost = 0;
	
	//类别 和 名称 记录
	public static Map cardImages;
	
	public static List heroNames;
	
	public static SparseIntArray costCounts = new SparseIntArray(); 
	
	  public static void initImageMap()
	  {
		// Three kinds of key share this map. String names map to Integer values, Integer keys map
		// to class-name Strings, and hero names with a "Rarity" suffix map to their class name, so
		// a suffixed key never collides with the plain hero key. IntroCardDetail casts lookups by
		// trimmed rarity and class name to Integer, so those keys must keep Integer values.
		cardImages = new HashMap();
		//职业图标
		cardImages.put("德鲁伊", R.drawable.icon_class_druid);
		cardImages.put("猎人", R.drawable.icon_class_hunter);
		cardImages.put("法师", R.drawable.icon_class_magic);
		cardImages.put("圣骑士", R.drawable.icon_class_paladin);
		cardImages.put("牧师", R.drawable.icon_class_priest);
		cardImages.put("盗贼", R.drawable.icon_class_rogue);
		cardImages.put("萨满", R.drawable.icon_class_shaman);
		cardImages.put("术士", R.drawable.icon_class_warlock);
		cardImages.put("战士", R.drawable.icon_class_warrior);
		cardImages.put("中立", R.drawable.loading00);
		//控件 id 对应的职业名称
		cardImages.put(R.id.imageButton1, "德鲁伊");
		cardImages.put(R.id.imageButton2, "猎人");
		cardImages.put(R.id.imageButton3, "法师");
		cardImages.put(R.id.imageButton4, "圣骑士");
		cardImages.put(R.id.imageButton5, "牧师");
		cardImages.put(R.id.imageButton6, "盗贼");
		cardImages.put(R.id.imageButton7, "萨满");
		cardImages.put(R.id.imageButton8, "术士");
		cardImages.put(R.id.imageButton9, "战士");
		cardImages.put(R.id.topImage, "中立");
		cardImages.put(R.id.filter_button_3, "德鲁伊");
		cardImages.put(R.id.filter_button_5, "猎人");
		cardImages.put(R.id.filter_button_2, "法师");
		cardImages.put(R.id.filter_button_7, "圣骑士");
		cardImages.put(R.id.filter_button_8, "牧师");
		cardImages.put(R.id.filter_button_1, "盗贼");
		cardImages.put(R.id.filter_button_6, "萨满");
		cardImages.put(R.id.filter_button_9, "术士");
		cardImages.put(R.id.filter_button_4, "战士");
		cardImages.put(R.id.filter_button_10, "中立");
		cardImages.put(R.id.class_icon_button, "?");
		cardImages.put(R.id.extra_button, "中立");

		//base 
		cardImages.put("基础", R.drawable.icon_rarity_common);
		cardImages.put("普通", R.drawable.icon_rarity_common);
		cardImages.put("稀有", R.drawable.icon_rarity_rare);
		cardImages.put("史诗", R.drawable.icon_rarity_epic);
		cardImages.put("传说", R.drawable.icon_rarity_legendary);
		
		//英雄
		cardImages.put("玛法里奥·怒风", R.drawable.hero_druid);
		cardImages.put("雷克萨·雷玛", R.drawable.hero_hunter);
		cardImages.put("吉安娜·普罗德摩尔", R.drawable.hero_mage);
		cardImages.put("光明使者乌瑟尔", R.drawable.hero_paladin);
		cardImages.put("安度因·乌瑞恩", R.drawable.hero_priest);
		cardImages.put("瓦莉拉·萨古纳尔", R.drawable.hero_rogue);
		cardImages.put("萨尔", R.drawable.hero_shaman);
		cardImages.put("加洛什·地狱咆哮", R.drawable.hero_warrior);
		cardImages.put("古尔丹", R.drawable.hero_warlock);
		
		//英雄所属职业
		cardImages.put("玛法里奥·怒风Rarity", "德鲁伊");
		cardImages.put("雷克萨·雷玛Rarity", "猎人");
		cardImages.put("吉安娜·普罗德摩尔Rarity", "法师");
		cardImages.put("光明使者乌瑟尔Rarity", "圣骑士");
		cardImages.put("安度因·乌瑞恩Rarity", "牧师");
		cardImages.put("瓦莉拉·萨古纳尔Rarity", "盗贼");
		cardImages.put("萨尔Rarity", "萨满");
		cardImages.put("加洛什·地狱咆哮Rarity", "战士");
		cardImages.put("古尔丹Rarity", "术士");
		
	  }
	  
	  //英雄名称列表
	  public static void initHeroNames()
	  { 
		 
		  // Each call builds a new list and replaces any earlier one. The nine names match the
		  // hero keys in cardImages, in a different order.
		  heroNames = new ArrayList();
		  heroNames.add("吉安娜·普罗德摩尔");
		  heroNames.add("雷克萨·雷玛");
		  heroNames.add("光明使者乌瑟尔");
		  heroNames.add("安度因·乌瑞恩");
		  heroNames.add("瓦莉拉·萨古纳尔");
		  heroNames.add("玛法里奥·怒风");
		  heroNames.add("萨尔");
		  heroNames.add("加洛什·地狱咆哮");
		  heroNames.add("古尔丹");
	  }
}
