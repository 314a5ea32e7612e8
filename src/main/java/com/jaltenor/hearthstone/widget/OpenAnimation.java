/*
 * Runs one opening frame. It advances scroller and shifts slidingView by the new position minus
 * offset, so going from 300 to 420 moves it 120. It reposts itself every 16 ms; when done, it
 * marks the layout opened and posts OpenFinished if a listener is set.
 */
package com.jaltenor.hearthstone.widget;

final class OpenAnimation implements Runnable {
  final SlideLayout layout;

  OpenAnimation(SlideLayout slideLayout)
  {
    this.layout = slideLayout;
  }

  public final void run()
  {
    boolean running = this.layout.scroller.computeScrollOffset();
    this.layout.slidingView.offsetLeftAndRight(-this.layout.offset + this.layout.scroller.getCurrX());
    this.layout.offset = this.layout.scroller.getCurrX();
    this.layout.postInvalidate();
    if (!running)
    {
      this.layout.animating = false;
      this.layout.opened = true;
      if (this.layout.listener != null)
        this.layout.handler.post(new OpenFinished(this));
    }
    else
    {
      this.layout.handler.postDelayed(this, 16L);
    }
  }
}
