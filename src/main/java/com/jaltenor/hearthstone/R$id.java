package com.jaltenor.hearthstone;

/**
 * Int handles for view IDs, mostly named with the layout prefix first and the widget second, so a
 * findViewById call takes the field for the layout being searched. Value order does not follow
 * name order: card_detail_gallery_item_sv is lower than card_detail_gallery_gallery, so no ID may
 * be derived from another by arithmetic.
 */
public final class R$id {
    /**
     * activity_main_fi and activity_main_gallery mirror the activity_welcome pair further down,
     * with the same suffixes.
     */
    public static final int activity_main_fi = 2131361806;
    public static final int activity_main_gallery = 2131361805;
    /**
     * Nine per-class entries from druid to warrior, whose values interleave with
     * activity_main_ll_2 and activity_main_ll_3. CardClassClickListener looks up
     * AppConstants.cardImages by view.getId(), and a map keyed that way finds an entry only for
     * keys built from these same values.
     */
    public static final int activity_main_ib_druid = 2131361794;
    public static final int activity_main_ib_hunter = 2131361793;
    public static final int activity_main_ib_magic = 2131361795;
    public static final int activity_main_ib_paladin = 2131361800;
    public static final int activity_main_ib_priest = 2131361796;
    public static final int activity_main_ib_rogue = 2131361798;
    public static final int activity_main_ib_shaman = 2131361803;
    public static final int activity_main_ib_warlock = 2131361799;
    public static final int activity_main_ib_warrior = 2131361802;
    public static final int activity_main_iv_hero = 2131361807;
    public static final int activity_main_iv_load = 2131361804;
    public static final int activity_main_iv_title = 2131361792;
    public static final int activity_main_ll_2 = 2131361797;
    public static final int activity_main_ll_3 = 2131361801;
    /**
     * WelcomeLoad looks up IDs with these names and casts the views to FlowIndicator and Gallery.
     * The views under these IDs must therefore be of those types, or the casts fail at runtime.
     */
    public static final int activity_welcome_fi = 2131361809;
    public static final int activity_welcome_gallery = 2131361808;
    public static final int activity_welcome_item_tv = 2131361811;
    /**
     * article_browse has three IDs: ll, tv_author and tv_title.
     */
    public static final int article_browse_ll = 2131361813;
    public static final int article_browse_tv_author = 2131361815;
    public static final int article_browse_tv_title = 2131361814;
    /**
     * card_detail_gallery_item, card_detail_viewpager_item and card_intro_detail each declare the
     * same fifteen suffixes, from iv_card to tv_type. Code that fills one set can serve another by
     * swapping the prefix.
     */
    public static final int card_detail_gallery_gallery = 2131361816;
    public static final int card_detail_gallery_item_iv_card = 2131361819;
    public static final int card_detail_gallery_item_iv_class = 2131361823;
    public static final int card_detail_gallery_item_iv_rarity = 2131361821;
    public static final int card_detail_gallery_item_sv = 2131361812;
    public static final int card_detail_gallery_item_tv_ability = 2131361820;
    public static final int card_detail_gallery_item_tv_attack = 2131361826;
    public static final int card_detail_gallery_item_tv_cardName = 2131361818;
    public static final int card_detail_gallery_item_tv_class = 2131361824;
    public static final int card_detail_gallery_item_tv_cost = 2131361825;
    public static final int card_detail_gallery_item_tv_hp = 2131361827;
    public static final int card_detail_gallery_item_tv_race = 2131361829;
    public static final int card_detail_gallery_item_tv_rarity = 2131361822;
    public static final int card_detail_gallery_item_tv_remak = 2131361831;
    public static final int card_detail_gallery_item_tv_skill = 2131361830;
    public static final int card_detail_gallery_item_tv_type = 2131361828;
    public static final int card_detail_viewpager_item_iv_card = 2131361835;
    public static final int card_detail_viewpager_item_iv_class = 2131361839;
    public static final int card_detail_viewpager_item_iv_rarity = 2131361837;
    public static final int card_detail_viewpager_item_sv = 2131361834;
    public static final int card_detail_viewpager_item_tv_ability = 2131361836;
    public static final int card_detail_viewpager_item_tv_attack = 2131361842;
    public static final int card_detail_viewpager_item_tv_cardName = 2131361833;
    public static final int card_detail_viewpager_item_tv_class = 2131361840;
    public static final int card_detail_viewpager_item_tv_cost = 2131361841;
    public static final int card_detail_viewpager_item_tv_hp = 2131361843;
    public static final int card_detail_viewpager_item_tv_race = 2131361845;
    public static final int card_detail_viewpager_item_tv_rarity = 2131361838;
    public static final int card_detail_viewpager_item_tv_remak = 2131361847;
    public static final int card_detail_viewpager_item_tv_skill = 2131361846;
    public static final int card_detail_viewpager_item_tv_type = 2131361844;
    /**
     * card_detail_viewpager_vp is the only viewpager ID without the _item prefix.
     */
    public static final int card_detail_viewpager_vp = 2131361832;
    /**
     * In card_intro_detail the values climb from tv_cardName, the lowest, to tv_remak, the
     * highest, not in name order.
     */
    public static final int card_intro_detail_iv_card = 2131361850;
    public static final int card_intro_detail_iv_class = 2131361854;
    public static final int card_intro_detail_iv_rarity = 2131361852;
    public static final int card_intro_detail_sv = 2131361849;
    public static final int card_intro_detail_tv_ability = 2131361851;
    public static final int card_intro_detail_tv_attack = 2131361857;
    public static final int card_intro_detail_tv_cardName = 2131361848;
    public static final int card_intro_detail_tv_class = 2131361855;
    public static final int card_intro_detail_tv_cost = 2131361856;
    public static final int card_intro_detail_tv_hp = 2131361858;
    public static final int card_intro_detail_tv_race = 2131361860;
    public static final int card_intro_detail_tv_rarity = 2131361853;
    public static final int card_intro_detail_tv_remak = 2131361862;
    public static final int card_intro_detail_tv_skill = 2131361861;
    public static final int card_intro_detail_tv_type = 2131361859;
    /**
     * card_list_fordeck IDs cover the layout itself and, under the _item prefix, its row layout.
     */
    public static final int card_list_fordeck_btn_search = 2131361865;
    public static final int card_list_fordeck_gv_cardchart = 2131361867;
    /**
     * Twelve ib entries: the nine class words plus neutral, neutral_2 and rarity. rogue holds the
     * lowest value of the twelve and neutral_2 the highest.
     */
    public static final int card_list_fordeck_ib_druid = 2131361872;
    public static final int card_list_fordeck_ib_hunter = 2131361874;
    public static final int card_list_fordeck_ib_magic = 2131361871;
    public static final int card_list_fordeck_ib_neutral = 2131361879;
    public static final int card_list_fordeck_ib_neutral_2 = 2131361881;
    public static final int card_list_fordeck_ib_paladin = 2131361876;
    public static final int card_list_fordeck_ib_priest = 2131361877;
    public static final int card_list_fordeck_ib_rarity = 2131361880;
    public static final int card_list_fordeck_ib_rogue = 2131361870;
    public static final int card_list_fordeck_ib_shaman = 2131361875;
    public static final int card_list_fordeck_ib_warlock = 2131361878;
    public static final int card_list_fordeck_ib_warrior = 2131361873;
    /**
     * chart_tv_1 holds a higher value than chart_tv_2, so the numbers run against the suffix. Both
     * carry the prefix of the card_list_fordeck_item_chart layout.
     */
    public static final int card_list_fordeck_item_chart_tv_1 = 2131361896;
    public static final int card_list_fordeck_item_chart_tv_2 = 2131361895;
    public static final int card_list_fordeck_item_iv_attack = 2131361890;
    public static final int card_list_fordeck_item_iv_cost = 2131361888;
    /**
     * count1 and count2 are two separate IDs in the same row, with consecutive values.
     */
    public static final int card_list_fordeck_item_iv_count1 = 2131361886;
    public static final int card_list_fordeck_item_iv_count2 = 2131361887;
    public static final int card_list_fordeck_item_iv_hp = 2131361892;
    public static final int card_list_fordeck_item_rl = 2131361883;
    public static final int card_list_fordeck_item_tv_attack = 2131361891;
    public static final int card_list_fordeck_item_tv_cost = 2131361889;
    public static final int card_list_fordeck_item_tv_hp = 2131361893;
    public static final int card_list_fordeck_item_tv_skill = 2131361894;
    public static final int card_list_fordeck_item_tv_title = 2131361884;
    public static final int card_list_fordeck_item_tv_type = 2131361885;
    public static final int card_list_fordeck_lv = 2131361882;
    public static final int card_list_fordeck_sv = 2131361869;
    public static final int card_list_fordeck_tv_cardcount = 2131361868;
    public static final int card_list_fordeck_tv_search = 2131361866;
    public static final int card_list_item_title = 2131361897;
    /**
     * deck_list_menu_showcurrentdeck and deck_list_menu_showotherrarity share names with R$string
     * entries. menu_help is a separate ID from deck_list_menu_help.
     */
    public static final int deck_list_menu_help = 2131361921;
    public static final int deck_list_menu_showcurrentdeck = 2131361922;
    public static final int deck_list_menu_showotherrarity = 2131361923;
    /**
     * fl_1, gridview, image, ll and root carry no layout prefix, so their names alone do not place
     * them in a layout.
     */
    public static final int fl_1 = 2131361817;
    public static final int gridview = 2131361864;
    /**
     * The hero_gallery_item, hero_intro, hero_list and hero_list_item IDs share their prefixes
     * with layout names in R$layout.
     */
    public static final int hero_gallery_item_iv = 2131361899;
    public static final int hero_intro_iv = 2131361902;
    public static final int hero_intro_iv_class = 2131361904;
    public static final int hero_intro_sv = 2131361901;
    public static final int hero_intro_tv_bg = 2131361908;
    public static final int hero_intro_tv_class = 2131361905;
    public static final int hero_intro_tv_hp = 2131361906;
    public static final int hero_intro_tv_intro_ability = 2131361903;
    public static final int hero_intro_tv_name = 2131361900;
    public static final int hero_intro_tv_skill = 2131361907;
    public static final int hero_list_gridview = 2131361909;
    public static final int hero_list_item_image = 2131361911;
    public static final int hero_list_item_title = 2131361910;
    public static final int image = 2131361898;
    /**
     * leftslide_drawer IDs follow the four leftslide_drawer layouts: the drawer with el and
     * savedeck, its alert item, the checkdeck menu and the checkdeck item row.
     */
    public static final int leftslide_drawer_alert_item_tv_title = 2131361914;
    public static final int leftslide_drawer_checkdeck_item_iv_cost = 2131361918;
    public static final int leftslide_drawer_checkdeck_item_tv_remark = 2131361919;
    public static final int leftslide_drawer_checkdeck_item_tv_title = 2131361916;
    public static final int leftslide_drawer_checkdeck_item_tv_totalcost = 2131361917;
    public static final int leftslide_drawer_checkdeck_menu = 2131361915;
    public static final int leftslide_drawer_el = 2131361913;
    public static final int leftslide_drawer_savedeck = 2131361912;
    public static final int ll = 2131361863;
    /**
     * loading_load shares its prefix with the loading layout.
     */
    public static final int loading_load = 2131361920;
    public static final int menu_help = 2131361924;
    public static final int root = 2131361810;
}
