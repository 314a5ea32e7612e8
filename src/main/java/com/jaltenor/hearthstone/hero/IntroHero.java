/*
 * Shows one hero's details. The hero name in the launching intent's "heroName" extra is looked up
 * through CardDatabase, and the hero's image, class icon and texts fill the views of the
 * intro_hero layout. The menu_more item opens an about dialog through showDialog and
 * onCreateDialog with id 1002. Back closes the screen with a fade, and pause and resume are
 * reported to ActivityTracker.
 */
package com.jaltenor.hearthstone.hero;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.model.Hero;
import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;

public class IntroHero extends Activity {
	private TextView classView;
	private TextView descriptionView;
	private TextView detailView;
	private TextView footerView;
	private TextView nameView;
	private ImageView classIcon;
	private ImageView heroImage;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.intro_hero);
		heroImage = (ImageView) findViewById(R.id.hero_image);
		classIcon = (ImageView) findViewById(R.id.hero_class_icon);
		nameView = (TextView) findViewById(R.id.hero_name);
		classView = (TextView) findViewById(R.id.hero_class);
		descriptionView = (TextView) findViewById(R.id.hero_description);
		detailView = (TextView) findViewById(R.id.hero_details);
		footerView = (TextView) findViewById(R.id.hero_footer);

		Intent intent = getIntent();
		Hero hero = CardDatabase.getHero(intent.getStringExtra("heroName"));

		// Views are filled only for a hero whose name is not blank, so a name of "  " trims to ""
		// and leaves the layout's own content. getImage must hold a whole encoded image, since all
		// of it from offset 0 is decoded.
		if (hero.getName() != null && !hero.getName().trim().equals("")) {
			nameView.setText(hero.getName());
			heroImage.setImageBitmap(BitmapFactory.decodeByteArray(
					hero.getPicData(), 0,
					hero.getPicData().length));
			// The class string keys AppConstants.cardImages for a drawable id. The cast unboxes,
			// so a class with no entry throws NullPointerException here.
			classIcon.setImageResource((Integer) AppConstants.cardImages.get(hero
					.getHeroClass()));
			classView.setText(hero.getHeroClass());
			descriptionView.setText(hero.getBackground());
			detailView.setText(hero.getSkill());
			footerView.setText(hero.getHp());
		}
	}

	/**
	 * builder.create() builds the dialog and showDialog displays it. Returning it lets the activity
	 * keep it, so later showDialog(1002) calls reuse it.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 1002:{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.about));
			builder.setMessage(getString(R.string.about_content));
			// A null listener means the button only dismisses the dialog.
			builder.setPositiveButton("^_^`", null);
			dialog = builder.create();
		}
			break;
		default:{
			dialog = super.onCreateDialog(id);
		}
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:{
			finish();
			// This call must follow finish() so the fade replaces the default exit animation.
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_more:
			showDialog(1002);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		ActivityTracker.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityTracker.onResume(this);
	}
}
