/*
 * Shows a horizontal Gallery of the cards chosen by the launching intent. A "cardInfo" search
 * string or a "cardClass" name is turned into an id array through CardDatabase, and that array
 * goes to CardListAdapter. When the window first gains focus, the incoming card id is matched
 * against the adapter's cards to select that item. onCreate must run before onWindowFocusChanged,
 * because the latter reads the adapter onCreate creates.
 */
package com.jaltenor.hearthstone.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Gallery;
import android.widget.Toast;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.adapter.CardListAdapter;
import com.jaltenor.hearthstone.model.CardItem;
import com.jaltenor.hearthstone.database.CardDatabase;

import java.util.List;

public class CardDetailGallery extends Activity{
	
	private Gallery gallery;
	
	private CardListAdapter adapter = null;
	
	/**
	 * Starts as the card id from the "cardPosition" extra; onWindowFocusChanged overwrites it with
	 * that card's list index.
	 */
	private int cardPosition = 0;
	
	/** Set once the first focus has selected the card, so later focus changes leave the gallery. */
	private boolean positioned = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_detail_gallery); 	
		
		Intent intent = getIntent();
		int[] ids = null;
		// cardInfo is checked first, so when both extras are present the search wins and cardClass
		// is ignored.
		if(intent.getStringExtra("cardInfo") != null) {
			//根据cardInfo查询数据库，并得到id列表集合
			Log.i("my", "CardDetailGallery.cardInfo --> " + intent.getStringExtra("cardInfo"));
			ids = CardDatabase.searchCardIds(intent.getStringExtra("cardInfo"));
			cardPosition = intent.getIntExtra("cardPosition", 0);
			// The toast counts the matched ids; twelve matches show "-搜索到 12 张卡牌-".
			Toast.makeText(this, "-搜索到 " + ids.length + " 张卡牌-",
					Toast.LENGTH_SHORT).show();  	
		}else if (intent.getStringExtra("cardClass") != null){
			//根据cardClass查询数据库，并得到id列表集合
			Log.i("my", "CardDetailGallery.cardClass--> " + intent.getStringExtra("cardClass"));
			ids = CardDatabase.getCardIdsByClass(intent.getStringExtra("cardClass"));
			cardPosition = intent.getIntExtra("cardPosition", 0);
			Toast.makeText(this, "-卡牌类别： " + intent.getStringExtra("cardClass") + "-", Toast.LENGTH_SHORT).show();
		}
		gallery = (Gallery) findViewById(R.id.card_detail_gallery);
		
		adapter = new CardListAdapter(ids, this);
		gallery.setAdapter(adapter);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			// Called right after finish so that leaving the screen uses these animations instead
			// of the default transition.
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
				// builder.create() builds the dialog for showDialog to display; the null listener on
				// the positive button just dismisses it.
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
				// 1002 is the id that onCreateDialog answers with the about dialog, so the two
				// numbers must stay equal.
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
 				// On a match, cardPosition becomes the index i. With cards whose ids are 40, 41
 				// and 57 and an incoming 57, the selection is index 2. If no card matches, the
 				// original value is used as an index unchanged.
 				if(item.getId() == cardPosition)
 				{
 					cardPosition = i;
 				}
 			}
			 gallery.setSelection(cardPosition);
			 positioned = true;
 		}
	}//end method
			
	protected void onResume() {
		super.onResume();  // Always call the superclass method first

		// This resume call pairs with ActivityTracker.onPause in onPause, so keep both.
		ActivityTracker.onResume(this);	
	}
	
	protected void onPause() {
         super.onPause();  // Always call the superclass method first
 		 ActivityTracker.onPause(this);
	}
}
