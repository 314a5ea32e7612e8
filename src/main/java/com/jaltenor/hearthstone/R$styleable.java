/*
 * Index constants point into flowIndicatorAttrs. For example, FlowIndicator_point_radius is 5 and
 * flowIndicatorAttrs[5] equals R$attr.point_radius, and the other five indices match the same way,
 * so reordering the array would misalign them.
 */
package com.jaltenor.hearthstone;

public final class R$styleable {
    public static final int FlowIndicator_count = 0;
    public static final int FlowIndicator_point_normal_color = 4;
    public static final int FlowIndicator_point_radius = 5;
    public static final int FlowIndicator_point_seleted_color = 3;
    public static final int FlowIndicator_point_size = 2;
    public static final int FlowIndicator_space = 1;
    public static final int[] flowIndicatorAttrs = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973};
}
