/*
 * Holds the picture and name views of one PictureGridAdapter cell, kept as its tag.
 */
package com.jaltenor.hearthstone.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PictureViewHolder {
	public ImageView pictureView;
	public TextView nameView;

	PictureViewHolder(PictureGridAdapter adapter) {
	}
}
