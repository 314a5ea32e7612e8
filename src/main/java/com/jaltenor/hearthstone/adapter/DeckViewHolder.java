package com.jaltenor.hearthstone.adapter;

import android.widget.TextView;

/**
 * Name, code and count text views of one deck child row.
 */
final class DeckViewHolder {
	TextView nameView;
	TextView codeView;
	TextView countView;

	DeckViewHolder(CardGroupAdapter adapter) {
	}
}
