/*
 * Holds what one image load needs: the url used as the cache key and for the stale check, the
 * target view, the database picture index, and whether to scale the image down.
 */
package com.jaltenor.hearthstone.cache;

import android.widget.ImageView;

final class ImageTask {
	public String url;
	public ImageView view;
	int index;
	boolean scaleDown;

	public ImageTask(ImageLoader loader, String url, ImageView view, int index, boolean scaleDown) {
		this.url = url;
		this.view = view;
		this.index = index;
		this.scaleDown = scaleDown;
	}
}
