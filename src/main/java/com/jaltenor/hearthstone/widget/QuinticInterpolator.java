/*
 * Returns 1 + (t - 1)^5: a quick start and slow finish, so 0.5 maps to 0.96875.
 */
package com.jaltenor.hearthstone.widget;

import android.view.animation.Interpolator;

public final class QuinticInterpolator implements Interpolator {
  public final float getInterpolation(float input)
  {
    return (float)(1.0D + Math.pow(input - 1.0D, 5.0D));
  }
}
