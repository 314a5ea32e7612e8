/*
 * A plain holder for one deck, set and read field by field with no checks; every field starts null
 * until set.
 */
package com.jaltenor.hearthstone.model;

/**
 * One row of t_deck; rarity holds the deck's class.
 */
public class Deck {
	private String name;
	private String remark;
	private String rarity;
	private String cardList;
	/**
	 * Kept as text even though it is a sum of costs, so it must be parsed before arithmetic.
	 */
	private String totalCost;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRarity() {
		return rarity;
	}

	public void setRarity(String rarity) {
		this.rarity = rarity;
	}

	public String getCardList() {
		return cardList;
	}

	public void setCardList(String cardList) {
		this.cardList = cardList;
	}

	public String getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(String totalCost) {
		this.totalCost = totalCost;
	}
}
