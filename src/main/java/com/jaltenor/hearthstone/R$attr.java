/*
 * Int handles for the six FlowIndicator attributes. R$styleable.flowIndicatorAttrs lists these
 * same six values, so a change here must be copied there.
 */
package com.jaltenor.hearthstone;

public final class R$attr {
    public static final int count = 2130771968;
    public static final int point_normal_color = 2130771972;
    public static final int point_radius = 2130771973;
    public static final int point_seleted_color = 2130771971;
    public static final int point_size = 2130771970;
    public static final int space = 2130771969;
}
