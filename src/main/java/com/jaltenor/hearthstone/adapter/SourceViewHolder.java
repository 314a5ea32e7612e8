/*
 * Holds the title and source text views of one article child row.
 */
package com.jaltenor.hearthstone.adapter;

import android.widget.TextView;

final class SourceViewHolder {
	TextView titleView;
	TextView sourceView;

	SourceViewHolder(CardGroupAdapter adapter) {
	}
}
