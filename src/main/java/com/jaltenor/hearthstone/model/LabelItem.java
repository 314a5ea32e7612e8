/*
 * An unchangeable pair of a label text and a background resource id, both fixed when the object is
 * built.
 */
package com.jaltenor.hearthstone.model;

/**
 * A text label with its background resource.
 */
public class LabelItem {
	private String text;
	private int backgroundResource;

	public LabelItem(String text, int backgroundResource) {
		this.text = text;
		this.backgroundResource = backgroundResource;
	}

	public String getText() {
		return text;
	}

	public int getBackgroundResource() {
		return backgroundResource;
	}
}
