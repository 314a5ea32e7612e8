/*
 * Once the panel is open, disables the focusable views inside the sliding content so they ignore
 * input.
 */
package com.jaltenor.hearthstone.widget;

final class OpenFinished implements Runnable {
  private OpenAnimation openStep;

  OpenFinished(OpenAnimation openAnimation)
  {
    this.openStep = openAnimation;
  }

  public final void run()
  {
    SlideLayout.setChildrenEnabled(this.openStep.layout.slidingView, false);
  }
}
