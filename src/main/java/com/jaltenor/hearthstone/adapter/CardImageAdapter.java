/*
 * Fills a GridView with icon cells whose drawable ids come from AppConstants.cardImages, keyed by
 * each entry of the name list. Cells are recycled through a tagged ImageViewHolder and resized on
 * every bind to the grid's current size.
 */
package com.jaltenor.hearthstone.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.database.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of icons looked up by name in AppConstants.cardImages, three cells across and three down.
 */
public final class CardImageAdapter extends BaseAdapter {

	private List imageNames;
	private LayoutInflater inflater;
	private GridView gridView;

	public CardImageAdapter(List values, Context context, GridView grid) {

		if (values != null) {
			imageNames = values;
		} else {
			imageNames = new ArrayList();
		}
		inflater = LayoutInflater.from(context);
		gridView = grid;
	}

	public final int getCount() {
		return imageNames != null ? imageNames.size() : 0;
	}

	public final Object getItem(int position) {
		// Past the end this returns Integer 0 instead of a name.
		return position < imageNames.size() ? imageNames.get(position) : Integer.valueOf(0);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder = null;
		if (convertView == null) {
			holder = new ImageViewHolder(this);
			convertView = inflater.inflate(R.layout.image_item, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image_card_calc_item);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		// Example: a grid 300 px wide and 310 px high gives cells 100 by 100, since 300 / 3 = 100
		// and (310 - 10) / 3 = 100.
		convertView.setLayoutParams(new AbsListView.LayoutParams(gridView.getWidth() / 3,
				(gridView.getHeight() - 10) / 3));

		// Null or empty names set no image, so a recycled cell keeps whatever icon it showed
		// before; any other entry must be a String for the cast.
		if (imageNames.get(position) != null && !((String) imageNames.get(position)).equals("")) {
			// The card background is set first and replaced by the looked-up icon in the step
			// below.
			holder.imageView.setImageResource(R.drawable.card_bg_2);
			Log.i("my", " -- " + AppConstants.debugInfo);
			Log.i("my", " -- " + AppConstants.cardImages.get(imageNames.get(position)));
			// The name must be a key in AppConstants.cardImages; a null result throws when intValue() is
			// called.
			holder.imageView.setImageResource(((Integer) AppConstants.cardImages.get(imageNames.get(position))).intValue());
		}

		return convertView;
	}

}
