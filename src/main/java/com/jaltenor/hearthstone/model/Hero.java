/*
 * A plain holder for one hero, filled and read through setters and getters with no checks; every
 * field starts null until set.
 */
package com.jaltenor.hearthstone.model;

/**
 * One row of t_hero.
 */
public class Hero {
	private String name;
	private String background;
	private String heroClass;
	/**
	 * The hit points are kept as text, not a number.
	 */
	private String hp;
	private String skill;
	private byte[] picData;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getHeroClass() {
		return heroClass;
	}

	public void setHeroClass(String heroClass) {
		this.heroClass = heroClass;
	}

	public String getHp() {
		return hp;
	}

	public void setHp(String hp) {
		this.hp = hp;
	}

	public String getSkill() {
		return skill;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public byte[] getPicData() {
		return picData;
	}

	public void setPicData(byte[] picData) {
		// Stores the caller's array itself, not a copy.
		this.picData = picData;
	}
}
