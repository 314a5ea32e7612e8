/*
 * Splash screen that plays a frame animation while the card data is prepared. Each onResume fills
 * the AppConstants image and hero-name tables, then, unless its DatabaseLoader thread already
 * runs, either starts one when CardDatabase reports the database file not yet migrated, or opens
 * the existing database, starts MainActivity and finishes itself. The animation runs only while
 * the window has focus.
 */
package com.jaltenor.hearthstone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.database.CardDatabase;

/** 
 * 类名: Loading
 * 功能: Loading页面
 */
public class Loading extends Activity {
	
	private ImageView splashImage;//加载图
	private AnimationDrawable splashAnimation;// 加载动画
	private Thread loader;// 数据库加载线程
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_layout);
		splashImage = (ImageView) findViewById(R.id.splash_view);
		// The cast requires the splash_view drawable to be an AnimationDrawable; it is started
		// from onWindowFocusChanged rather than here.
		splashAnimation = (AnimationDrawable)splashImage.getDrawable();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		ActivityTracker.onPause(this);// 统计分析
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppConstants.initImageMap();// 初始化卡牌图片数据
		AppConstants.initHeroNames(); // 初始化英雄名称
		if (loader == null && !CardDatabase.isMigrated("hearthstonedb.db", getApplication())) {
			// The loader runs on its own thread and is given this activity, so the splash and its
			// animation stay on screen while it works. It starts once; a later resume leaves the
			// next screen to it.
			loader = new Thread(new DatabaseLoader(this));
			loader.start();
		}else if (loader == null) {
			// init is given the application context before getInstance is used to open the
			// database.
			CardDatabase.init(getApplication());
			CardDatabase.getInstance().openDatabase("hearthstonedb.db");
			
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			// Finishing removes the splash from the back stack, so Back from MainActivity does not
			// return here.
			finish();
		}
		ActivityTracker.onResume(this);// 统计分析
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus is lost when another activity or dialog covers the window, so the animation pauses
		// then and restarts on return.
		if (hasFocus) {
			Log.i("my", "startAnim");
			splashAnimation.start();
		} else {
			Log.i("my", "stopAnim");
			splashAnimation.stop();
		}
	}
}
