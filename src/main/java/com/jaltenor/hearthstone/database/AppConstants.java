/*
 * Holds app-wide static state that every screen can read and write, plus two lookup tables. Call
 * initImageMap and initLegendaryNames before anything reads cardImages or legendaryNames, because
 * both stay null until then. cardImages is one raw map that mixes several kinds of key, so a
 * reader must cast each value to the type its key group stores.
 */
package com.jaltenor.hearthstone.database;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppConstants {
	
	public static boolean initialized = true;
	
	public static String searchText = "";
	public static String classFilter = "";
	
	public static String separator = ";";
	
	public static int maxCostCount = 0;
	public static int loadCount = 0;
	
	//类别 和 名称 记录
	public static Map cardImages;
	
	public static List legendaryNames;
	
	public static SparseIntArray resourceIds = new SparseIntArray(); 
	
	  public static void initImageMap()
	  {
		// Three kinds of key share this map. String names map to Integer values, Integer keys map
		// to class-name Strings, and hero names with a "Rarity" suffix map to their class name, so
		// a suffixed key never collides with the plain hero key. IntroCardDetail casts lookups by
		// trimmed rarity and class name to Integer, so those keys must keep Integer values.
		cardImages = new HashMap();
		//职业图标
		cardImages.put("德鲁伊", 2130837527);
		cardImages.put("猎人", 2130837529);
		cardImages.put("法师", 2130837531);
		cardImages.put("圣骑士", 2130837534);
		cardImages.put("牧师", 2130837536);
		cardImages.put("盗贼", 2130837538);
		cardImages.put("萨满", 2130837540);
		cardImages.put("术士", 2130837542);
		cardImages.put("战士", 2130837544);
		cardImages.put("中立", 2130837556);
		//控件 id 对应的职业名称
		cardImages.put(2131361794, "德鲁伊");
		cardImages.put(2131361793, "猎人");
		cardImages.put(2131361795, "法师");
		cardImages.put(2131361800, "圣骑士");
		cardImages.put(2131361796, "牧师");
		cardImages.put(2131361798, "盗贼");
		cardImages.put(2131361803, "萨满");
		cardImages.put(2131361799, "术士");
		cardImages.put(2131361802, "战士");
		cardImages.put(2131361804, "中立");
		cardImages.put(2131361872, "德鲁伊");
		cardImages.put(2131361874, "猎人");
		cardImages.put(2131361871, "法师");
		cardImages.put(2131361876, "圣骑士");
		cardImages.put(2131361877, "牧师");
		cardImages.put(2131361870, "盗贼");
		cardImages.put(2131361875, "萨满");
		cardImages.put(2131361878, "术士");
		cardImages.put(2131361873, "战士");
		cardImages.put(2131361879, "中立");
		cardImages.put(2131361880, "?");
		cardImages.put(2131361881, "中立");

		//base 
		cardImages.put("基础", 2130837549);
		cardImages.put("普通", 2130837549);
		cardImages.put("稀有", 2130837552);
		cardImages.put("史诗", 2130837550);
		cardImages.put("传说", 2130837551);
		
		//英雄
		cardImages.put("玛法里奥·怒风", 2130837516);
		cardImages.put("雷克萨·雷玛", 2130837517);
		cardImages.put("吉安娜·普罗德摩尔", 2130837518);
		cardImages.put("光明使者乌瑟尔", 2130837519);
		cardImages.put("安度因·乌瑞恩", 2130837520);
		cardImages.put("瓦莉拉·萨古纳尔", 2130837521);
		cardImages.put("萨尔", 2130837522);
		cardImages.put("加洛什·地狱咆哮", 2130837524);
		cardImages.put("古尔丹", 2130837523);
		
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
	  public static void initLegendaryNames()
	  { 
		 
		  // Each call builds a new list and replaces any earlier one. The nine names match the
		  // hero keys in cardImages, in a different order.
		  legendaryNames = new ArrayList();
		  legendaryNames.add("吉安娜·普罗德摩尔");
		  legendaryNames.add("雷克萨·雷玛");
		  legendaryNames.add("光明使者乌瑟尔");
		  legendaryNames.add("安度因·乌瑞恩");
		  legendaryNames.add("瓦莉拉·萨古纳尔");
		  legendaryNames.add("玛法里奥·怒风");
		  legendaryNames.add("萨尔");
		  legendaryNames.add("加洛什·地狱咆哮");
		  legendaryNames.add("古尔丹");
	  }
}
