/*
 * Home screen of the card browser, with two animated images, nine menu buttons, a slide panel and
 * an expandable list of decks and articles from CardDatabase. All menu buttons share onClick,
 * which maps the clicked view id through AppConstants.cardImages to a card class and opens
 * IntroCardList for it when the database holds cards of that class. Dialogs are built by id in
 * onCreateDialog and wired to listener objects that receive this activity. onResume reloads the
 * decks into deckAdapter, and a static backPressCount makes Back exit only when pressed twice.
 */
package com.jaltenor.hearthstone;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.adapter.CardGroupAdapter;
import com.jaltenor.hearthstone.adapter.CardImageAdapter;
import com.jaltenor.hearthstone.card.IntroCardList;
import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.widget.SlideLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Dialog ids passed to showDialog and matched in onCreateDialog; the values only need to be
	 * distinct from each other.
	 */
	static final int HEROGALLERYDIALOG = 1008;// 选择英雄卡牌对话框
	static final int RARITYDIALOG = 1009;// 选择职业类别对话框
	static final int CREATEDECKDIALOG = 1004;// 创建卡组对话框
	static final int CHECKDECKDIALOG = 1005;// 卡组选项对话框
	static final int INFODIALOG = 1002;// 信息对话框
	static final int SEARCHCARDDIALOG = 1003;// 搜索卡牌对话框
	static final int UPDATEDECKDIALOG = 1006;// 修改卡组对话框
	
	/**
	 * Set after the slide panel has been opened once on first focus, so later focus gains do not
	 * reopen it.
	 */
	private boolean panelOpened = false;// 滑动面板是否已打开

	private ImageView topImage;
	private ImageView bottomImage;
	private AnimationDrawable topAnimation;
	AnimationDrawable bottomAnimation;
	private ImageButton menuButton1;
	private ImageButton menuButton2;
	private ImageButton menuButton3;
	private ImageButton menuButton4;
	private ImageButton menuButton5;
	private ImageButton menuButton6;
	private ImageButton menuButton7;
	private ImageButton menuButton8;
	private ImageButton menuButton9;

	private SlideLayout slidePanel;

	private TextView footerText;

	private ExpandableListView deckList;

	/**
	 * Static, so the count is kept across MainActivity instances; it is reset on any other key and
	 * on every window focus change.
	 */
	private static int backPressCount = 0;

	/**
	 * Kept as a field so onResume can replace its deck items.
	 */
	CardGroupAdapter deckAdapter;

	// 菜单按钮点击
	@Override
	public void onClick(View view) {
		Log.i("my", "MainActivity.view.getId --> " + view.getId());
		// The view id is the key into AppConstants.cardImages, and the mapped class name is looked
		// up twice: once to check that the class has at least one card id, and once for the Intent
		// extra.
		if (CardDatabase.getInstance().getCardIdsByClass((String) AppConstants.cardImages.get(view.getId())).length > 0) {
			Intent intent = new Intent(this, IntroCardList.class);
			intent.putExtra("cardClass", (String) AppConstants.cardImages.get(view.getId()));
			startActivity(intent);
			overridePendingTransition(R.anim.activity2_slide_in, R.anim.activity2_slide_out);
		} else {
			Toast.makeText(this, "-数据为空-", Toast.LENGTH_SHORT).show();
			return;
		}
	}
	
	/**
	 * 创建对话框
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// showDialog calls this only the first time an id is shown; the activity keeps the
		// returned Dialog and shows it again later, so each case builds its views once per id.
		Dialog dialog;
		AlertDialog.Builder builder;
		AlertDialog alertDialog;
		switch (id) {
		case INFODIALOG:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.infoTitle));
			builder.setMessage(getString(R.string.infoMessage));
			builder.setNegativeButton("^_^`", null);
			// create() only builds the dialog; showDialog displays the Dialog returned to the
			// framework, so a restored dialog shows only if it was showing.
			alertDialog = builder.create();
			dialog = alertDialog;
			break;
		case SEARCHCARDDIALOG:
			Log.i("my", "MainActivity.onCreateDialog -->");
			builder = new AlertDialog.Builder(this);
			builder.setTitle("输入卡牌名");
			EditText cardNameInput = new EditText(this);
			builder.setView(cardNameInput);
			builder.setPositiveButton("搜索", new SearchCardClickListener(this, cardNameInput));
			builder.setNegativeButton("取消", null);
			alertDialog = builder.create();
			dialog = alertDialog;
			break;
		case HEROGALLERYDIALOG:
			Log.i("my", "MainActivity.onCreateDialog.HEROGALLERYDIALOG -->");
			builder = new AlertDialog.Builder(this);
			builder.setTitle("选择英雄");

			// 切换英雄的ImageView
			GridView gridView1 = new GridView(this);
			gridView1.setNumColumns(3);
			gridView1.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			// Both gallery dialogs use AppConstants.heroNames as the grid's source, in a
			// three-column grid whose columns stretch to fill the width.
			gridView1.setAdapter(new CardImageAdapter(AppConstants.heroNames, this, gridView1));

			builder.setView(gridView1);
			builder.setNegativeButton("^_^`", null);
			alertDialog = builder.create();
			// 英雄职业事件处理
			gridView1.setOnItemClickListener(new HeroItemClickListener(this, alertDialog));
			dialog = alertDialog;
			break;
		case RARITYDIALOG:
			Log.i("my", "MainActivity.onCreateDialog.HERORARITYDIALOG -->");
			builder = new AlertDialog.Builder(this);
			builder.setTitle("选择职业类别");
			GridView gridView = new GridView(this);
			gridView.setNumColumns(3);
			gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			gridView.setAdapter(new CardImageAdapter(AppConstants.heroNames, this, gridView));

			builder.setView(gridView);
			builder.setNegativeButton("取消", null);
			alertDialog = builder.create();
			gridView.setOnItemClickListener(new RarityItemClickListener(this, alertDialog));
			dialog = alertDialog;
			break;
		case CREATEDECKDIALOG:
			Log.i("my", "MainActivity.onCreateDialog -->");
			builder = new AlertDialog.Builder(this);
			builder.setTitle("输入卡组信息");

			LinearLayout layout = new LinearLayout(this);
			layout.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			layout.setOrientation(LinearLayout.VERTICAL);
			EditText input = new EditText(this);
			input.setHint("*卡组名称（唯一）");
			EditText remark = new EditText(this);
			remark.setHint("卡组备注");
			layout.addView(input);
			layout.addView(remark);
			builder.setView(layout);
			// The listener holds both EditText views and reads their text when the create button
			// is pressed.
			builder.setPositiveButton("创建", new CreateDeckClickListener(this, input, remark));
			builder.setNegativeButton("取消", null);
			alertDialog = builder.create();
			dialog = alertDialog;
			break;
		case CHECKDECKDIALOG:
			Log.i("my", "MainActivity.onCreateDialog.CHECKDECKDIALOG -->");
			builder = new AlertDialog.Builder(this);
			List<Map<String, String>> list = new ArrayList<Map<String, String>>();
			Map<String, String> itemMap = new HashMap<String, String>();
			itemMap.put("title", "查\t看");
			list.add(itemMap);
			itemMap = new HashMap<String, String>();
			itemMap.put("title", "修\t改");
			list.add(itemMap);
			itemMap = new HashMap<String, String>();
			itemMap.put("title", "删\t除");
			list.add(itemMap);
			SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.deck_list_items,
					new String[] { "title" }, new int[] { R.id.item_list_title });

			// Rows appear in the order view, modify, delete, so DeckMenuClickListener receives
			// positions 0, 1 and 2 for them.
			builder.setAdapter(adapter, new DeckMenuClickListener(this));

			builder.setNeutralButton("取消", null);
			alertDialog = builder.create();
			dialog = alertDialog;
			break;
		case UPDATEDECKDIALOG:
			Log.i("my", "MainActivity.onCreateDialog.UPDATEDECKDIALOG -->");
			builder = new AlertDialog.Builder(this);
			builder.setTitle("修改卡组信息");
			
			// layout, input and remark reuse variables declared in the CREATEDECKDIALOG case,
			// since all switch cases share one scope.
			layout = new LinearLayout(this);
			layout.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			layout.setOrientation(LinearLayout.VERTICAL);
			input = new EditText(this);
			input.setHint("*卡组名称（唯一）");
			// AppConstants.currentDeckName fills the name field and
			// is the key for fetching the remark.
			input.setText(AppConstants.currentDeckName);
			remark = new EditText(this);
			remark.setHint("卡组备注");
			remark.setText(CardDatabase.getInstance().getDeckRemark(
					AppConstants.currentDeckName));
			layout.addView(input);
			layout.addView(remark);
			builder.setView(layout);
			builder.setPositiveButton("修改", new UpdateDeckClickListener(this, input, remark));
			builder.setNegativeButton("取消", null);
			alertDialog = builder.create();
			dialog = alertDialog;
			break;
		default:
			// Unknown ids fall back to the base Activity implementation.
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		topImage = (ImageView) findViewById(R.id.topImage);
		bottomImage = (ImageView) findViewById(R.id.botImage);
		// Field numbers do not follow the view ids (menuButton1 is imageButton9); onClick only
		// uses the clicked view's id, so the order of the fields does not matter.
		menuButton1 = (ImageButton) findViewById(R.id.imageButton9);
		menuButton2 = (ImageButton) findViewById(R.id.imageButton8);
		menuButton3 = (ImageButton) findViewById(R.id.imageButton1);
		menuButton4 = (ImageButton) findViewById(R.id.imageButton4);
		menuButton5 = (ImageButton) findViewById(R.id.imageButton2);
		menuButton6 = (ImageButton) findViewById(R.id.imageButton6);
		menuButton7 = (ImageButton) findViewById(R.id.imageButton7);
		menuButton8 = (ImageButton) findViewById(R.id.imageButton3);
		menuButton9 = (ImageButton) findViewById(R.id.imageButton5);
		// The slide panel is built in code from its own layout resource rather than found in
		// activity_main.
		slidePanel = new SlideLayout(this, R.layout.side_panel);
		footerText = (TextView) findViewById(R.id.bottomTextView);
		deckList = (ExpandableListView) findViewById(R.id.deckList);

		// Both casts require the top and bottom image drawables to be AnimationDrawables; they are
		// started and stopped in onWindowFocusChanged.
		topAnimation = (AnimationDrawable) topImage.getDrawable();
		bottomAnimation = (AnimationDrawable) bottomImage.getDrawable();

		// Decks and articles are loaded once here; onResume later refreshes only the decks.
		deckAdapter = new CardGroupAdapter(MainActivity.this,
				CardDatabase.getInstance().getDecks(),
				CardDatabase.getInstance().getArticles());
		deckList.setAdapter(deckAdapter);
		
		topImage.setOnClickListener(new CardClassClickListener(this));
		topImage.setOnLongClickListener(new CardClassLongClickListener(this));

		bottomImage.setOnClickListener(new HeroImageClickListener(this));
		bottomImage.setOnLongClickListener(new HeroImageLongClickListener(this));

		// All nine buttons go through this activity's onClick, which tells them apart by view id.
		menuButton1.setOnClickListener(this);
		menuButton2.setOnClickListener(this);
		menuButton3.setOnClickListener(this);
		menuButton4.setOnClickListener(this);
		menuButton5.setOnClickListener(this);
		menuButton6.setOnClickListener(this);
		menuButton7.setOnClickListener(this);
		menuButton8.setOnClickListener(this);
		menuButton9.setOnClickListener(this);

		// Image clicks, long clicks, slide events, the footer and list children each get their own
		// listener object holding this activity.
		slidePanel.setSlideListener(new PlaceholderListener(this));

		footerText.setOnClickListener(new FooterTextClickListener(this));
		deckList.setOnChildClickListener(new ExpandableChildClickListener(this));
	}
	
	// 创建菜单
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

		switch (keyCode) {
		// Example: the first Back shows a toast and sets backPressCount to 1; a second Back, with
		// no other key or focus change in between, finishes the activity.
		case KeyEvent.KEYCODE_BACK: // 再按一次退出程序  
			if (backPressCount == 0) {// 判断是否再次点击了后退按钮  
				Toast.makeText(this, "-再次点击后退，退出应用-", Toast.LENGTH_SHORT).show();
				backPressCount++;
			} else {
				this.finish();
				return false;
			}
			break;
		default:
			// Any other key resets the count, so the next Back once again only shows the toast.
			backPressCount = 0;
			return super.onKeyDown(keyCode, keyEvent);
		}
		// After the first press false is returned without calling super, so the activity stays
		// open.
		return false;
	}

	// 选择菜单监听
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.deleteDecks:
			// The deleteDecks item opens the info dialog; other items go straight to the base
			// handling.
			showDialog(INFODIALOG);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		ActivityTracker.onPause(this);// 统计分析
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityTracker.onResume(this);// 统计分析
		// Reloading here shows deck changes made on other screens when the user comes back.
		deckAdapter.setDeckItems(CardDatabase.getInstance().getDecks());
		deckAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Every focus change resets the count, for example after a toast or dialog, so a double
		// Back needs two presses with no focus change between them.
		backPressCount = 0;
		if (hasFocus) {
			Log.i("my", "startAnim");
			topAnimation.start();
			bottomAnimation.start();
			// The panel is opened on the first focus gain only, when the window is shown and the
			// panel can be laid out.
			if (!panelOpened) {
				slidePanel.openPanel();
				panelOpened = true;
			}
		} else {
			Log.i("my", "stopAnim");
			topAnimation.stop();
			bottomAnimation.stop();
		}
	}
}
