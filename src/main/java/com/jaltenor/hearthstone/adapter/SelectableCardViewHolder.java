package com.jaltenor.hearthstone.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Two selection icons and six text fields of one selectable row.
 */
final class SelectableCardViewHolder {
	ImageView selectedIcon;
	ImageView doubleIcon;
	TextView nameView;
	TextView costView;
	TextView attackView;
	TextView healthView;
	TextView typeView;
	TextView setView;

	SelectableCardViewHolder(SelectableCardAdapter adapter) {
	}
}
