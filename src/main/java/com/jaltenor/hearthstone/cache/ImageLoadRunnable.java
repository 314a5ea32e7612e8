/*
 * Background step of ImageLoader. It loads the picture bytes for the task's index from
 * CardDatabase, decodes them, caches the result under the task url, and posts the display step to
 * the UI thread.
 */
package com.jaltenor.hearthstone.cache;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jaltenor.hearthstone.database.CardDatabase;

final class ImageLoadRunnable implements Runnable {
	private ImageLoader loader;
	private ImageTask task;

	ImageLoadRunnable(ImageLoader loader, ImageTask task) {
		this.loader = loader;
		this.task = task;
	}

	@Override
	public final void run() {
		// Checked first so that no database or decode work is done for a view already rebound to
		// another url.
		if (!loader.isStale(this.task)) {
			byte[] pictureBytes = CardDatabase.getInstance().getCardPicture(this.task.index);
			Bitmap bitmap = null;
			if (pictureBytes != null) {
				bitmap = ImageLoader.decodeBitmap(pictureBytes,
						this.task.scaleDown);
			}
			// A null bitmap is cached too when there are no bytes or decoding fails; get then
			// returns null, so a later displayImage queues another load.
			loader.memoryCache.put(this.task.url, bitmap);
			// Checked again because the view may have been rebound while decoding. The view's
			// context must be an Activity for the cast below.
			if (!loader.isStale(this.task)) {
				BitmapDisplayRunnable runnable = new BitmapDisplayRunnable(loader, bitmap,
						this.task);
				((Activity) this.task.view.getContext())
						.runOnUiThread(runnable);
			}
		}
	}
}
