package com.jaltenor.hearthstone.cache;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered LinkedHashMap, so iteration runs from least to most recently used.
 */
public final class MemoryBitmapCache {
	private Map cache = Collections.synchronizedMap(new LinkedHashMap(
			10, 1.5F, true));
	private long currentSize = 0L;
	private long maxSize = 1000000L;

	public MemoryBitmapCache() {
		// The budget is a tenth of the heap, for example about 6.4 MB for 64 MB.
		this.maxSize = (Runtime.getRuntime().maxMemory() / 10L);
	}

	private static long sizeOf(Bitmap bitmap) {
		// Counts bytes as row bytes times height. A null value counts as zero.
		return bitmap == null ? 0L : (bitmap.getRowBytes() * bitmap.getHeight());
	}

	public final Bitmap get(String url) {
		try {
			return (Bitmap) this.cache.get(url);
		} catch (NullPointerException e) {
		}
		return null;
	}

	public final void put(String url, Bitmap bitmap) {
		// The image loader threads call put at once. The synchronized map locks itself on each
		// call, so holding that lock here keeps the size count and the eviction walk whole.
		synchronized (this.cache) {
			try {
				// Subtract the old value first so a replaced entry is not counted twice.
				if (this.cache.containsKey(url)) {
					this.currentSize -= sizeOf((Bitmap) this.cache.get(url));
				}
				this.cache.put(url, bitmap);
				this.currentSize += sizeOf(bitmap);
				if (this.currentSize > this.maxSize) {
					// evict least recently used entries until under the limit
					Iterator iterator = this.cache.entrySet().iterator();
					// This can also evict the entry just inserted if it alone exceeds the limit.
					while (iterator.hasNext()) {
						Map.Entry mapEntry = (Map.Entry) iterator
								.next();
						this.currentSize -= sizeOf((Bitmap) mapEntry
								.getValue());
						iterator.remove();
						if (this.currentSize <= this.maxSize) {
							break;
						}
					}
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
}
