/*
 * A mutable holder for one card with no checks: id starts at 0 and every other field at null until
 * its setter runs.
 */
package com.jaltenor.hearthstone.model;

/**
 * One row of t_card.
 */
public class Card {
	/**
	 * Set from outside; nothing here keeps it unique.
	 */
	private int id;
	private String name;
	private String cardClass;
	private String type;
	/**
	 * Cost, attack and hp are text, so sorting or adding them needs parsing first.
	 */
	private String cost;
	private String attack;
	private String hp;
	private String race;
	private String rarity;
	private String skill;
	private String remark;
	private byte[] picData;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCardClass() {
		return cardClass;
	}

	public void setCardClass(String cardClass) {
		this.cardClass = cardClass;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getAttack() {
		return attack;
	}

	public void setAttack(String attack) {
		this.attack = attack;
	}

	public String getHp() {
		return hp;
	}

	public void setHp(String hp) {
		this.hp = hp;
	}

	public String getRace() {
		return race;
	}

	public void setRace(String race) {
		this.race = race;
	}

	public String getRarity() {
		return rarity;
	}

	public void setRarity(String rarity) {
		this.rarity = rarity;
	}

	public String getSkill() {
		return skill;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public byte[] getPicData() {
		return picData;
	}

	/**
	 * Stores the caller's array itself, not a copy, and getPicData hands back that same array, so
	 * a change made through either side shows in the card.
	 */
	public void setPicData(byte[] picData) {
		this.picData = picData;
	}
}
