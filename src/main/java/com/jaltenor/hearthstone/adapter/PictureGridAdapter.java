/*
 * Turns a two-dimensional array of card ids into a flat grid of card pictures with names. The
 * constructor reads the first columnCount rows in order and keeps zero ids as blank items, so
 * positions match the array's slots. getView sizes each cell from the screen width and grid
 * height, then either starts a picture load through ImageLoader or clears the cell.
 */
package com.jaltenor.hearthstone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.model.CardItem;
import com.jaltenor.hearthstone.cache.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class PictureGridAdapter extends BaseAdapter {

	private GridView gridView;
	private int columns;
	private ImageLoader imageLoader;
	private List cards;
	private LayoutInflater inflater;
	private Context context;

	/**
	 * cardIds needs at least columnCount rows: {{1, 0}, {2}} with columnCount 2 gives items 1,
	 * blank, 2. Negative ids become named items but are drawn as blanks, since getView checks for
	 * ids above zero.
	 */
	public PictureGridAdapter(int[][] cardIds, Context context, GridView gridView, int columnCount) {
		this.context = context;
		this.imageLoader = new ImageLoader();
		this.gridView = gridView;
		columns = columnCount;
		
		cards = new ArrayList();
		
		inflater = LayoutInflater.from(context);
		
		for(int i=0; i<columnCount; i++) {
			for(int j=0; j<cardIds[i].length; j++) {
				if(cardIds[i][j]!=0) {
					String name = CardDatabase.getInstance().getCardName(cardIds[i][j]);
					cards.add(new CardItem(name, cardIds[i][j]));
				}
				else{
					// empty slot placeholder
					cards.add(new CardItem(" ", 0));
				}
			}
		}
		
		System.out.println("MainActivity.PictureAdapter.pictures.siez() -- > " + cards.size());
	}

	public final int getCount() {
		return cards != null ? cards.size() : 0;
	}

	public final Object getItem(int position) {
		return position < cards.size() ? cards.get(position) : Integer.valueOf(0);
	}

	/**
	 * Returns the card id, which is 0 for blank slots and past the end (IntroCardList selects
	 * position 5 whatever the count).
	 */
	public final long getItemId(int position) {
	    return position < cards.size() ? ((CardItem) cards.get(position)).getId() : 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		
		PictureViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.image, null);
			holder = new PictureViewHolder(this);
			holder.pictureView = (ImageView) convertView.findViewById(R.id.cardimg);
			holder.nameView = (TextView) convertView.findViewById(R.id.cardname);
			convertView.findViewById(R.id.number);
			convertView.setTag(holder);
		} else {
			holder = (PictureViewHolder) convertView.getTag();
		} 
		
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    	
    	// Example: a 1080 px screen and 3 columns give 360 px wide cells; a grid 910 px high gives
    	// (910 - 10) / 3 = 300 px tall cells.
    	convertView.setLayoutParams(new AbsListView.LayoutParams(wm.getDefaultDisplay().getWidth()/columns, (gridView.getHeight()-10)/columns));
    	
    	
    	// Blank slots clear the picture and name, so a recycled cell shows nothing of its last card.
    	if(((CardItem) cards.get(position)).getId()> 0)
    	{
        	// The card background is set before the picture load starts.
        	holder.pictureView.setImageResource(R.drawable.card_bg_2);
        	holder.nameView.setText(((CardItem) cards.get(position)).getName());
    		// Unlike in the list adapters, the fourth argument to displayImage is true here.
    		imageLoader.displayImage(((CardItem) cards.get(position)).getId()+"", holder.pictureView, false, true, ((CardItem) cards.get(position)).getId());
    	}
    	else {
    		holder.pictureView.setImageDrawable(null);
    		holder.nameView.setText(((CardItem) cards.get(position)).getName());
    	}
		return convertView;
	}

}
