/*
 * Holds the single image view of one CardImageAdapter cell, kept as the cell's tag.
 */
package com.jaltenor.hearthstone.adapter;

import android.widget.ImageView;

final class ImageViewHolder {
	public ImageView imageView;

	ImageViewHolder(CardImageAdapter adapter) {
	}
}
