/*
 * Long-press handler for the hero image that asks the activity to show its hero gallery dialog and
 * returns true to consume the press.
 */
package com.jaltenor.hearthstone;

import android.view.View;

final class HeroImageLongClickListener implements View.OnLongClickListener {
    private MainActivity activity;

    HeroImageLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        activity.showDialog(MainActivity.HEROGALLERYDIALOG);
        return true;
    }
}
