package com.jaltenor.hearthstone;

/**
 * Int handles for string resources. WelcomeLoad reads its page texts with getString, through
 * R.string names that match welcome_1 to welcome_3 here.
 */
public final class R$string {
    public static final int action_settings = 2131099650;
    public static final int app_name = 2131099649;
    /**
     * card_* and hero_* each name the nine classes. In both sets warrior holds a lower value than
     * warlock although it sorts after it, so order them by name, not by number.
     */
    public static final int card_druid = 2131099677;
    public static final int card_hunter = 2131099678;
    public static final int card_mage = 2131099679;
    public static final int card_paladin = 2131099680;
    public static final int card_priest = 2131099681;
    public static final int card_rogue = 2131099682;
    public static final int card_shaman = 2131099683;
    public static final int card_warlock = 2131099685;
    public static final int card_warrior = 2131099684;
    /**
     * The deck_list_menu_* strings include showcurrentrarity and deckmageline, which have no
     * matching R$id entry.
     */
    public static final int deck_list_menu_deckmageline = 2131099655;
    public static final int deck_list_menu_showcurrentdeck = 2131099652;
    public static final int deck_list_menu_showcurrentrarity = 2131099654;
    public static final int deck_list_menu_showotherrarity = 2131099653;
    public static final int hello_world = 2131099667;
    /**
     * Only the Proudmoore_Jaina hero has name, _bg and _skill strings.
     */
    public static final int hero_Proudmoore_Jaina = 2131099686;
    public static final int hero_Proudmoore_Jaina_bg = 2131099687;
    public static final int hero_Proudmoore_Jaina_skill = 2131099688;
    public static final int hero_druid = 2131099668;
    public static final int hero_hunter = 2131099669;
    public static final int hero_mage = 2131099670;
    public static final int hero_paladin = 2131099671;
    public static final int hero_priest = 2131099672;
    public static final int hero_rogue = 2131099673;
    public static final int hero_shaman = 2131099674;
    public static final int hero_warlock = 2131099676;
    public static final int hero_warrior = 2131099675;
    /**
     * The intro_* labels use the field words of the card detail IDs (ability, attack, class, cost,
     * hp, race, rarity, skill, type) plus bg_info and remark.
     */
    public static final int intro_ability = 2131099689;
    public static final int intro_attack = 2131099696;
    public static final int intro_bg_info = 2131099699;
    public static final int intro_class = 2131099690;
    public static final int intro_cost = 2131099695;
    public static final int intro_hp = 2131099691;
    public static final int intro_race = 2131099694;
    public static final int intro_rarity = 2131099692;
    public static final int intro_remark = 2131099698;
    public static final int intro_skill = 2131099697;
    public static final int intro_type = 2131099693;
    /**
     * leftslide_menu, leftslide_menu1 and leftslide_menu2 are three distinct strings, followed by
     * two search strings.
     */
    public static final int leftslide_menu = 2131099656;
    public static final int leftslide_menu1 = 2131099657;
    public static final int leftslide_menu2 = 2131099658;
    public static final int leftslide_search = 2131099659;
    public static final int leftslide_search_btn = 2131099660;
    /**
     * Beside the bare menu_help there are six menu_help_* texts, for deck, intro_carddetail,
     * intro_cardgallery, intro_cardlist, intro_hero and main.
     */
    public static final int menu_help = 2131099651;
    public static final int menu_help_deck = 2131099665;
    public static final int menu_help_intro_carddetail = 2131099664;
    public static final int menu_help_intro_cardgallery = 2131099666;
    public static final int menu_help_intro_cardlist = 2131099663;
    public static final int menu_help_intro_hero = 2131099662;
    public static final int menu_help_main = 2131099661;
    public static final int text_size_20 = 2131099648;
    public static final int welcome_1 = 2131099700;
    public static final int welcome_2 = 2131099701;
    public static final int welcome_3 = 2131099702;
}
