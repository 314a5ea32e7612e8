package com.jaltenor.hearthstone.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The text and image views of one card detail row or page.
 */
final class CardViewHolder {
	TextView nameCNView;
	TextView costView;
	TextView nameENView;
	TextView attackView;
	TextView cardTypeView;
	TextView healthView;
	TextView setView;
	TextView durabilityView;
	TextView typeView;
	TextView descriptionCNView;
	ImageView imageView;
	ImageView typeIconView;
	ImageView rarityIconView;
}
