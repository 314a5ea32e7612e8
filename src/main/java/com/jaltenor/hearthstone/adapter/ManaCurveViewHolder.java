/*
 * Holds the count label and bar view of one mana curve column.
 */
package com.jaltenor.hearthstone.adapter;

import android.widget.TextView;

final class ManaCurveViewHolder {
	TextView countView;
	TextView barView;

	ManaCurveViewHolder(ManaCurveAdapter adapter) {
	}
}
