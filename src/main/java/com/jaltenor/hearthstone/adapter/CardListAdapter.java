/*
 * Lists cards in a ListView, one row per positive card id, using the same row layout and
 * CardViewHolder as the detail pages. The constructor turns ids into named CardItem entries
 * through CardDatabase. getView recycles rows through the holder stored as the view tag. Then, on
 * every bind, it reads the full Card from CardDatabase, fills the texts, starts the picture load
 * through ImageLoader and sets the class and rarity icons from AppConstants.cardImages.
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
import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.model.Card;
import com.jaltenor.hearthstone.model.CardItem;
import com.jaltenor.hearthstone.cache.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class CardListAdapter extends BaseAdapter {

	private List cards = new ArrayList();
	private ImageLoader imageLoader;
	private LayoutInflater inflater;

	/**
	 * Only positive ids become items, so {3, -1, 0, 8} yields two rows, for cards 3 and 8; a null
	 * array throws on its length.
	 */
	public CardListAdapter(int[] cardIds, Context context) {
		for (int i = 0; i < cardIds.length; i++) {
			if (cardIds[i] > 0) {
				String name = CardDatabase.getInstance().getCardName(cardIds[i]);
				cards.add(new CardItem(name, cardIds[i]));
			}
		}

		imageLoader = new ImageLoader();
		inflater = LayoutInflater.from(context);
	}

	public final List getCards() {
		return cards != null ? cards : new ArrayList();
	}

	public final int getCount() {
		return cards != null ? cards.size() : 0;
	}

	public final Object getItem(int position) {
		// Past the end this returns Integer 0 rather than a CardItem.
		return position < cards.size() ? cards.get(position) : Integer.valueOf(0);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {

		CardViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.card_detail_item, null);
			holder = new CardViewHolder();
			holder.nameCNView = (TextView) convertView.findViewById(R.id.text_card_detail_item_name_cn);
			holder.costView = (TextView) convertView.findViewById(R.id.text_card_detail_item_cost);
			holder.nameENView = (TextView) convertView.findViewById(R.id.text_card_detail_item_name_en);
			holder.attackView = (TextView) convertView.findViewById(R.id.text_card_detail_item_attack);
			holder.cardTypeView = (TextView) convertView.findViewById(R.id.text_card_detail_item_card_type);
			holder.healthView = (TextView) convertView.findViewById(R.id.text_card_detail_item_health);
			holder.setView = (TextView) convertView.findViewById(R.id.text_card_detail_item_set);
			holder.durabilityView = (TextView) convertView.findViewById(R.id.text_card_detail_item_durability);
			holder.typeView = (TextView) convertView.findViewById(R.id.text_card_detail_item_type);
			holder.descriptionCNView = (TextView) convertView.findViewById(R.id.text_card_detail_item_description_cn);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image_card_detail_item_image);
			holder.typeIconView = (ImageView) convertView.findViewById(R.id.image_card_detail_item_type_icon);
			holder.rarityIconView = (ImageView) convertView.findViewById(R.id.image_card_detail_item_rarity_icon);
			// The holder is stored as the tag so recycled rows skip the view lookups.
			convertView.setTag(holder);
		} else {
			holder = (CardViewHolder) convertView.getTag();
		}

		// The database is queried on each bind; nothing is cached in the adapter.
		Card detail = CardDatabase.getInstance().getCardDetail(((CardItem) cards.get(position)).getId());
		// With no detail, the texts and icons are left as they were, so a recycled row keeps the
		// previous card's values.
		if (detail != null) {
			holder.nameCNView.setText(detail.getName());
			holder.costView.setText(detail.getCost());
			holder.nameENView.setText(detail.getRace());
			holder.attackView.setText(detail.getAttack());
			holder.cardTypeView.setText(detail.getCardClass());
			holder.healthView.setText(detail.getHp());
			holder.setView.setText(detail.getRarity());
			holder.durabilityView.setText(detail.getRemark());
			holder.typeView.setText(detail.getType());
			holder.descriptionCNView.setText(detail.getSkill());

			// The loader gets the card id both as a string and as an int, along with two false
			// flags.
			imageLoader.displayImage(((CardItem) cards.get(position)).getId() + "", holder.imageView, false, false,
					((CardItem) cards.get(position)).getId());

			// Both lookups must find an entry in AppConstants.cardImages; a null result throws when
			// intValue() is called.
			holder.typeIconView.setImageResource(((Integer) AppConstants.cardImages.get(detail.getCardClass().trim())).intValue());
			holder.rarityIconView.setImageResource(((Integer) AppConstants.cardImages.get(detail.getRarity().trim())).intValue());
		}
		return convertView;
	}

}
