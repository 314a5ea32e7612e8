/*
 * Int handles for the two activity margin dimensions.
 */
package com.jaltenor.hearthstone;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131034112;
    public static final int activity_vertical_margin = 2131034113;
}
