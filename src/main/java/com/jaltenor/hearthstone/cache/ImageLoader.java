/*
 * Fills ImageViews with card images. displayImage records which url each view wants, shows a
 * cached bitmap at once, and otherwise queues an ImageLoadRunnable on a pool of five threads. The
 * pendingUrls map keeps results matched to views: a task is stale once its view maps to another
 * url, and both runnables check this before acting.
 */
package com.jaltenor.hearthstone.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {
	MemoryBitmapCache memoryCache = new MemoryBitmapCache();
	/**
	 * Weak keys let views that are no longer referenced drop out. The map is synchronized because
	 * pool threads read it while the UI thread writes it.
	 */
	private Map pendingUrls = Collections
			.synchronizedMap(new WeakHashMap());
	private ExecutorService executor;

	public ImageLoader() {
		// creates the cache directory if it is missing
		new CacheDirectory();
		this.executor = Executors.newFixedThreadPool(5);
	}

	static Bitmap decodeBitmap(byte[] b, boolean scaleDown) {
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// The first pass reads only the image size, without decoding pixels.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(b, 0, b.length, opts);
			int width = opts.outWidth;
			int height = opts.outHeight;
			int scale = 1;
			if (scaleDown)
				while ((width / 2 >= 100) && (height / 2 >= 100)) {
					width /= 2;
					height /= 2;
					scale <<= 1;
				}
			BitmapFactory.Options opts1 = new BitmapFactory.Options();
			opts1.inSampleSize = scale;
			return BitmapFactory.decodeByteArray(b, 0, b.length, opts1);
		} catch (Exception e) {
		}
		// Any exception during decoding, such as a null array, ends here with null.
		return null;
	}

	final boolean isStale(ImageTask task) {
		String url = (String) this.pendingUrls.get(task.view);
		// Also stale when the view has no entry, for example after a weak key was dropped.
		return (url == null) || (!url.equals(task.url));
	}

	public final void displayImage(String url, ImageView view, boolean flag,
			boolean scaleDown, int index) {
		// Recorded before the cache check, so any older task still running for this view becomes
		// stale.
		this.pendingUrls.put(view, url);
		Bitmap bitmap = this.memoryCache.get(url);
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
		} else {
			this.executor.submit(new ImageLoadRunnable(this, new ImageTask(
					this, url, view, index, scaleDown)));
		}
	}
}
