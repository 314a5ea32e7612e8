/*
 * Shows the full details of one card. The "id" extra, 0 when absent, is looked up with
 * CardDatabase.getCard, and each text field of the returned Card is copied into a TextView. The
 * stored image bytes are decoded into a bitmap, and the rarity and class icons come from
 * AppConstants.cardImages. AppConstants.initImageMap must have built that map before this screen
 * opens. The about dialog and the ActivityTracker calls work as on the other card screens.
 */
package com.jaltenor.hearthstone.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.model.Card;
import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;

public class IntroCardDetail extends Activity{		
		
	private Card cardData; 
	
	private TextView nameText;
	private TextView costText;
	private TextView rarityText;
	private TextView attackText;
	private TextView healthText;
	private TextView setText;
	private TextView classText;
	private TextView subtitleText;
	private TextView flavorText;
	private TextView descriptionText;
	
	private ImageView rarityIcon;
	private ImageView cardImage;
	private ImageView classIcon;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro_card_detail);          
		
		nameText = (TextView) findViewById(R.id.name);
		rarityText = (TextView) findViewById(R.id.rarity);
		costText = (TextView) findViewById(R.id.cost);
		attackText = (TextView) findViewById(R.id.attack);
		descriptionText = (TextView) findViewById(R.id.description);
		healthText = (TextView) findViewById(R.id.health);
		setText = (TextView) findViewById(R.id.set);
		flavorText = (TextView) findViewById(R.id.flavor);
		classText = (TextView) findViewById(R.id.cardClass);
		subtitleText = (TextView) findViewById(R.id.subtitle);
		
		cardImage = (ImageView) findViewById(R.id.card_image);
		// rarityIcon is bound to R.id.class_image and classIcon to R.id.class_image1. The field
		// names differ from the ids, so match them by id when editing the layout.
		rarityIcon = (ImageView) findViewById(R.id.class_image);
		classIcon = (ImageView) findViewById(R.id.class_image1);
		
        Intent intent = getIntent();   
        
        int id = intent.getIntExtra("id", 0);  	
        
		cardData = CardDatabase.getCard(id);
			
        // When the card is null, every view keeps whatever the layout gave it.
        if (cardData != null){
        	nameText.setText(cardData.getName());
        	rarityText.setText(cardData.getRarity());
        	costText.setText(cardData.getCost());
        	attackText.setText(cardData.getAttack());
        	descriptionText.setText(cardData.getSkill());
        	healthText.setText(cardData.getHp());
        	// setText receives the card class and classText below receives the card type; go by
        	// the getter, not the field name.
        	setText.setText(cardData.getCardClass());
        	flavorText.setText(cardData.getRemark());
        	classText.setText(cardData.getType());
        	subtitleText.setText(cardData.getRace());
        	
			// Without image bytes the card image view is left as it is; decodeByteArray reads the
			// whole array from offset 0.
			if (cardData.getPicData()!= null) {
				cardImage.setImageBitmap(BitmapFactory.decodeByteArray(cardData.getPicData(),0, cardData.getPicData().length));
			}
        	
        	// The rarity and class strings are trimmed so that values with stray spaces still
        	// match keys such as "传说" or "德鲁伊". A value with no key makes get return null, and
        	// unboxing that null Integer throws a NullPointerException.
        	rarityIcon.setImageResource((Integer) AppConstants.cardImages.get(cardData.getRarity().trim())); 
			classIcon.setImageResource((Integer) AppConstants.cardImages.get(cardData.getCardClass().trim())); 
        } 
		 
	}//end method
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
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
				// This screen's about text uses R.string.about_msg1, not the about_msg used by the
				// gallery and pager screens.
				builder.setMessage(getString(R.string.about_msg1));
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
				showDialog(1002);
				break;
		}
		return super.onOptionsItemSelected(item);
		
	}
	
	protected void onResume() {
		super.onResume();  // Always call the superclass method first

		ActivityTracker.onResume(this);	
	}
	
	protected void onPause() {
         super.onPause();  // Always call the superclass method first

		 ActivityTracker.onPause(this);
	}

} //end class
