package com.jaltenor.hearthstone.adapter;

import android.widget.TextView;

/**
 * Name, remark and total cost text views of one deck child row.
 */
final class DeckViewHolder {
	TextView nameView;
	TextView remarkView;
	TextView totalCostView;

	DeckViewHolder(CardGroupAdapter adapter) {
	}
}
