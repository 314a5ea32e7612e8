/*
 * Holds the label text view of one LabelAdapter row, kept as its tag.
 */
package com.jaltenor.hearthstone.adapter;

import android.widget.TextView;

final class LabelViewHolder {
	TextView labelView;
}
