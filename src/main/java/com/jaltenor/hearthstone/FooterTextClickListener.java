/*
 * Click handler that asks the activity to show its rarity dialog; the clicked view is not used.
 */
package com.jaltenor.hearthstone;

import android.view.View;

final class FooterTextClickListener implements View.OnClickListener {
    private MainActivity activity;

    FooterTextClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showDialog(MainActivity.RARITYDIALOG);
    }
}
