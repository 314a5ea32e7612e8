/*
 * Has no methods; setting any listener only makes the animations post their finished runnables.
 */
package com.jaltenor.hearthstone.widget;

public interface SlideListener {
}
