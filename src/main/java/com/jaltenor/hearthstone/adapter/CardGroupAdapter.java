/*
 * Feeds an ExpandableListView with two fixed groups: group 0 lists Deck entries from deckItems,
 * and every other group position lists Article entries from sourceItems. Header views are reused
 * through convertView and only get their title set. Child rows are inflated fresh on each call
 * from one shared row layout and filled through a short-lived holder. getChild and getGroup return
 * null, so callers work from positions and read the backing lists through getDeckItems and
 * getSourceItems.
 */
package com.jaltenor.hearthstone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.model.Deck;
import com.jaltenor.hearthstone.model.Article;

import java.util.ArrayList;
import java.util.List;

public final class CardGroupAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	private int groupCount;
	private List deckItems;
	private List sourceItems;

	public CardGroupAdapter(Context context, List decks, List sourceTips) {
		// getGroupCount reports this fixed value; the view methods pick titles and child lists by
		// testing for position 0 against any other position.
		groupCount = 2;

		setDeckItems(decks);

		if (sourceTips == null) {
			sourceItems = new ArrayList();
		}
		sourceItems = sourceTips;

		inflater = LayoutInflater.from(context);
	}

	public final List getSourceItems() {
		return sourceItems;
	}

	public final void setDeckItems(List decks) {
		if (decks == null) {
			deckItems = new ArrayList();
		}
		deckItems = decks;
	}

	public final List getDeckItems() {
		return deckItems;
	}

	public final Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	/**
	 * Child ids are just positions, which fits hasStableIds returning false.
	 */
	public final long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {

		View view = null;

		if (groupPosition == 0) {

			// convertView is ignored and the holder is never tagged, so each deck row is a new
			// inflation.
			view = inflater.inflate(R.layout.card_group_item, null);
			DeckViewHolder holder = new DeckViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.text_card_group_item_top);
			holder.remarkView = (TextView) view.findViewById(R.id.text_card_group_item_center);
			holder.totalCostView = (TextView) view.findViewById(R.id.text_card_group_item_bottom);
			// The deck name is shown inside square brackets after a fixed label.
			holder.nameView.setText("卡组名：[" + ((Deck) deckItems.get(childPosition)).getName() + "]");
			holder.remarkView.setText(((Deck) deckItems.get(childPosition)).getRemark());
			holder.totalCostView.setText(((Deck) deckItems.get(childPosition)).getTotalCost());
		} else {

			// Article rows reuse the deck row layout; the center text view is not set here, and
			// the right-hand image gets the base color as its background.
			view = inflater.inflate(R.layout.card_group_item, null);
			SourceViewHolder holder = new SourceViewHolder(this);
			holder.titleView = (TextView) view.findViewById(R.id.text_card_group_item_top);
			holder.sourceView = (TextView) view.findViewById(R.id.text_card_group_item_bottom);
			ImageView imageView = (ImageView) view.findViewById(R.id.image_card_group_item_right);
			imageView.setBackgroundResource(R.color.base);
			holder.titleView.setText(((Article) sourceItems.get(childPosition)).getTitle());
			holder.sourceView.setText("来源：" + ((Article) sourceItems.get(childPosition)).getAuthor());
		}

		return view;
	}

	/**
	 * A null list counts as zero children, so the group expands to nothing.
	 */
	public final int getChildrenCount(int groupPosition) {
		int count = 0;
		if (groupPosition == 0) {
			count = deckItems != null ? deckItems.size() : 0;
		} else {
			count = sourceItems != null ? sourceItems.size() : 0;
		}
		return count;
	}

	public final Object getGroup(int groupPosition) {
		return null;
	}

	public final int getGroupCount() {
		return groupCount;
	}

	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * A header is inflated only when convertView is null; its title is set on every call, so a
	 * recycled header shows its own group's title.
	 */
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (groupPosition == 0) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.card_group_title, null);
			}
			TextView titleView = (TextView) convertView.findViewById(R.id.text_card_group_title);
			titleView.setText("查看卡组");
		} else {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.card_group_title, null);
			}
			TextView titleView = (TextView) convertView.findViewById(R.id.text_card_group_title);
			titleView.setText("新手教程");
		}

		return convertView;
	}

	public final boolean hasStableIds() {
		return false;
	}

	/**
	 * Every child row can be clicked, deck and article alike.
	 */
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
