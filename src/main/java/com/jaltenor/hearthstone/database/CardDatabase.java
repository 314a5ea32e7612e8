/*
 * Serves the app's card, deck, hero and article data from one SQLite file through static helpers
 * that share a single instance. init stores the Context once, and each query or update then
 * reaches the database through instance.openDatabase, so init must run before any of them. On
 * first open, openDatabase copies the bundled database asset into the app's private directory,
 * records the copy and version 4.0.0 in shared preferences, and caches the open handle for later
 * calls. Deck rows from a 3.0.0 install are read before the copy and written back into the new
 * file. Decks are looked up by name, and their card lists are semicolon-separated id strings.
 */
package com.jaltenor.hearthstone.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseIntArray;

import com.jaltenor.hearthstone.model.Article;
import com.jaltenor.hearthstone.model.Card;
import com.jaltenor.hearthstone.model.Deck;
import com.jaltenor.hearthstone.model.Hero;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardDatabase {
	/**
	 * The %s is filled with the package name, giving the directory that both openDatabase and
	 * isMigrated check for the copied file.
	 */
	private static String pathFormat = "/data/data/%s/database";
	/**
	 * Stays null until init runs; every static query dereferences it.
	 */
	private static CardDatabase instance = null;

	/**
	 * Open handles keyed by database file name, so the asset is copied and opened once per process
	 * and later calls reuse the same SQLiteDatabase.
	 */
	private Map databases = new HashMap();
	private Context context = null;

	private CardDatabase(Context context) {
		this.context = context;
	}

	/**
	 * Returns null when init has not been called.
	 */
	public static CardDatabase getInstance() {
		return instance;
	}

	/**
	 * Only the first call creates the instance; a later call with another Context is ignored and
	 * the first Context is kept.
	 */
	public static void init(Context context) {
		if (instance == null) {
			instance = new CardDatabase(context);
		}
	}

	/**
	 * Only name, remark and rarity are written; cardList and totalCost are filled later by
	 * updateDeckCards, which finds the row by the same name.
	 */
	public static void insertDeck(String name, String remark, String rarity) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "insert into t_deck(name, remark, rarity) values(?, ?, ?);";
		String[] bindArgs = new String[] { name, remark, rarity };
		db.execSQL(sql, bindArgs);
	}

	/**
	 * True only when the flag for dbName is set, the stored version is exactly 4.0.0 and the file
	 * is in place. This matches the condition under which openDatabase skips the copy.
	 */
	public static boolean isMigrated(String dbName, Context context) {
		// Reads the same preferences file and keys that openDatabase writes after a successful
		// copy.
		SharedPreferences sp = context.getSharedPreferences(
				CardDatabase.class.toString(), Context.MODE_PRIVATE);
		boolean result = sp.getBoolean(dbName, false);
		String version = sp.getString("version", "");
		if (result && version.equals("4.0.0") && new File(String.format(pathFormat,
				context.getApplicationInfo().packageName) + "/" + dbName).exists()) {
			return true;
		}
		return false;
	}

	/**
	 * Streams the named asset into path 1024 bytes at a time and returns true only when the whole
	 * copy finished; any exception is printed, each stream that was opened is closed, and false is
	 * returned.
	 */
	private boolean copyAsset(String name, String path) {
		InputStream is = null;
		OutputStream os = null;

		byte[] buffer = new byte[1024];
		try {
			is = context.getAssets().open(name);
			// FileOutputStream truncates an existing file, so a recopy replaces the old database
			// wholesale.
			os = new FileOutputStream(path);

			while (true) {
				int count = is.read(buffer);
				// read returns -1 at the end of the stream; a 0 is also treated as the end.
				if (count <= 0) {
					break;
				}

				os.write(buffer, 0, count);
			}
			is.close();
			os.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (is != null)
					is.close();
				if (os != null)
					os.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Returns the raw picData blob for the card id, or null when no row has that id.
	 */
	public static byte[] getCardPicture(int id) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select picData from t_card where id=?";
		Cursor cursor = db.rawQuery(sql, new String[] { id + "" });
		byte[] bytes;
		if (cursor.moveToFirst()) {
			bytes = cursor.getBlob(cursor.getColumnIndex("picData"));
		} else {
			bytes = null;
		}
		cursor.close();
		return bytes;
	}

	/**
	 * Returns null when no card has the id.
	 */
	public static String getCardName(int id) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select name from t_card where id=?";
		Cursor cursor = db.rawQuery(sql, new String[] { id + "" });
		String name;
		if (cursor.moveToFirst()) {
			name = cursor.getString(cursor.getColumnIndex("name"));
		} else {
			name = null;
		}
		cursor.close();
		return name;
	}

	/**
	 * Builds one Deck per row of t_deck in table order, with name, remark, card list and total
	 * cost; rarity is not read here.
	 */
	public static List getDecks() {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select * from t_deck;";
		Cursor cursor = db.rawQuery(sql, null);

		List decks = new ArrayList();
		// On an empty table moveToFirst fails, but getCount is 0, so the loop never reads the
		// cursor.
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i ++) {
			Deck deck = new Deck();
			cursor.getInt(cursor.getColumnIndex("id"));
			deck.setName(cursor.getString(cursor.getColumnIndex("name")));
			deck.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
			deck.setCardList(cursor.getString(cursor.getColumnIndex("cardList")));
			deck.setTotalCost(cursor.getString(cursor.getColumnIndex("totalCost")));
			decks.add(deck);
			cursor.moveToNext();
		}
		cursor.close();

		return decks;
	}

	/**
	 * The row is found by its current name; every row with that name is updated.
	 */
	public static void updateDeck(String newName, String remark, String name) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "update t_deck set name=?, remark=? where name=?;";
		String[] bindArgs = new String[] { newName, remark, name };
		db.execSQL(sql, bindArgs);
	}

	/**
	 * The class must match cardClass exactly; the array length equals the row count, so an unknown
	 * class gives an empty array rather than null.
	 */
	public static int[] getCardIdsByClass(String cClass) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select id from t_card where cardClass=?";
		Cursor cursor = db.rawQuery(sql, new String[] { cClass });

		int[] result = new int[cursor.getCount()];
		cursor.moveToFirst();
		for (int i = 0; i < result.length; i ++) {
			result[i] = cursor.getInt(cursor.getColumnIndex("id"));
			cursor.moveToNext();
		}
		cursor.close();
		return result;
	}

	/**
	 * Returns a new Card even when the id is missing, with none of its setters called. Unlike
	 * getCardDetail this also loads picData; the id itself is not set on the result.
	 */
	public static Card getCard(int id) {
		Card card = new Card();
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select * from t_card where id=?";
		Cursor cursor = db.rawQuery(sql, new String[] { id + "" });

		if (cursor.moveToFirst()) {
			card.setAttack(cursor.getString(cursor.getColumnIndex("cardAttack")));
			card.setCardClass(cursor.getString(cursor.getColumnIndex("cardClass")));
			card.setCost(cursor.getString(cursor.getColumnIndex("cardCost")));
			card.setHp(cursor.getString(cursor.getColumnIndex("cardHP")));
			card.setRace(cursor.getString(cursor.getColumnIndex("cardRace")));
			card.setRarity(cursor.getString(cursor.getColumnIndex("cardRarity")));
			card.setType(cursor.getString(cursor.getColumnIndex("cardType")));
			card.setName(cursor.getString(cursor.getColumnIndex("name")));
			card.setSkill(cursor.getString(cursor.getColumnIndex("cardSkill")));
			card.setPicData(cursor.getBlob(cursor.getColumnIndex("picData")));
			card.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
		}
		cursor.close();
		return card;
	}

	/**
	 * Returns one Article per distinct title, holding only author and title; the first row met for
	 * a title wins, and later rows with that title are skipped.
	 */
	public static List getArticles() {
		List articles = new ArrayList();
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select * from t_article;";
		Cursor cursor = db.rawQuery(sql, null);

		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i ++) {
			
			boolean isSame = false;
			// Linear scan of the articles kept so far, so the work grows with rows times distinct
			// titles; rows titled A, B, A give two entries.
			for (int j = 0; j < articles.size(); j ++) {
				if (((Article) articles.get(j)).getTitle().equals(cursor.getString(cursor.getColumnIndex("title")))) {
					isSame = true;
					break;
				}
			}
			
			if (! isSame) {
				Article article = new Article();
				article.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
				article.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				articles.add(article);
			}
			cursor.moveToNext();
		}
		cursor.close();
		return articles;
	}

	/**
	 * Fills the same columns as searchCards and getCardsByIds: id, name, type, cost, attack, HP
	 * and skill, but no picture, race, rarity or class.
	 */
	public static List getCardsByClass(String cClass) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select * from t_card where cardClass=?";
		Cursor cursor = db.rawQuery(sql, new String[] { cClass });

		List cards = new ArrayList();
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i ++) {
			Card card = new Card();
			card.setId(cursor.getInt(cursor.getColumnIndex("id")));
			card.setName(cursor.getString(cursor.getColumnIndex("name")));
			card.setType(cursor.getString(cursor.getColumnIndex("cardType")));
			card.setCost(cursor.getString(cursor.getColumnIndex("cardCost")));
			card.setAttack(cursor.getString(cursor.getColumnIndex("cardAttack")));
			card.setHp(cursor.getString(cursor.getColumnIndex("cardHP")));
			card.setSkill(cursor.getString(cursor.getColumnIndex("cardSkill")));
			cards.add(card);
			cursor.moveToNext();
		}
		cursor.close();

		return cards;
	}

	public static void updateDeckCards(String name, String cardList, String totalCost) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "update t_deck set cardList=?, totalCost=? where name=?;";
		// The name is bound last, to match the where clause.
		String[] bindArgs = new String[] { cardList, totalCost, name };
		db.execSQL(sql, bindArgs);
	}

	/**
	 * Same lookup as getCard but without picData; as in getCard, the id is not set on the result.
	 */
	public static Card getCardDetail(int id) {
		Card card = new Card();
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select * from t_card where id=?";
		Cursor cursor = db.rawQuery(sql, new String[] { id + "" });

		if (cursor.moveToFirst()) {
			card.setAttack(cursor.getString(cursor.getColumnIndex("cardAttack")));
			card.setCardClass(cursor.getString(cursor.getColumnIndex("cardClass")));
			card.setCost(cursor.getString(cursor.getColumnIndex("cardCost")));
			card.setHp(cursor.getString(cursor.getColumnIndex("cardHP")));
			card.setRace(cursor.getString(cursor.getColumnIndex("cardRace")));
			card.setRarity(cursor.getString(cursor.getColumnIndex("cardRarity")));
			card.setType(cursor.getString(cursor.getColumnIndex("cardType")));
			card.setName(cursor.getString(cursor.getColumnIndex("name")));
			card.setSkill(cursor.getString(cursor.getColumnIndex("cardSkill")));
			card.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
		}
		cursor.close();
		return card;
	}

	private String getDbDirectory() {
		return String.format(pathFormat, context.getApplicationInfo().packageName);
	}

	/**
	 * The keyword is wrapped as %keyword% and matched against ten columns; any % or _ inside it
	 * also acts as a LIKE wildcard, and SQLite's LIKE ignores ASCII case by default. For the
	 * keyword "fire", a card whose skill contains "Fire" matches.
	 */
	public static int[] searchCardIds(String keyword) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String pattern = "%" + keyword + "%";
		String sql = "select id from t_card where name like ?"
				+ " or cardRarity like ?"
				+ " or cardClass like ?"
				+ " or cardType like ?"
				+ " or cardRace like ?"
				+ " or cardCost like ?"
				+ " or cardAttack like ?"
				+ " or cardHP like ?"
				+ " or cardSkill like ?"
				+ " or remark like ?";
		// There is one bind value per placeholder, so this array must stay at ten entries while
		// the where clause has ten LIKE terms.
		Cursor cursor = db.rawQuery(sql, new String[] { pattern, pattern, pattern, pattern, pattern,
				pattern, pattern, pattern, pattern, pattern });

		int[] result = new int[cursor.getCount()];
		cursor.moveToFirst();
		for (int i = 0; i < result.length; i ++) {
			result[i] = cursor.getInt(cursor.getColumnIndex("id"));
			cursor.moveToNext();
		}
		cursor.close();
		return result;
	}

	/**
	 * Runs the same ten-column match as searchCardIds but returns list-style Card objects instead
	 * of bare ids. An empty keyword gives "%%", which matches every card with at least one
	 * non-null searched column.
	 */
	public static List searchCards(String keyword) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String pattern = "%" + keyword + "%";
		String sql = "select * from t_card where name like ?"
				+ " or cardRarity like ?"
				+ " or cardClass like ?"
				+ " or cardType like ?"
				+ " or cardRace like ?"
				+ " or cardCost like ?"
				+ " or cardAttack like ?"
				+ " or cardHP like ?"
				+ " or cardSkill like ?"
				+ " or remark like ?";
		Cursor cursor = db.rawQuery(sql, new String[] { pattern, pattern, pattern, pattern, pattern,
				pattern, pattern, pattern, pattern, pattern });

		List cards = new ArrayList();
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i ++) {
			Card card = new Card();
			card.setId(cursor.getInt(cursor.getColumnIndex("id")));
			card.setName(cursor.getString(cursor.getColumnIndex("name")));
			card.setType(cursor.getString(cursor.getColumnIndex("cardType")));
			card.setCost(cursor.getString(cursor.getColumnIndex("cardCost")));
			card.setAttack(cursor.getString(cursor.getColumnIndex("cardAttack")));
			card.setHp(cursor.getString(cursor.getColumnIndex("cardHP")));
			card.setSkill(cursor.getString(cursor.getColumnIndex("cardSkill")));
			cards.add(card);
			cursor.moveToNext();
		}

		cursor.close();
		return cards;
	}

	/**
	 * Looks up each semicolon-separated id in turn, one query per piece, and returns the found
	 * cards in list order; ids with no row are left out.
	 */
	public static List getCardsByIds(String idList) {
		String[] ids = idList.split(";");
		List cards = new ArrayList();
		for (int i = 0; i < ids.length; i ++) {
			// When an id is immediately repeated in the list, the index moves one step further.
			// For "1;5;5;", split gives ["1","5","5"]; at i=1 the list contains ";5;5;", so i
			// becomes 2 before the lookup. The last piece has nothing after it to skip to.
			if (i + 1 < ids.length && idList.contains(";" + ids[i] + ";" + ids[i] + ";")) {
				i += 1;
			}
			// A list stored as ";1;5;" splits into "", "1" and "5", and the empty first piece is
			// skipped here without a query.
			if (! ids[i].trim().equals("")) {
				SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
				String sql = "select * from t_card where id=?";
				Cursor cursor = db.rawQuery(sql, new String[] { ids[i].trim() });
				if (cursor.moveToFirst()) {
					Card card = new Card();
					card.setId(cursor.getInt(cursor.getColumnIndex("id")));
					card.setName(cursor.getString(cursor.getColumnIndex("name")));
					card.setType(cursor.getString(cursor.getColumnIndex("cardType")));
					card.setCost(cursor.getString(cursor.getColumnIndex("cardCost")));
					card.setAttack(cursor.getString(cursor.getColumnIndex("cardAttack")));
					card.setHp(cursor.getString(cursor.getColumnIndex("cardHP")));
					card.setSkill(cursor.getString(cursor.getColumnIndex("cardSkill")));
					cards.add(card);
				}
				cursor.close();
			}
		}
		return cards;
	}

	/**
	 * Maps each card cost to the number of listed cards with that cost. If ids 3 and 7 have costs
	 * 2 and 4, then ";3;7;3;" gives {2: 2, 4: 1}. Unlike getCardsByIds, repeated ids are all
	 * counted.
	 */
	public static SparseIntArray countCardCosts(String idList) {
		SparseIntArray result = new SparseIntArray();
		String[] ids = idList.split(";");
		for (int i = 0; i < ids.length; i ++) {
			if (! ids[i].trim().equals("")) {
				SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
				String sql = "select cardCost from t_card where id=?";
				Cursor cursor = db.rawQuery(sql, new String[] { ids[i].trim() });
				if (cursor.moveToFirst()) {
					// getColumnIndex returns -1 for an unknown column, and this guard skips such
					// rows. A cost stored as text that is not an integer makes Integer.parseInt
					// throw.
					if (cursor.getColumnIndex("cardCost") >= 0) {
						Log.i("my", " index --> " + cursor.getColumnIndex("cardCost") + " -- value --> " + cursor.getString(cursor.getColumnIndex("cardCost")));
						// The -1 default marks a cost not seen yet, so its count starts at 1
						// instead of adding to a missing entry.
						if (result.get(Integer.parseInt(cursor.getString(cursor.getColumnIndex("cardCost"))), -1) == -1) {
							result.put(Integer.parseInt(cursor.getString(cursor.getColumnIndex("cardCost"))), 1);
						} else {
							result.put(Integer.parseInt(cursor.getString(cursor.getColumnIndex("cardCost"))), result.get(Integer.parseInt(cursor.getString(cursor.getColumnIndex("cardCost")))) + 1);
						}
						// Remember the highest number of cards sharing one cost
						if (result.get(Integer.parseInt(cursor.getString(cursor.getColumnIndex("cardCost")))) > AppConstants.maxCostCount) {
							AppConstants.maxCostCount = result.get(Integer.parseInt(cursor.getString(cursor.getColumnIndex("cardCost"))));
						}
					}
				}
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * Returns a new Hero even when no row has the name; only a matching row fills its fields.
	 */
	public static Hero getHero(String name) {
		Hero hero = new Hero();
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select * from t_hero where name=?";
		Cursor cursor = db.rawQuery(sql, new String[] { name });
		if (cursor.moveToFirst()) {
			hero.setName(cursor.getString(cursor.getColumnIndex("name")));
			hero.setBackground(cursor.getString(cursor.getColumnIndex("heroBg")));
			hero.setHeroClass(cursor.getString(cursor.getColumnIndex("heroClass")));
			hero.setHp(cursor.getString(cursor.getColumnIndex("heroHP")));
			hero.setSkill(cursor.getString(cursor.getColumnIndex("heroSkill")));
			hero.setPicData(cursor.getBlob(cursor.getColumnIndex("picData")));
		}
		cursor.close();
		return hero;
	}

	/**
	 * Removes every row with the name, and its cardList and totalCost go with it.
	 */
	public static void deleteDeck(String name) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "delete from t_deck where name=?;";
		String[] bindArgs = new String[] { name };
		db.execSQL(sql, bindArgs);
	}

	/**
	 * Returns ";" when the deck is missing or its cardList is null, so callers always get a string
	 * in the semicolon list form that getCardsByIds and countCardCosts split.
	 */
	public static String getDeckCardList(String name) {
		String result;
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select cardList from t_deck where name=?;";
		Cursor cursor = db.rawQuery(sql, new String[] { name });
		if (cursor.moveToFirst()) {
			result = cursor.getString(cursor.getColumnIndex("cardList"));
			cursor.close();
			if (result == null) {
				result = ";";
			}
		} else {
			cursor.close();
			result = ";";
		}
		return result;
	}

	/**
	 * totalCost is stored as text and parsed here; a missing deck or a null value gives 0, and a
	 * non-numeric value makes parseInt throw.
	 */
	public static int getDeckTotalCost(String name) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select totalCost from t_deck where name=?;";
		Cursor cursor = db.rawQuery(sql, new String[] { name });
		if (cursor.moveToFirst()) {
			String cost = cursor.getString(cursor.getColumnIndex("totalCost"));
			cursor.close();
			if (cost == null) {
				return 0;
			}
			return Integer.parseInt(cost);
		}
		cursor.close();
		return 0;
	}

	/**
	 * Returns "" when the deck or its rarity is missing, so callers never get null.
	 */
	public static String getDeckRarity(String name) {
		String result;
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select rarity from t_deck where name=?;";
		Cursor cursor = db.rawQuery(sql, new String[] { name });
		if (cursor.moveToFirst()) {
			result = cursor.getString(cursor.getColumnIndex("rarity"));
			cursor.close();
			if (result == null) {
				result = "";
			}
		} else {
			cursor.close();
			result = "";
		}
		return result;
	}

	/**
	 * Uses the same empty-string fallback as getDeckRarity.
	 */
	public static String getDeckRemark(String name) {
		String result;
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select remark from t_deck where name=?;";
		Cursor cursor = db.rawQuery(sql, new String[] { name });
		if (cursor.moveToFirst()) {
			result = cursor.getString(cursor.getColumnIndex("remark"));
			cursor.close();
			if (result == null) {
				result = "";
			}
		} else {
			cursor.close();
			result = "";
		}
		return result;
	}

	/**
	 * True when at least one row has the name.
	 */
	public static boolean deckExists(String name) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select * from t_deck where name=?";
		Cursor cursor = db.rawQuery(sql, new String[] { name });
		if (cursor.moveToFirst()) {
			cursor.close();
			return true;
		} else {
			cursor.close();
			return false;
		}
	}

	/**
	 * Unlike getArticles, returns every row with the title, each with author, detail, name, title
	 * and picture.
	 */
	public static List getArticlesByTitle(String title) {
		SQLiteDatabase db = instance.openDatabase("hearthstonedb.db");
		String sql = "select * from t_article where title=?;";
		Cursor cursor = db.rawQuery(sql, new String[] { title });

		List articles = new ArrayList();
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i ++) {
			Article article = new Article();
			article.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
			article.setDetail(cursor.getString(cursor.getColumnIndex("detail")));
			cursor.getString(cursor.getColumnIndex("keyInfo"));
			article.setName(cursor.getString(cursor.getColumnIndex("name")));
			article.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			article.setPic(cursor.getBlob(cursor.getColumnIndex("pic")));
			articles.add(article);
			cursor.moveToNext();
		}
		cursor.close();
		return articles;
	}

	/**
	 * For example, "hearthstonedb.db" resolves to /data/data/<package>/database/hearthstonedb.db.
	 */
	private String getDbPath(String dbName) {
		return getDbDirectory() + "/" + dbName;
	}

	/**
	 * Returns the cached handle when one exists, null when there is no Context or the copy or open
	 * fails, and otherwise installs and opens the file. Every static helper passes
	 * "hearthstonedb.db".
	 */
	public final SQLiteDatabase openDatabase(String dbName) {
		SQLiteDatabase database;
		if (databases.get(dbName) != null) {
			database = (SQLiteDatabase) databases.get(dbName);
		} else if (context == null) {
			database = null;
		} else {
			String dbDirectory = getDbDirectory();
			String dbPath = getDbPath(dbName);

			File dbFile = new File(dbPath);

			List decks = null;

			SharedPreferences sp = context.getSharedPreferences(
					CardDatabase.class.toString(), Context.MODE_PRIVATE);
			boolean isMigrated = sp.getBoolean(dbName, false);

			String version = sp.getString("version", "");
			// Read the decks of a 3.0.0 database so they can be restored after the new copy is installed
			if (version.equals("3.0.0")) {
				// The old file is looked up as hearthstonedb.db whatever dbName is. For the name
				// every caller passes, this is the path the new copy overwrites, so the decks must
				// be read before copyAsset runs.
				String oldPath = getDbPath("hearthstonedb.db");
				File oldFile = new File(oldPath);
				if (oldFile.exists()) {
					// Opened directly rather than through the cache, so it can be closed before
					// the file is replaced.
					SQLiteDatabase oldDatabase = SQLiteDatabase.openDatabase(oldPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
					if (oldDatabase != null) {
						String sql = "select * from t_deck;";
						Cursor cursor = oldDatabase.rawQuery(sql, null);
						decks = new ArrayList();
						cursor.moveToFirst();
						for (int i = 0; i < cursor.getCount(); i ++) {
							Deck deck = new Deck();
							cursor.getInt(cursor.getColumnIndex("id"));
							deck.setName(cursor.getString(cursor.getColumnIndex("name")));
							deck.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
							deck.setCardList(cursor.getString(cursor.getColumnIndex("cardList")));
							deck.setTotalCost(cursor.getString(cursor.getColumnIndex("totalCost")));
							// Rarity is kept here, unlike in getDecks, because insertDeck needs it
							// to rebuild the row.
							deck.setRarity(cursor.getString(cursor.getColumnIndex("rarity")));
							decks.add(deck);
							cursor.moveToNext();
						}
						cursor.close();
						oldDatabase.close();
					}
				}
			}

			// Copies when any of three checks fails: the flag for dbName is unset, the file is
			// gone, or the stored version is not 4.0.0. A 3.0.0 install fails the version check,
			// so its file is replaced after its decks were read above.
			if ((! isMigrated) || (! dbFile.exists()) || (! version.equals("4.0.0"))) {
				File directoryFile = new File(dbDirectory);
				if (! directoryFile.exists()) {
					boolean result = directoryFile.mkdirs();
					if (! result) {
						// Returning null leaves the preferences untouched, so the next call tries
						// the copy again.
						return null;
					}
				}
				boolean result = copyAsset(dbName, dbPath);
				if (! result) {
					return null;
				}
				// The flag and version are written only after a full copy, so a failed copy never
				// marks the file as installed. With the version now 4.0.0, the 3.0.0 deck read is
				// skipped on later runs.
				sp.edit().putBoolean(dbName, true).commit();
				sp.edit().putString("version", "4.0.0").commit();
			}

			SQLiteDatabase newDb = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			if (newDb == null) {
				database = null;
			} else {
				// The handle must be cached before the restore below: insertDeck and
				// updateDeckCards call instance.openDatabase, which then returns this handle
				// instead of entering this branch again and recopying.
				databases.put(dbName, newDb);
				if (decks != null && decks.size() > 0) {
					for (int i = 0; i < decks.size(); i ++) {
						// Each deck is inserted with name, remark and rarity, then its card list
						// and total cost are set on the rows with that name.
						insertDeck(((Deck) decks.get(i)).getName(), ((Deck) decks.get(i)).getRemark(), ((Deck) decks.get(i)).getRarity());
						updateDeckCards(((Deck) decks.get(i)).getName(), ((Deck) decks.get(i)).getCardList(), ((Deck) decks.get(i)).getTotalCost());
					}
				}
				database = newDb;
			}
		}
		return database;
	}
}
