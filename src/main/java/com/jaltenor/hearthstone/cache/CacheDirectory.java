/*
 * Works out a cache folder path and creates that folder on disk when the object is built. The path
 * is kept only in a private field that nothing reads back, so building the object is its whole
 * effect.
 */
package com.jaltenor.hearthstone.cache;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public final class CacheDirectory {
    private String cacheDir;

    public CacheDirectory() {
        String path;
        // Any state but mounted falls back to the internal data path.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Log.i("my", "hasSDCard");
            path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + "/MGate/cachefile/";
        } else {
            Log.i("my", "not hasSDCard"
                    + " --> "+ Environment
                            .getDataDirectory().getAbsolutePath());
            // With no mounted external storage, the folder is placed under the device data
            // directory instead.
            path = Environment.getDataDirectory()
                    .getAbsolutePath()
                    + "/data/com.examplevendor.mgate.client/cachefile/";
        }
        this.cacheDir = path;
        String dirPath = this.cacheDir;
        // One of the two branches always assigns path, so this check always passes.
        if (dirPath != null) {
            File dir = new File(dirPath);
            // mkdirs also creates missing parent folders. Its boolean result is ignored, so a
            // failed create goes unnoticed.
            if (!dir.exists())
                dir.mkdirs();
        }
    }
}
