/*
 * Int handles for animation resources, one per name. The listeners pair slide_right_in with
 * slide_left_out and slide_left_in with slide_right_out by these names, so the four slide entries
 * go together.
 */
package com.jaltenor.hearthstone;

public final class R$anim {
    public static final int load_anim = 2130968576;
    public static final int main_card_anim = 2130968577;
    public static final int main_hero_anim = 2130968578;
    public static final int slide_down_out = 2130968579;
    public static final int slide_left_in = 2130968580;
    public static final int slide_left_out = 2130968581;
    public static final int slide_right_in = 2130968582;
    public static final int slide_right_out = 2130968583;
    public static final int slide_up_in = 2130968584;
}
