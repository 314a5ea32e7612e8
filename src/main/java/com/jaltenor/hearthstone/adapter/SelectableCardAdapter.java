/*
 * Binds a list of Card objects to rows that recycle through a tagged SelectableCardViewHolder.
 * Selection is not kept in the adapter: every bind reads the shared AppConstants.selectedCards
 * string, so a change made elsewhere appears once the list redraws.
 */
package com.jaltenor.hearthstone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.model.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * List of cards that marks each as unselected, selected once, or selected twice, based on
 * AppConstants.selectedCards.
 */
public final class SelectableCardAdapter extends BaseAdapter {

	private List items;
	private LayoutInflater inflater;

	public SelectableCardAdapter(List cards, Context context) {
		setItems(cards);
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Returns the stored list itself under an unchecked List<Card> type.
	 */
	public final List<Card> getItems() {
		return items;
	}

	/**
	 * A null list becomes an empty one, so getCount returns 0.
	 */
	public final void setItems(List cards) {
		if (cards == null) {
			items = new ArrayList();
		} else {
			items = cards;
		}
	}

	public final int getCount() {
		return items != null ? items.size() : 0;
	}

	public final Object getItem(int position) {
		// Past the end this throws, since the position is passed straight to the list.
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {

		SelectableCardViewHolder holder = null;

		if (convertView == null) {

			convertView = inflater.inflate(R.layout.selectable_card_item, null);
			holder = new SelectableCardViewHolder(this);
			convertView.findViewById(R.id.image_selectable_card_item);
			holder.costView = (TextView) convertView.findViewById(R.id.text_selectable_card_item_name);
			holder.typeView = (TextView) convertView.findViewById(R.id.text_selectable_card_item_cost);
			holder.hpView = (TextView) convertView.findViewById(R.id.text_selectable_card_item_attack);
			holder.nameView = (TextView) convertView.findViewById(R.id.text_selectable_card_item_health);
			holder.attackView = (TextView) convertView.findViewById(R.id.text_selectable_card_item_type);
			holder.skillView = (TextView) convertView.findViewById(R.id.text_selectable_card_item_set);
			holder.selectedIcon = (ImageView) convertView.findViewById(R.id.image_selectable_card_item_single);
			holder.doubleIcon = (ImageView) convertView.findViewById(R.id.image_selectable_card_item_double);
			convertView.setTag(holder);

		} else {
			holder = (SelectableCardViewHolder) convertView.getTag();
		}

		// Items must be Card instances, or the cast throws.
		Card detail = (Card) items.get(position);
		// Selected cards are kept as ";id;" entries; a repeated id marks a second copy
		if (AppConstants.selectedCards.contains(";" + detail.getId() + ";")) {

			holder.selectedIcon.setVisibility(View.VISIBLE);

			// With selectedCards ";12;12;", card 12 matches both tests and shows both icons; with
			// ";5;12;", it matches only the first.
			if (AppConstants.selectedCards.contains(";" + detail.getId() + ";" + detail.getId() + ";"))
				holder.doubleIcon.setVisibility(View.VISIBLE);
			else {
				holder.doubleIcon.setVisibility(View.INVISIBLE);
			}
			// Both branches set the background and both icons, so a recycled row never keeps the
			// previous card's selection look.
			convertView.setBackgroundResource(R.color.deck_list_item_selected2);
			
		} else {

			holder.selectedIcon.setVisibility(View.INVISIBLE);
			holder.doubleIcon.setVisibility(View.INVISIBLE);
			convertView.setBackgroundResource(R.color.base);
		}

		// Each holder field shows the text it is named for, whatever its view's id says.
		holder.costView.setText(detail.getCost());
		// The type text is wrapped in square brackets.
		holder.typeView.setText("[" + detail.getType() + "]");
		holder.hpView.setText(detail.getHp());
		holder.nameView.setText(detail.getName());
		holder.attackView.setText(detail.getAttack());
		holder.skillView.setText(detail.getSkill());

		return convertView;
	}

}
