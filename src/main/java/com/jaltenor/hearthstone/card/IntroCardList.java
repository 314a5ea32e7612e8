/*
 * Lays out the card ids for a search string or a class name in a grid. onCreate queries
 * CardDatabase and packs the ids three at a time: ids k, k+1 and k+2 fill grid[0][j], grid[1][j]
 * and grid[2][j]. It then hands the array to PictureGridAdapter. onResume sizes the container and
 * the GridView from the card count. Taps go to IntroCardItemClickListener, which reads cardInfo
 * and cardClass from this activity.
 */
package com.jaltenor.hearthstone.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.adapter.PictureGridAdapter;
import com.jaltenor.hearthstone.database.CardDatabase;

public class IntroCardList extends Activity{		
	
	/**
	 * columns and cardCount are static, so every instance shares them, and onResume reads the
	 * count left by the most recent onCreate.
	 */
	private static int columns = 3;
	private static int cardCount = 1;
	
	private GridView gridView;
	
	private LinearLayout container;
	
	private int[][] grid; 
	 
	/**
	 * These are package-private so that IntroCardItemClickListener can read them. At most one is
	 * set, and both are null when the intent carries neither extra.
	 */
	String cardInfo ,cardClass; 
  
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro_card_list);
		Intent intent = getIntent();
		int[] ids = null;
		if (intent.getStringExtra("cardInfo") != null) {
			cardInfo = intent.getStringExtra("cardInfo");
			ids = CardDatabase.searchCardIds(intent.getStringExtra("cardInfo"));
			cardCount = ids.length;
			Toast.makeText(this, "-搜索到 "+cardCount+" 张卡牌-",Toast.LENGTH_SHORT).show();
		} else if (intent.getStringExtra("cardClass") != null) {
			cardClass = intent.getStringExtra("cardClass");
			ids = CardDatabase.getCardIdsByClass(intent.getStringExtra("cardClass"));
			cardCount = ids.length;
			Toast.makeText(this, "-卡牌类别： " + intent.getStringExtra("cardClass") + "-",Toast.LENGTH_SHORT).show();
		} else {
			cardCount = 0;
		}

		// This is ceiling division. 7 cards give 7 % 3 = 1, so the second size is 7 / 3 + 1 = 3
		// and grid is 3 by 3; 6 cards give exactly 2.
		int remainder = cardCount % columns;
        int []size = new int[2];
        size[0] = columns;
        size[1] = remainder == 0 ? cardCount / columns : cardCount / columns + 1;//设定二维数组的大小
        grid = new int[size[0]][size[1]];
        if(grid.length == 0){
        	grid[0][0] = R.drawable.cardback;
		}
        
        // count runs 1, 2, 3 across all cells, and the count <= cardCount guard stops writes after
        // the last id, so trailing cells stay 0. With 7 ids, grid[0][2] gets the seventh and
        // grid[1][2] and grid[2][2] stay 0. Outer passes beyond the grid's second size never
        // write, so no index goes out of range.
        int count = 0;
        for(int j = 0; j < cardCount; j++) {
        	for(int i = 0; i < columns; i++) {
        		count++;
        		if(count <= cardCount) {
        			grid[i][j] = ids[count - 1];
        		}
        	}
        } 
        
        container = (LinearLayout) findViewById(R.id.img_list);
        gridView = (GridView) findViewById(R.id.grid);
      	PictureGridAdapter adapter = new PictureGridAdapter(grid, this, gridView, columns);
		//设置网格中的图片
        gridView.setAdapter(adapter);
		//设置当用户点击网格上的图片时触发的事件
        gridView.setOnItemClickListener(new IntroCardItemClickListener(this));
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
				builder.setMessage(getString(R.string.menu_help_intro_cardlist));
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
		
		WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);  //获取窗口管理器
        // This repeats the ceiling division from onCreate: width is the number of GridView
        // columns, each a third of the screen wide. A 1080-pixel screen and 7 cards give 3 columns
        // of 360 pixels and a 1080-pixel container. The division happens before the multiply, so
        // any remainder pixels are dropped.
        int remainder = cardCount % columns;
        int width = remainder == 0 ? cardCount / columns : cardCount / columns + 1;//网格的列数
        container.getLayoutParams().width = windowManager.getDefaultDisplay().getWidth() / columns * width;
        gridView.setNumColumns(width);
        gridView.setColumnWidth(windowManager.getDefaultDisplay().getWidth() / columns);
	}
	
	protected void onPause() {
         super.onPause();  // Always call the superclass method first

		 ActivityTracker.onPause(this);
	}
	
	@Override 
	public void onWindowFocusChanged(boolean hasFocus)
	{ 
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			//初始化位置信息
			gridView.setSelection(5);
 		}
	}//end method
} //end class
