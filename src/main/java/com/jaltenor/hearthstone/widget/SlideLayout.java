/*
 * Turns an activity window into a slide-out menu. The constructor lifts the decor's first child
 * out, stacks it over a panel inflated from side_panel inside this FrameLayout, and puts this
 * layout where the child was. Drags and flings shift the sliding view right by offset to reveal
 * the panel. Animated moves run through scroller, stepped every 16 ms on handler by OpenAnimation
 * or CloseAnimation, which read and write the package-private fields. The opened and animating
 * flags decide which moves may start.
 */
package com.jaltenor.hearthstone.widget;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Scroller;

import com.jaltenor.hearthstone.R;

public final class SlideLayout extends FrameLayout {
	private boolean attached = false;
	private ViewGroup contentParent;
	private ViewGroup contentView;
	private ViewGroup decorContent;
	private ViewGroup decorParent;
	private boolean dragging = false;
	private int downX;
	private int downY;
	private boolean enabled = true;
	private int lastX;
	private int lastY;
	SlideListener listener;
	private ViewGroup menuView;
	/**
	 * One fifth of the screen width: the strip of content left showing when fully open, and also
	 * the panel's right padding. On a 1080-pixel screen this is 216, so the open offset is 864.
	 */
	private int menuWidth;
	boolean opened = false;
	/**
	 * The current right shift of slidingView in pixels, kept equal to how far offsetLeftAndRight
	 * has moved it.
	 */
	int offset = 0;
	Handler handler;
	Scroller scroller;
	ViewGroup slidingView;
	/**
	 * A value of 0 slides the content view and 1 the decor's whole first child; the constructor
	 * fixes it at 1.
	 */
	private int slideTarget;
	private ViewGroup slidingParent;
	private ViewGroup windowDecor;
	private VelocityTracker velocityTracker;
	boolean animating = false;

	public SlideLayout(Activity activity, int target) {
		super(activity);
		menuWidth = (activity.getResources().getDisplayMetrics().widthPixels / 5);
		handler = new Handler();
		scroller = new Scroller(activity, new QuinticInterpolator());
		slideTarget = 1;
		windowDecor = ((ViewGroup) activity.getWindow().getDecorView());
		decorContent = ((ViewGroup) windowDecor.getChildAt(0));
		decorParent = ((ViewGroup) decorContent.getParent());
		contentView = ((ViewGroup) windowDecor
				.findViewById(android.R.id.content));
		contentParent = ((ViewGroup) contentView.getParent());
		menuView = ((ViewGroup) LayoutInflater.from(activity).inflate(
				R.layout.side_panel, null));
		if (windowDecor != null) {
			if (menuView != null) {
				removeView(menuView);
			}
			if (slidingView != null) {
				removeView(slidingView);
				slidingParent.addView(slidingView);
				slidingView.setOnClickListener(null);
				slidingView.setBackgroundColor(Color.TRANSPARENT);
			}
			if (attached) {
				slidingParent.removeView(this);
			}
			if (slideTarget == 0) {
				slidingView = contentView;
				slidingParent = contentParent;
			} else if (slideTarget == 1) {
				slidingView = decorContent;
				slidingParent = decorParent;
			} else {
				throw new IllegalArgumentException(
						"Slide target must be one of SLIDE_TARGET_CONTENT or SLIDE_TARGET_WINDOW.");
			}
			((ViewGroup) slidingView.getParent()).removeView(slidingView);

			// slidingView was detached from its old parent above, since a view cannot be added
			// while it still has one. The panel goes in first, so the content, added second at
			// MATCH_PARENT size, draws over it.
			addView(menuView);
			addView(slidingView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			slidingParent.addView(this);
			attached = true;
			// An opaque background hides the panel behind the content. Setting any click listener
			// makes the content itself clickable, so taps stop there.
			slidingView.setBackgroundColor(Color.WHITE);
			slidingView.setOnClickListener(new ClickBlocker(this));
		}
		// The right padding keeps panel items out of the strip that the content still covers when
		// open.
		menuView.setPadding(0, 0, menuWidth, 0);
	}

	/**
	 * Walks every descendant depth first and sets the enabled state of each focusable one.
	 */
	public static void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
		int childCount = viewGroup.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View childAt = viewGroup.getChildAt(i);
			if (childAt.isFocusable()) {
				childAt.setEnabled(enabled);
			}
			if (childAt instanceof ViewGroup) {
				setChildrenEnabled((ViewGroup) childAt, enabled);
			} else if (childAt instanceof ListView) {
				if (childAt.isFocusable()) {
					childAt.setEnabled(enabled);
				}
				ListView listview = (ListView) childAt;
				int listViewChildCount = listview.getChildCount();
				for (int j = 0; j < listViewChildCount; j++) {
					if (childAt.isFocusable()) {
						listview.getChildAt(j).setEnabled(false);
					}
				}
			}
		}
	}

	private void closePanel() {
		// Does nothing while closed or mid-animation. Otherwise it scrolls from offset back to 0
		// over 400 ms, with the first frame 16 ms later.
		if (opened && !animating) {
			animating = true;
			scroller.startScroll(offset, 0, -offset, 0, 400);
			handler.postDelayed(new CloseAnimation(this), 16L);
		}
	}

	public final void openPanel() {
		if (!opened && !animating) {
			animating = true;
			int screenWidth = getResources().getDisplayMetrics().widthPixels;
			// The target is always screenWidth - menuWidth. On a 1080 screen, starting from offset
			// 300, the scroll moves 564 and ends at 864, as it would from 0.
			scroller.startScroll(offset, 0, screenWidth - menuWidth - offset,
					0, 400);
			handler.postDelayed(new OpenAnimation(this), 16L);
		}
	}

	public final void setSlideListener(SlideListener listener) {
		this.listener = listener;
	}

	@Override
	protected final void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		if (opened || animating) {
			canvas.save();
			canvas.translate(offset, 0.0F);

			canvas.restore();
		}
	}

	/**
	 * Returns true only once an armed drag has passed the touch slop, which hands the rest of the
	 * gesture to onTouchEvent.
	 */
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		boolean hasTriggered = false;
		ViewConfiguration configuration = ViewConfiguration.get(
				getContext());
		int screenWidth = getResources().getDisplayMetrics().widthPixels;
		float f = screenWidth / 3.0F;
		if (enabled) {
			switch (motionEvent.getAction()) {
			default:
				break;
			// ACTION_DOWN arms dragging from the left third when closed, or from the uncovered
			// right strip when open. On 1080 pixels that means x below 360, or x above 864.
			case MotionEvent.ACTION_DOWN:
				lastX = (int) (0.5F + motionEvent.getX());
				downX = (int) (0.5F + motionEvent.getX());
				lastY = (int) (0.5F + motionEvent.getY());
				downY = (int) (0.5F + motionEvent.getY());
				if (downX < f && !opened) {
					dragging = true;
				}
				if (downX > screenWidth - menuWidth && opened) {
					dragging = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (dragging) {
					// While closed, the drag lasts only as long as the finger stays at or right of
					// both the previous point and the first point. Any leftward move disarms it.
					if (opened || (motionEvent.getX() >= lastX && motionEvent.getX() >= downX)) {
						lastX = (int) (0.5F + motionEvent.getX());
						lastY = (int) (0.5F + motionEvent.getY());
						hasTriggered = false;
						if (Math.hypot(lastX - downX, lastY - downY) > configuration
								.getScaledTouchSlop()) {
							hasTriggered = true;
						}
					} else {
						dragging = false;
					}
				}
				break;
			// On release, a tap in the uncovered strip of an open panel closes it, and the stored
			// coordinates reset to -1.
			case MotionEvent.ACTION_UP:
				if (downX > screenWidth - menuWidth && opened) {
					closePanel();
				}
				dragging = false;
				lastX = -1;
				downX = -1;
				lastY = -1;
				downY = -1;
				break;
			}
		}
		return hasTriggered;
	}

	@Override
	protected final void onLayout(boolean changed, int left, int top,
			int right, int bottom) {
		Rect frame = new Rect();
		windowDecor.getWindowVisibleDisplayFrame(frame);
		// When the whole decor slides, the panel starts below the top of the visible display
		// frame, so system bars do not cover it.
		if (slideTarget == 1) {
			menuView.layout(left, top + frame.top, right, bottom);
		} else {
			menuView.layout(left, slidingView.getTop(), right, bottom);
		}
		// slidingView keeps its current left edge, which carries offset, so a relayout does not
		// snap an open panel shut.
		slidingView.layout(slidingView.getLeft(), slidingView.getTop(),
				slidingView.getLeft() + right, bottom);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		boolean handled = false;
		ViewConfiguration configuration = ViewConfiguration.get(
				getContext());
		int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
		float x = motionEvent.getX() + 0.5F;
		// Deltas are taken against the previous event before lastX and lastY are overwritten.
		int deltaX = (int) x - this.lastX;
		float y = motionEvent.getY() + 0.5F;
		int deltaY = (int) y - this.lastY;
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(motionEvent);
		this.lastX = (int) (motionEvent.getX() + 0.5F);
		this.lastY = (int) (motionEvent.getY() + 0.5F);
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_UP:
			handled = true;
			this.dragging = false;
			this.animating = false;
			velocityTracker.computeCurrentVelocity(1000);
			// A fling faster than the minimum fling velocity decides the direction: rightward
			// opens, anything else closes. Slower releases open past half the screen, so offset
			// 600 of 1080 opens and 500 closes.
			if (Math.abs(velocityTracker.getXVelocity()) > configuration
					.getScaledMinimumFlingVelocity()) {
				if (velocityTracker.getXVelocity() > 0.0F) {
					// opened is set opposite to the target, and animating was cleared above,
					// because openPanel and closePanel refuse to start otherwise.
					opened = false;
					openPanel();
				} else {
					opened = true;
					closePanel();
				}
			} else if (offset > screenWidth / 2.0D) {
				opened = false;
				openPanel();
			} else {
				opened = true;
				closePanel();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			handled = true;
			animating = true;
			// Drags are clamped to 0 through screenWidth - menuWidth. At offset 800 on a 1080
			// screen, a delta of 100 moves only 64, to 864.
			if (offset + deltaX > screenWidth - menuWidth) {
				if (offset != screenWidth - menuWidth) {
					opened = true;
					int realDeltaX = screenWidth - menuWidth - offset;
					slidingView.offsetLeftAndRight(realDeltaX);
					offset = screenWidth - menuWidth;
					invalidate();
				}
			} else if (offset + deltaX < 0) {
				if (offset != 0) {
					opened = false;
					int realDeltaX = 0 - slidingView.getLeft();
					slidingView.offsetLeftAndRight(realDeltaX);
					offset = 0;
					invalidate();
				}
			} else {
				slidingView.offsetLeftAndRight(deltaX);
				offset = (deltaX + this.offset);
				invalidate();
			}
			break;
		default:
		}
		return handled;
	}
}
