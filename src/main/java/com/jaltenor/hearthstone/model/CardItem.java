package com.jaltenor.hearthstone.model;

/**
 * A card's name and id in a list, with whether its page has been built.
 */
public class CardItem {
	private String name;
	private int id;
	private boolean loaded = false;

	public CardItem(String name, int id) {
		this.name = name;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}
}
