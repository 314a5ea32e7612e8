package com.jaltenor.hearthstone;

/**
 * Int handles for layout resources, one per screen or row file. WelcomeLoad passes the
 * activity_welcome name to setContentView.
 */
public final class R$layout {
    /**
     * Two main-screen layouts exist, activity_main_2 and activity_main_3. The IDs in R$id carry
     * only the activity_main prefix, so they do not say which of the two a view sits in.
     */
    public static final int activity_main_2 = 2130903040;
    public static final int activity_main_3 = 2130903041;
    public static final int activity_welcome = 2130903042;
    /**
     * Item layouts mostly sit beside a layout of the same prefix, such as activity_welcome_item
     * beside activity_welcome. hero_gallery_item and leftslide_drawer_alert_item have no such
     * partner.
     */
    public static final int activity_welcome_item = 2130903043;
    public static final int article_browse = 2130903044;
    public static final int card_detail_gallery = 2130903045;
    public static final int card_detail_gallery_item = 2130903046;
    public static final int card_detail_viewpager = 2130903047;
    public static final int card_detail_viewpager_item = 2130903048;
    public static final int card_intro_detail = 2130903049;
    public static final int card_list = 2130903050;
    public static final int card_list_fordeck = 2130903051;
    public static final int card_list_fordeck_item = 2130903052;
    public static final int card_list_fordeck_item_chart = 2130903053;
    public static final int card_list_item = 2130903054;
    public static final int hero_gallery_item = 2130903055;
    public static final int hero_intro = 2130903056;
    public static final int hero_list = 2130903057;
    public static final int hero_list_item = 2130903058;
    public static final int leftslide_drawer = 2130903059;
    public static final int leftslide_drawer_alert_item = 2130903060;
    public static final int leftslide_drawer_checkdeck = 2130903061;
    public static final int leftslide_drawer_checkdeck_item = 2130903062;
    public static final int loading = 2130903063;
}
