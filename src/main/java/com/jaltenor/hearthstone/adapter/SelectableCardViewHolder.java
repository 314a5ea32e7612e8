/*
 * Holds the two selection icons and six text views of one SelectableCardAdapter row, kept as its
 * tag.
 */
package com.jaltenor.hearthstone.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class SelectableCardViewHolder {
	ImageView selectedIcon;
	ImageView doubleIcon;
	TextView costView;
	TextView typeView;
	TextView hpView;
	TextView nameView;
	TextView attackView;
	TextView skillView;

	SelectableCardViewHolder(SelectableCardAdapter adapter) {
	}
}
