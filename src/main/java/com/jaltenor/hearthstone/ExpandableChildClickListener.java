/*
 * Routes taps on the activity's expandable list by group number. Children of group 0 are decks and
 * children of group 1 are articles, both fetched from deckAdapter at the tapped child index. Taps
 * in any other group do nothing, but the click is still reported as handled.
 */
package com.jaltenor.hearthstone;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.jaltenor.hearthstone.model.Article;
import com.jaltenor.hearthstone.model.Deck;
import com.jaltenor.hearthstone.database.AppConstants;

final class ExpandableChildClickListener implements ExpandableListView.OnChildClickListener {
    private MainActivity activity;

	ExpandableChildClickListener(MainActivity activity) {
	    this.activity = activity;
	}

	@Override
	public final boolean onChildClick(ExpandableListView parent, View view,
			int groupPosition, int childPosition, long id) {
		if (groupPosition == 0) {
			// The current deck name is updated before the check dialog is shown.
			AppConstants.currentDeckName = ((Deck) activity.deckAdapter.getDeckItems()
					.get(childPosition)).getName();
			activity.showDialog(MainActivity.CHECKDECKDIALOG);
		} else if (groupPosition == 1) {
			// The article is looked up by childPosition in the source list, and its title and
			// author travel as intent extras.
			Intent intent = new Intent(activity, ArticleBrowse.class);
			intent.putExtra("articleTitle", ((Article) activity.deckAdapter.getSourceItems()
					.get(childPosition)).getTitle());
			intent.putExtra("articleAuthor", ((Article) activity.deckAdapter.getSourceItems()
					.get(childPosition)).getAuthor());
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

		}
		// Returns true for every group, including ones with no action.
		return true;
	}
}
