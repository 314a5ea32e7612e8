package com.jaltenor.hearthstone;

/**
 * Int handles for seven style resources: the two app themes and five title, button and tab styles.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131230724;
    public static final int AppTheme = 2131230725;
    public static final int buttom_tab_style = 2131230723;
    public static final int main_tab_title = 2131230726;
    public static final int text_title_style = 2131230720;
    public static final int title_button_back_style = 2131230721;
    public static final int title_button_right_style = 2131230722;
}
