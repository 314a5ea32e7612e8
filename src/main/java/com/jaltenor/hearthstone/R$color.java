/*
 * Int handles for color resources, looked up by name. The deck_list entries include two
 * selected-item colors and two more named for the card chart and the deck count.
 */
package com.jaltenor.hearthstone;

public final class R$color {
    public static final int base = 2131165184;
    public static final int deck_list_item_selected = 2131165187;
    public static final int deck_list_item_selected2 = 2131165188;
    public static final int deck_list_tv_cardchart = 2131165190;
    public static final int deck_list_tv_deckcount = 2131165189;
    public static final int ls_menu = 2131165185;
    public static final int ls_menu_click = 2131165186;
}
