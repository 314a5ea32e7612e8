/*
 * Runs one closing frame, moving slidingView by the scroller position minus offset. It reposts
 * itself every 16 ms until the scroller finishes, then marks the layout closed and posts
 * CloseFinished if a listener is set.
 */
package com.jaltenor.hearthstone.widget;

final class CloseAnimation implements Runnable {
	final SlideLayout layout;

	CloseAnimation(SlideLayout slideLayout) {
		this.layout = slideLayout;
	}

	@Override
	public final void run() {
		boolean running = this.layout.scroller.computeScrollOffset();
		this.layout.slidingView.offsetLeftAndRight(-this.layout.offset
				+ this.layout.scroller.getCurrX());
		this.layout.offset = this.layout.scroller.getCurrX();
		this.layout.postInvalidate();
		if (!running) {
			this.layout.animating = false;
			this.layout.opened = false;
			if (this.layout.listener != null) {
				this.layout.handler.post(new CloseFinished(
						this));
			}
		} else {
			this.layout.handler.postDelayed(this, 16L);
		}
	}
}
