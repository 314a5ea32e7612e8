package com.jaltenor.hearthstone;

/**
 * Int handles for the two menu resources, deck_list_menu and main.
 */
public final class R$menu {
    public static final int deck_list_menu = 2131296256;
    public static final int main = 2131296257;
}
