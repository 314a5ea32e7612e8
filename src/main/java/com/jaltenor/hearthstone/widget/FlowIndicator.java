/*
 * Draws a centred row of dotCount circles as a position indicator, filling the one at currentIndex
 * with activeColor and the rest with inactiveColor. Sizes and colours are read from
 * flowIndicatorAttrs once, at construction. The setters change the count or index and invalidate,
 * so onDraw repaints.
 */
package com.jaltenor.hearthstone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.database.AppConstants;

public class FlowIndicator extends View {
	private int activeColor;
	private int currentIndex = 0;
	private int dotCount;
	private float dotRadius;
	private float dotSpacing;
	private int inactiveColor;

	public FlowIndicator(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
				R.styleable.flowIndicatorAttrs);
		// The count defaults to 4, and the inactive colour to 0, transparent.
		dotCount = typedArray.getInteger(R.styleable.flowIndicatorAttrs_count, 4);
		dotSpacing = typedArray.getDimension(R.styleable.flowIndicatorAttrs_space, 9.0F);
		dotRadius = typedArray.getDimension(R.styleable.flowIndicatorAttrs_point_radius, 9.0F);
		inactiveColor = typedArray.getColor(R.styleable.flowIndicatorAttrs_point_normal_color, 0);
		activeColor = typedArray.getColor(R.styleable.flowIndicatorAttrs_point_seleted_color, 16776967);
		int attrCounts = attributeSet.getAttributeCount();
		// With AppConstants.debugInfo set, every raw XML attribute goes into one info log
		// message, one name and value per line.
		if (AppConstants.debugInfo) {
			String attrsStr = "";
			for (int i = 0; i < attrCounts; i++) {
				String attrName = attributeSet.getAttributeName(i);
				String attrValue = attributeSet.getAttributeValue(i);
				attrsStr += "attr_name :" + attrName + ": " + attrValue + "\n";
			}
			Log.i("attribute", attrsStr);
		}
		typedArray.recycle();
	}

	/**
	 * There is no range check, so an index outside 0 to dotCount-1 leaves every dot inactive.
	 */
	public final void setCurrentIndex(int index) {
		this.currentIndex = index;
		invalidate();
	}

	public final void setDotCount(int count) {
		this.dotCount = count;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = new Paint();
		paint.setAntiAlias(true);

		// For width 200, four dots, radius 9 and spacing 9, the dots span 99. The margin is then
		// 50.5, and the centres fall at 59.5, 86.5, 113.5 and 140.5 plus the left padding.
		float margin = (getWidth() - (dotCount * (dotRadius * 2) + dotSpacing
				* (dotCount - 1))) / 2;
		for (int i = 0; i < dotCount; i++) {
			if (i == currentIndex) {
				paint.setColor(activeColor);
			} else {
				paint.setColor(inactiveColor);
			}
			canvas.drawCircle(getPaddingLeft() + margin + dotRadius
					+ (dotSpacing + 2 * dotRadius) * i, getHeight() / 2,
					dotRadius, paint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measuredWidth;
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		if (widthMode == MeasureSpec.EXACTLY) {
			measuredWidth = widthSize;
		} else {
			// For four dots of radius 9 and spacing 9 with no padding, the width is 72 + 27 + 1 =
			// 100. It is capped at the offered size under AT_MOST and used as is when UNSPECIFIED.
			measuredWidth = (int) (getPaddingLeft() + getPaddingRight() + 2
					* dotCount * dotRadius + dotSpacing * (dotCount - 1) + 1);
			if (widthMode == MeasureSpec.AT_MOST) {
				measuredWidth = Math.min(measuredWidth, widthSize);
			}
		}
		int measuredHeight;
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		if (heightMode == MeasureSpec.EXACTLY) {
			measuredHeight = heightSize;
		} else {
			// The height fits one dot: radius 9 gives 19, plus vertical padding.
			measuredHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * dotRadius + 1);
			if (heightMode == MeasureSpec.AT_MOST) {
				measuredHeight = Math.min(measuredHeight, heightSize);
			}
		}
		setMeasuredDimension(measuredWidth, measuredHeight);
	}
}
