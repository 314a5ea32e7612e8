/*
 * Int handles for drawable resources, one per image or selector name. Code names the field it
 * wants. The numbers only identify resources, and their order does not follow name order, as
 * transparent shows.
 */
package com.jaltenor.hearthstone;

public final class R$drawable {
    /**
     * card1 through card5 take five consecutive values, in the same order as their names.
     */
    public static final int card1 = 2130837504;
    public static final int card2 = 2130837505;
    public static final int card3 = 2130837506;
    public static final int card4 = 2130837507;
    public static final int card5 = 2130837508;
    public static final int card_background = 2130837509;
    public static final int card_bg_2 = 2130837510;
    public static final int card_count = 2130837511;
    public static final int details_arrows = 2130837512;
    public static final int details_line = 2130837513;
    public static final int details_line_ver = 2130837514;
    /**
     * Nine *_selector entries, one per class from druid to warrior, are spread alphabetically
     * through the class rather than grouped.
     */
    public static final int druid_selector = 2130837515;
    /**
     * Nine hero_* images use the same class words as the selectors, including mage.
     */
    public static final int hero_druid = 2130837516;
    public static final int hero_hunter = 2130837517;
    public static final int hero_mage = 2130837518;
    public static final int hero_paladin = 2130837519;
    public static final int hero_priest = 2130837520;
    public static final int hero_rogue = 2130837521;
    public static final int hero_shaman = 2130837522;
    public static final int hero_warlock = 2130837523;
    public static final int hero_warrior = 2130837524;
    public static final int hunter_selector = 2130837525;
    public static final int icon_attack = 2130837526;
    /**
     * Class icons come as a plain name plus a _click variant for each of the nine classes, written
     * magic here instead of mage. Only magic also has a _min variant.
     */
    public static final int icon_class_druid = 2130837527;
    public static final int icon_class_druid_click = 2130837528;
    public static final int icon_class_hunter = 2130837529;
    public static final int icon_class_hunter_click = 2130837530;
    public static final int icon_class_magic = 2130837531;
    public static final int icon_class_magic_click = 2130837532;
    public static final int icon_class_magic_min = 2130837533;
    public static final int icon_class_paladin = 2130837534;
    public static final int icon_class_paladin_click = 2130837535;
    public static final int icon_class_priest = 2130837536;
    public static final int icon_class_priest_click = 2130837537;
    public static final int icon_class_rogue = 2130837538;
    public static final int icon_class_rogue_click = 2130837539;
    public static final int icon_class_shaman = 2130837540;
    public static final int icon_class_shaman_click = 2130837541;
    public static final int icon_class_warlock = 2130837542;
    public static final int icon_class_warlock_click = 2130837543;
    public static final int icon_class_warrior = 2130837544;
    public static final int icon_class_warrior_click = 2130837545;
    /**
     * icon_attack, icon_cost and icon_hp sit beside two weapon icons and four rarity icons:
     * common, epic, legendary and rare.
     */
    public static final int icon_cost = 2130837546;
    public static final int icon_hp = 2130837547;
    public static final int icon_lancher = 2130837548;
    public static final int icon_rarity_common = 2130837549;
    public static final int icon_rarity_epic = 2130837550;
    public static final int icon_rarity_legendary = 2130837551;
    public static final int icon_rarity_rare = 2130837552;
    public static final int icon_weaponattack = 2130837553;
    public static final int icon_weaponhp = 2130837554;
    public static final int leftslide_menu_selector = 2130837555;
    /**
     * Eleven frames, loading00 to loading10, whose values rise by one from frame to frame.
     */
    public static final int loading00 = 2130837556;
    public static final int loading01 = 2130837557;
    public static final int loading02 = 2130837558;
    public static final int loading03 = 2130837559;
    public static final int loading04 = 2130837560;
    public static final int loading05 = 2130837561;
    public static final int loading06 = 2130837562;
    public static final int loading07 = 2130837563;
    public static final int loading08 = 2130837564;
    public static final int loading09 = 2130837565;
    public static final int loading10 = 2130837566;
    public static final int loading_bg = 2130837567;
    /**
     * loading_bg_selector and leftslide_menu_selector are the two selectors beside the nine class
     * ones.
     */
    public static final int loading_bg_selector = 2130837568;
    public static final int mage_selector = 2130837569;
    public static final int main_background_min = 2130837570;
    public static final int main_title_2 = 2130837571;
    public static final int paladin_selector = 2130837572;
    public static final int priest_selector = 2130837573;
    public static final int rogue_selector = 2130837574;
    public static final int shaman_selector = 2130837575;
    public static final int tag_but_background = 2130837576;
    /**
     * transparent is declared in name order but holds the highest value in this class, above
     * welcome_03.
     */
    public static final int transparent = 2130837582;
    public static final int warlock_selector = 2130837577;
    public static final int warrior_selector = 2130837578;
    /**
     * welcome_01 to welcome_03 share names with the three images that WelcomeLoad pairs with the
     * welcome_1 to welcome_3 strings.
     */
    public static final int welcome_01 = 2130837579;
    public static final int welcome_02 = 2130837580;
    public static final int welcome_03 = 2130837581;
}
