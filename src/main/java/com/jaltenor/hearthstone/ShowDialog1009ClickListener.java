package com.jaltenor.hearthstone;

import android.view.View;

/**
 * A tap shows dialog 1009.
 */
final class ShowDialog1009ClickListener implements View.OnClickListener {
    private MainActivity activity;

    ShowDialog1009ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showDialog(1009);
    }
}
