/*
 * Builds one detail page per positive card id for a ViewPager. The constructor resolves each id's
 * name through CardDatabase into a CardItem list. Later, instantiateItem fetches the full Card for
 * a position, fills the page's text views, starts the picture load through ImageLoader and sets
 * two icons from AppConstants.cardImages. The loaded flag on each CardItem is the state that
 * instantiateItem and destroyItem share: the first sets it when it adds a page, and the second
 * clears it when it removes one. Nothing is saved across recreation, since saveState returns null
 * and restoreState does nothing.
 */
package com.jaltenor.hearthstone.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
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

public class CardDetailViewPagerAdapter extends PagerAdapter {

	/**
	 * CardItem entries in the order their ids appear; a pager position is an index into this list.
	 */
	private List cards = new ArrayList();
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	/**
	 * Ids of zero or less are dropped, so positions stay dense: {5, 0, 7} gives two pages, card 5
	 * at position 0 and card 7 at position 1.
	 */
	public CardDetailViewPagerAdapter(int[] cardIds, Context context) {
		for (int i = 0; i < cardIds.length; i++) {
			if (cardIds[i] > 0) {
				String name = CardDatabase.getInstance().getCardName(cardIds[i]);
				cards.add(new CardItem(name, cardIds[i]));
			}
		}

		imageLoader = new ImageLoader();
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Returns the list itself, so callers share it with the adapter.
	 */
	public final List getCards() {
		return cards != null ? cards : new ArrayList();
	}

	/**
	 * The page leaves the container and its card is marked unloaded, so instantiateItem builds it
	 * again when the pager asks for it.
	 */
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
		((CardItem) cards.get(position)).setLoaded(false);
	}

	public void finishUpdate(View container) {
	}

	public int getCount() {
		return cards.size();
	}

	public Object instantiateItem(View container, int position) {

		View view = null;
		// A page is built once while it stays in the pager; a call for a loaded card returns null
		if (!((CardItem) cards.get(position)).isLoaded()) {

			// Inflated without a parent; the page is attached to the pager by addView below.
			view = inflater.inflate(R.layout.card_detail_item, null);
			CardViewHolder holder = null;

			if (position < cards.size()) {
				holder = new CardViewHolder();
				holder.nameCNView = (TextView) view.findViewById(R.id.text_card_detail_item_name_cn);
				holder.costView = (TextView) view.findViewById(R.id.text_card_detail_item_cost);
				holder.nameENView = (TextView) view.findViewById(R.id.text_card_detail_item_name_en);
				holder.attackView = (TextView) view.findViewById(R.id.text_card_detail_item_attack);
				holder.cardTypeView = (TextView) view.findViewById(R.id.text_card_detail_item_card_type);
				holder.healthView = (TextView) view.findViewById(R.id.text_card_detail_item_health);
				holder.setView = (TextView) view.findViewById(R.id.text_card_detail_item_set);
				holder.durabilityView = (TextView) view.findViewById(R.id.text_card_detail_item_durability);
				holder.typeView = (TextView) view.findViewById(R.id.text_card_detail_item_type);
				holder.descriptionCNView = (TextView) view.findViewById(R.id.text_card_detail_item_description_cn);
				holder.imageView = (ImageView) view.findViewById(R.id.image_card_detail_item_image);
				holder.typeIconView = (ImageView) view.findViewById(R.id.image_card_detail_item_type_icon);
				holder.rarityIconView = (ImageView) view.findViewById(R.id.image_card_detail_item_rarity_icon);
			}

			// When the database has no detail, the page is still added and marked loaded, with its
			// fields left as the layout sets them.
			Card detail = CardDatabase.getInstance().getCardDetail(((CardItem) cards.get(position)).getId());
			if (detail != null && holder != null) {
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

				imageLoader.displayImage(((CardItem) cards.get(position)).getId() + "", holder.imageView, false, false,
						((CardItem) cards.get(position)).getId());

				// Icons are looked up by the trimmed class and rarity texts; if AppConstants.cardImages
				// gives null for either, intValue() throws.
				holder.typeIconView.setImageResource(((Integer) AppConstants.cardImages.get(detail.getCardClass().trim())).intValue());
				holder.rarityIconView.setImageResource(((Integer) AppConstants.cardImages.get(detail.getRarity().trim())).intValue());
			}
			((CardItem) cards.get(position)).setLoaded(true);
			((ViewPager) container).addView(view);
		}

		return view;
	}

	public boolean isViewFromObject(View view, Object object) {
		// The object key that instantiateItem returns is the page view itself, so this compares
		// identity.
		return view == object;
	}

	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	/**
	 * Null means the pager stores no adapter state.
	 */
	public Parcelable saveState() {
		return null;
	}

	public void startUpdate(View container) {
	}
}
