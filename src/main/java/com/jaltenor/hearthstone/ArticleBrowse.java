/*
 * Shows a single article screen. onCreate reads an optional title and author from the launching
 * Intent, loads the article parts with that title from CardDatabase, fills the header views and
 * then calls showArticles to build the body. Back closes the screen with a slide animation, and
 * the pause and resume hooks report to ActivityTracker.
 */
package com.jaltenor.hearthstone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.model.Article;
import com.jaltenor.hearthstone.database.CardDatabase;

import java.util.List;

/** 
 * 类名: ArticleBrowse
 * 功能: 浏览文章
 */
public class ArticleBrowse extends Activity {
	
	/**
	 * Starts empty so the title view shows blank text when the Intent carries no title.
	 */
	private String articleTitle = "";// 文章标题
	private String articleAuthor = "";// 文章作者
	private LinearLayout contentLayout;// 文章内容
	/**
	 * Stays null when no title extra is given; showArticles treats null the same as an empty list.
	 */
	private List<Article> articles;// 文章集合
	
	/**
	 * 动态显示文章
	 */
	private void showArticles() {
		// Each part adds up to three views in list order (image, then its heading, then content),
		// skipping any piece that is null.
		if (articles != null && articles.size() > 0) {
			for (int i = 0; i < articles.size(); i++) {
				if (articles.get(i).getPic() != null) {
					ImageView img = new ImageView(this);
					// The whole byte array is decoded; decodeByteArray returns null for data it
					// cannot decode, which leaves an empty ImageView in the layout.
					img.setImageBitmap(BitmapFactory.decodeByteArray(articles.get(i).getPic(), 0, articles.get(i).getPic().length));
					contentLayout.addView(img);
				}
				if (articles.get(i).getName() != null) {
					TextView txt = new TextView(this);
					txt.setText(articles.get(i).getName());
					contentLayout.addView(txt);
				}
				if (articles.get(i).getDetail() != null) {
					TextView txt = new TextView(this);
					txt.setText(articles.get(i).getDetail());
					contentLayout.addView(txt);
				}
			}
		} else {
			Toast.makeText(this, "-数据为空-", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_browse_layout);
		Intent intent = getIntent();
		// Articles are only looked up when a title is given; without one the list stays null and
		// the empty-data toast is shown.
		if (intent.getStringExtra("articleTitle") != null) {
			articleTitle = intent.getStringExtra("articleTitle");
			articles = CardDatabase.getInstance().getArticlesByTitle(articleTitle);
		}
		if (intent.getStringExtra("articleAuthor") != null) {
			articleAuthor = intent.getStringExtra("articleAuthor");
		}
		contentLayout = (LinearLayout) findViewById(R.id.articleContentLayout);
		TextView titleTv = (TextView) findViewById(R.id.articleTitle);
		titleTv.setText(articleTitle);
		TextView authorTv = (TextView) findViewById(R.id.articleAuthor);
		// The two trailing newlines add blank space between the source line and the article body.
		authorTv.setText("来源:"+articleAuthor + "\n\n");
		// Runs after contentLayout is found, because showArticles adds its views to that layout.
		showArticles();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			this.finish();
			overridePendingTransition(R.anim.activity2_slide_in, R.anim.activity2_slide_out);
			// The transition must be set right after finish() so it applies to this exit;
			// returning false stops the default Back handling.
			return false;
        default:
        	return super.onKeyDown(keyCode, keyEvent);
        }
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
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
}
