/*
 * UI-thread step that puts a decoded bitmap on the task's view. It skips this when the view has
 * since been bound to another url or when the bitmap is null.
 */
package com.jaltenor.hearthstone.cache;

import android.graphics.Bitmap;

final class BitmapDisplayRunnable implements Runnable {
	private ImageLoader loader;
	private Bitmap bitmap;
	private ImageTask task;

	public BitmapDisplayRunnable(ImageLoader loader, Bitmap bitmap, ImageTask task) {
		this.loader = loader;
		this.bitmap = bitmap;
		this.task = task;
	}

	@Override
	public final void run() {
		if (!loader.isStale(this.task) && this.bitmap != null) {
			this.task.view.setImageBitmap(this.bitmap);
		}
	}
}
