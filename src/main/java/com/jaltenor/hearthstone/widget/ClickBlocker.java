/*
 * Does nothing on click and ignores its SlideLayout; being set at all is its whole effect.
 */
package com.jaltenor.hearthstone.widget;

import android.view.View;

// Consumes clicks on the sliding content so they don't reach views below it
final class ClickBlocker implements View.OnClickListener {
  ClickBlocker(SlideLayout layout)
  {
  }

  public final void onClick(View view)
  {
  }
}
