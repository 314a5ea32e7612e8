/*
 * Once the panel is closed, re-enables the focusable views inside the sliding content that opening
 * disabled.
 */
package com.jaltenor.hearthstone.widget;

final class CloseFinished implements Runnable {
	private CloseAnimation closeStep;

	CloseFinished(CloseAnimation closeAnimation) {
		this.closeStep = closeAnimation;
	}

	@Override
	public final void run() {
		SlideLayout.setChildrenEnabled(this.closeStep.layout.slidingView, true);
	}
}
