/*
 * Works like the gallery screen but shows one card per page. The intent's "cardInfo" search or
 * "cardClass" name yields card ids from CardDatabase, and CardDetailViewPagerAdapter renders them
 * as pages. After the window first gains focus, the incoming card id is converted to a page index
 * for setCurrentItem. The about dialog, the back animation and the ActivityTracker pairing behave
 * as in CardDetailGallery.
 */
package com.jaltenor.hearthstone.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.adapter.CardDetailViewPagerAdapter;
import com.jaltenor.hearthstone.model.CardItem;
import com.jaltenor.hearthstone.database.CardDatabase;

import java.util.List;

public class CardDetailViewPager extends Activity{  
	
	private ViewPager viewPager;
	
	private CardDetailViewPagerAdapter adapter = null;
	
	/**
	 * Holds the card id from "cardPosition", where IntroCardItemClickListener puts the tapped
	 * card's id. onWindowFocusChanged rewrites it as a page index.
	 */
	private int cardPosition = 0;
	
	/** Set once the first focus has turned to the card, so later focus changes leave the pager. */
	private boolean positioned = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.card_detail_viewpager);
		Intent intent = getIntent();
		int[] ids = null;
		// A search string takes priority over a class name. With neither extra, ids stays null and
		// is passed to the adapter as it is.
		if(intent.getStringExtra("cardInfo") != null) {
			Log.i("my", "CardDetailGallery.cardInfo --> " + intent.getStringExtra("cardInfo"));
			ids = CardDatabase.searchCardIds(intent.getStringExtra("cardInfo"));
			cardPosition = intent.getIntExtra("cardPosition", 0);
			Toast.makeText(this, "-搜索到 " + ids.length + " 张卡牌-",
					Toast.LENGTH_SHORT).show();  	
		}else if (intent.getStringExtra("cardClass") != null){
			Log.i("my", "CardDetailGallery.cardClass--> " + intent.getStringExtra("cardClass"));
			ids = CardDatabase.getCardIdsByClass(intent.getStringExtra("cardClass"));
			// With a class filter, the toast names the class instead of giving a count.
			cardPosition = intent.getIntExtra("cardPosition", 0);
			Toast.makeText(this, "-卡牌类别： " + intent.getStringExtra("cardClass") + "-", Toast.LENGTH_SHORT).show();
		}
		viewPager = (ViewPager) findViewById(R.id.card_detail_viewpager);
		
		adapter = new CardDetailViewPagerAdapter(ids, this);
		// This fixes the page list; the jump to the requested card happens later, in
		// onWindowFocusChanged.
		viewPager.setAdapter(adapter);
		Log.i("my", "cardPosition -->" + cardPosition);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			// The exit animations take effect because they are set immediately after finish.
			this.overridePendingTransition(
				com.jaltenor.hearthstone.R.anim.in_wait_anim,
				com.jaltenor.hearthstone.R.anim.out_prev_anim); 
			break;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
			case 1002:
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.about));
				builder.setMessage(getString(R.string.about_msg));
				builder.setPositiveButton("^_^`", null);
				dialog = builder.create();
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		
		return dialog;
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options_menu, menu);

		return super.onCreateOptionsMenu(menu);
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.about_menu:
				// Leads to onCreateDialog(1002), which builds the about dialog from
				// R.string.about_msg.
				showDialog(1002);
				break;
		}
		return super.onOptionsItemSelected(item);
		
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{ 
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && !positioned) { 

			//把传入的卡牌 id 换算成列表中的位置
			List cards = adapter.getCards();
 			for(int i = 0;i < cards.size();i++){
 				CardItem item = (CardItem) cards.get(i);
 				if(item.getId() == cardPosition)
 				{
 					// The loop scans every card with no break, so it keeps the index of the last
 					// match. Cards with ids 10, 20 and 30 and an incoming 20 leave cardPosition at
 					// 1, so page 1 opens.
 					cardPosition = i;
 				}
 			}
			viewPager.setCurrentItem(cardPosition); 
			positioned = true;
 		}
	}//end method
			
	protected void onResume() {
		super.onResume();  // Always call the superclass method first

		// This tracker resume pairs with the pause call in onPause.
		ActivityTracker.onResume(this);	
	}
	
	protected void onPause() {
		super.onPause();  // Always call the superclass method first
 		ActivityTracker.onPause(this);
	}
}
