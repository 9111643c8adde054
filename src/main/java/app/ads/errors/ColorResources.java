/*
 * Maps color-style names to int values through public static final fields, with no methods, so
 * callers read the fields directly. All but OpenColorWhite and lsc__news_title_color are
 * compile-time constants that javac copies into calling classes, so changing a value here reaches
 * those callers only after they are recompiled. The other two are blank finals assigned in the
 * static initializer, and reading either from another class first forces ColorResources to
 * initialize. Values rise strictly in declaration order, with gaps, so each value belongs to a
 * single field.
 */
package app.ads.errors;

/**
 * Final and without a declared constructor, so Java adds a public no-argument one. An instance
 * serves no purpose because every field is static.
 */
public final class ColorResources {
  /**
   * Starts the Open-prefixed run at 2131099657. The run has no gaps through OpenTextColorGray at
   * 2131099672, which makes sixteen values, counting OpenColorWhite's 2131099666 from the static
   * block.
   */
  public static final int OpenBackground = 2131099657;

  public static final int OpenColorGray = 2131099658;

  public static final int OpenColorGray50 = 2131099659;

  public static final int OpenColorText = 2131099660;

  public static final int OpenColorText50 = 2131099661;

  public static final int OpenColorTextBlack = 2131099662;

  public static final int OpenColorTextBlack50 = 2131099663;

  public static final int OpenColorTextHint = 2131099664;

  public static final int OpenColorTextHint50 = 2131099665;

  /**
   * This is a blank final and not a constant variable, so it cannot be a case label or an
   * annotation element, and code elsewhere reads it at run time. The static block gives it
   * 2131099666, one below OpenColorWhite50, so the ascending order stays unbroken.
   */
  public static final int OpenColorWhite;

  public static final int OpenColorWhite50 = 2131099667;

  public static final int OpenDivider = 2131099668;

  public static final int OpenPurple_200 = 2131099669;

  public static final int OpenPurple_500 = 2131099670;

  public static final int OpenPurple_700 = 2131099671;

  public static final int OpenTextColorGray = 2131099672;

  /**
   * Jumps from 2131099672 to 2131099689, a gap of 17. Subtracting the first value therefore does
   * not give usable array positions for these fields.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099689;

  public static final int abc_background_cache_hint_selector_material_light = 2131099690;

  public static final int abc_btn_colored_borderless_text_material = 2131099691;

  public static final int abc_btn_colored_text_material = 2131099692;

  public static final int abc_color_highlight_material = 2131099693;

  public static final int abc_decor_view_status_guard = 2131099694;

  public static final int abc_decor_view_status_guard_light = 2131099695;

  public static final int abc_hint_foreground_material_dark = 2131099696;

  public static final int abc_hint_foreground_material_light = 2131099697;

  public static final int abc_primary_text_disable_only_material_dark = 2131099698;

  public static final int abc_primary_text_disable_only_material_light = 2131099699;

  /**
   * The _dark and _light fields here sit on adjacent values, 2131099700 and 2131099701. Nothing in
   * this class links them, so finding one by adding or subtracting 1 depends on the current
   * numbering.
   */
  public static final int abc_primary_text_material_dark = 2131099700;

  public static final int abc_primary_text_material_light = 2131099701;

  public static final int abc_search_url_text = 2131099702;

  public static final int abc_search_url_text_normal = 2131099703;

  public static final int abc_search_url_text_pressed = 2131099704;

  public static final int abc_search_url_text_selected = 2131099705;

  public static final int abc_secondary_text_material_dark = 2131099706;

  public static final int abc_secondary_text_material_light = 2131099707;

  public static final int abc_tint_btn_checkable = 2131099708;

  public static final int abc_tint_default = 2131099709;

  public static final int abc_tint_edittext = 2131099710;

  public static final int abc_tint_seek_thumb = 2131099711;

  public static final int abc_tint_spinner = 2131099712;

  public static final int abc_tint_switch_track = 2131099713;

  public static final int about_gray = 2131099714;

  public static final int accent_material_dark = 2131099715;

  public static final int accent_material_light = 2131099716;

  public static final int androidx_core_ripple_material_light = 2131099717;

  public static final int androidx_core_secondary_text_default_material_light = 2131099718;

  /**
   * Skips 2131099719, so back is 2 above androidx_core_secondary_text_default_material_light
   * rather than 1.
   */
  public static final int back = 2131099720;

  public static final int background_floating_material_dark = 2131099721;

  public static final int background_floating_material_light = 2131099722;

  public static final int background_material_dark = 2131099723;

  public static final int background_material_light = 2131099724;

  /**
   * Rises by 6 from background_material_light, from 2131099724 to 2131099730. The class gives no
   * meaning to gaps like this, so code should compare values only for equality with these fields.
   */
  public static final int black = 2131099730;

  public static final int blue = 2131099733;

  public static final int bottom_nav_text = 2131099736;

  public static final int bright_foreground_disabled_material_dark = 2131099738;

  public static final int bright_foreground_disabled_material_light = 2131099739;

  public static final int bright_foreground_inverse_material_dark = 2131099740;

  public static final int bright_foreground_inverse_material_light = 2131099741;

  public static final int bright_foreground_material_dark = 2131099742;

  public static final int bright_foreground_material_light = 2131099743;

  public static final int btn_color = 2131099744;

  public static final int btn_text_blue = 2131099745;

  public static final int btn_text_gray = 2131099746;

  public static final int button_material_dark = 2131099747;

  public static final int button_material_light = 2131099748;

  public static final int buy_color = 2131099749;

  public static final int buy_text = 2131099750;

  public static final int cache_color_hint = 2131099751;

  /**
   * The four cardview_ fields take 2131099752 through 2131099755 in a row, and
   * checkbox_themeable_attribute_color follows at 2131099756.
   */
  public static final int cardview_dark_background = 2131099752;

  public static final int cardview_light_background = 2131099753;

  public static final int cardview_shadow_end_color = 2131099754;

  public static final int cardview_shadow_start_color = 2131099755;

  public static final int checkbox_themeable_attribute_color = 2131099756;

  public static final int colorPrimary = 2131099763;

  public static final int color_00b248 = 2131099769;

  public static final int color_16B334 = 2131099770;

  public static final int color_9cff57 = 2131099771;

  public static final int color_selector = 2131099775;

  public static final int default_circle_indicator_fill_color = 2131099786;

  public static final int default_circle_indicator_stroke_color = 2131099787;

  public static final int default_title_indicator_footer_color = 2131099788;

  public static final int default_title_indicator_selected_color = 2131099789;

  public static final int default_title_indicator_text_color = 2131099790;

  public static final int desc_color = 2131099791;

  public static final int design_bottom_navigation_shadow_color = 2131099792;

  public static final int design_box_stroke_color = 2131099793;

  /**
   * The design_dark_default_ run, 2131099794 to 2131099806, has 13 fields. It lists its names in
   * the same order as the design_default_ run that follows, so the Nth field of one is 13 below
   * the Nth of the other. For example, design_dark_default_color_primary is 2131099801 and
   * design_default_color_primary is 2131099814.
   */
  public static final int design_dark_default_color_background = 2131099794;

  public static final int design_dark_default_color_error = 2131099795;

  public static final int design_dark_default_color_on_background = 2131099796;

  public static final int design_dark_default_color_on_error = 2131099797;

  public static final int design_dark_default_color_on_primary = 2131099798;

  public static final int design_dark_default_color_on_secondary = 2131099799;

  public static final int design_dark_default_color_on_surface = 2131099800;

  public static final int design_dark_default_color_primary = 2131099801;

  public static final int design_dark_default_color_primary_dark = 2131099802;

  public static final int design_dark_default_color_primary_variant = 2131099803;

  public static final int design_dark_default_color_secondary = 2131099804;

  public static final int design_dark_default_color_secondary_variant = 2131099805;

  public static final int design_dark_default_color_surface = 2131099806;

  /**
   * Starts the second 13-field run at 2131099807, which ends with design_default_color_surface at
   * 2131099819.
   */
  public static final int design_default_color_background = 2131099807;

  public static final int design_default_color_error = 2131099808;

  public static final int design_default_color_on_background = 2131099809;

  public static final int design_default_color_on_error = 2131099810;

  public static final int design_default_color_on_primary = 2131099811;

  public static final int design_default_color_on_secondary = 2131099812;

  public static final int design_default_color_on_surface = 2131099813;

  public static final int design_default_color_primary = 2131099814;

  public static final int design_default_color_primary_dark = 2131099815;

  public static final int design_default_color_primary_variant = 2131099816;

  public static final int design_default_color_secondary = 2131099817;

  public static final int design_default_color_secondary_variant = 2131099818;

  public static final int design_default_color_surface = 2131099819;

  public static final int design_error = 2131099820;

  public static final int design_fab_shadow_end_color = 2131099821;

  public static final int design_fab_shadow_mid_color = 2131099822;

  public static final int design_fab_shadow_start_color = 2131099823;

  public static final int design_fab_stroke_end_inner_color = 2131099824;

  public static final int design_fab_stroke_end_outer_color = 2131099825;

  public static final int design_fab_stroke_top_inner_color = 2131099826;

  public static final int design_fab_stroke_top_outer_color = 2131099827;

  public static final int design_icon_tint = 2131099828;

  public static final int design_snackbar_background_color = 2131099829;

  public static final int detail_bg = 2131099830;

  public static final int detail_image_bg = 2131099831;

  public static final int diliver_color = 2131099832;

  public static final int dim_foreground_disabled_material_dark = 2131099833;

  public static final int dim_foreground_disabled_material_light = 2131099834;

  public static final int dim_foreground_material_dark = 2131099835;

  public static final int dim_foreground_material_light = 2131099836;

  public static final int disable_color = 2131099837;

  /**
   * Skips 2131099838 and 2131099839 after disable_color at 2131099837, so the error_color_ pair
   * starts at 2131099840.
   */
  public static final int error_color_material_dark = 2131099840;

  public static final int error_color_material_light = 2131099841;

  public static final int foreground_material_dark = 2131099842;

  public static final int foreground_material_light = 2131099843;

  public static final int frame_background_color = 2131099844;

  public static final int gray = 2131099846;

  public static final int gray_96 = 2131099847;

  public static final int gray_999 = 2131099848;

  /**
   * Skips 2131099849 after gray_999 at 2131099848, so the gray_ fields are not consecutive even
   * though they are declared together.
   */
  public static final int gray_f0 = 2131099850;

  public static final int green = 2131099851;

  public static final int green_15b464 = 2131099852;

  public static final int green_60c48b = 2131099853;

  public static final int green_7acc9c = 2131099854;

  public static final int highlighted_text_material_dark = 2131099855;

  public static final int highlighted_text_material_light = 2131099856;

  public static final int history_version_btn_text_color = 2131099857;

  public static final int kit__home_menu_tint = 2131099860;

  public static final int kitsBottomColorNor = 2131099861;

  public static final int kitsBottomColorSel = 2131099862;

  public static final int kits_bottom_text = 2131099863;

  /**
   * This is the second blank final. The static block sets it to 2131099919, which fills the jump
   * of 56 between kits_bottom_text at 2131099863 and material_blue_grey_800 at 2131099920 while
   * keeping the order ascending.
   */
  public static final int lsc__news_title_color;

  public static final int material_blue_grey_800 = 2131099920;

  public static final int material_blue_grey_900 = 2131099921;

  public static final int material_blue_grey_950 = 2131099922;

  /**
   * Skips 2131099923 after material_blue_grey_950, so material_deep_teal_200 sits at 2131099924.
   */
  public static final int material_deep_teal_200 = 2131099924;

  public static final int material_deep_teal_500 = 2131099925;

  public static final int material_grey_100 = 2131099926;

  public static final int material_grey_300 = 2131099927;

  public static final int material_grey_50 = 2131099928;

  public static final int material_grey_600 = 2131099929;

  public static final int material_grey_800 = 2131099930;

  public static final int material_grey_850 = 2131099931;

  public static final int material_grey_900 = 2131099932;

  public static final int material_on_background_disabled = 2131099933;

  public static final int material_on_background_emphasis_high_type = 2131099934;

  public static final int material_on_background_emphasis_medium = 2131099935;

  public static final int material_on_primary_disabled = 2131099936;

  public static final int material_on_primary_emphasis_high_type = 2131099937;

  public static final int material_on_primary_emphasis_medium = 2131099938;

  public static final int material_on_surface_disabled = 2131099939;

  public static final int material_on_surface_emphasis_high_type = 2131099940;

  public static final int material_on_surface_emphasis_medium = 2131099941;

  public static final int material_on_surface_stroke = 2131099942;

  public static final int material_slider_active_tick_marks_color = 2131099943;

  public static final int material_slider_active_track_color = 2131099944;

  public static final int material_slider_halo_color = 2131099945;

  public static final int material_slider_inactive_tick_marks_color = 2131099946;

  public static final int material_slider_inactive_track_color = 2131099947;

  public static final int material_slider_thumb_color = 2131099948;

  /**
   * Jumps 21 from material_slider_thumb_color at 2131099948 to 2131099969, where the mtrl_ run
   * begins.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131099969;

  public static final int mtrl_bottom_nav_colored_ripple_color = 2131099970;

  public static final int mtrl_bottom_nav_item_tint = 2131099971;

  public static final int mtrl_bottom_nav_ripple_color = 2131099972;

  public static final int mtrl_btn_bg_color_selector = 2131099973;

  public static final int mtrl_btn_ripple_color = 2131099974;

  public static final int mtrl_btn_stroke_color_selector = 2131099975;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131099976;

  public static final int mtrl_btn_text_btn_ripple_color = 2131099977;

  public static final int mtrl_btn_text_color_disabled = 2131099978;

  public static final int mtrl_btn_text_color_selector = 2131099979;

  public static final int mtrl_btn_transparent_bg_color = 2131099980;

  public static final int mtrl_calendar_item_stroke_color = 2131099981;

  public static final int mtrl_calendar_selected_range = 2131099982;

  public static final int mtrl_card_view_foreground = 2131099983;

  public static final int mtrl_card_view_ripple = 2131099984;

  public static final int mtrl_chip_background_color = 2131099985;

  public static final int mtrl_chip_close_icon_tint = 2131099986;

  public static final int mtrl_chip_surface_color = 2131099987;

  public static final int mtrl_chip_text_color = 2131099988;

  public static final int mtrl_choice_chip_background_color = 2131099989;

  public static final int mtrl_choice_chip_ripple_color = 2131099990;

  public static final int mtrl_choice_chip_text_color = 2131099991;

  public static final int mtrl_error = 2131099992;

  public static final int mtrl_fab_bg_color_selector = 2131099993;

  public static final int mtrl_fab_icon_text_color_selector = 2131099994;

  public static final int mtrl_fab_ripple_color = 2131099995;

  public static final int mtrl_filled_background_color = 2131099996;

  public static final int mtrl_filled_icon_tint = 2131099997;

  public static final int mtrl_filled_stroke_color = 2131099998;

  public static final int mtrl_indicator_text_color = 2131099999;

  /**
   * The mtrl_ run is consecutive from 2131099969 up to 2131100003. It then skips 2131100004 before
   * mtrl_outlined_icon_tint.
   */
  public static final int mtrl_navigation_item_background_color = 2131100000;

  public static final int mtrl_navigation_item_icon_tint = 2131100001;

  public static final int mtrl_navigation_item_text_color = 2131100002;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100003;

  public static final int mtrl_outlined_icon_tint = 2131100005;

  public static final int mtrl_outlined_stroke_color = 2131100006;

  public static final int mtrl_popupmenu_overlay_color = 2131100007;

  public static final int mtrl_scrim_color = 2131100008;

  public static final int mtrl_tabs_colored_ripple_color = 2131100009;

  public static final int mtrl_tabs_icon_color_selector = 2131100010;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100011;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100012;

  public static final int mtrl_tabs_ripple_color = 2131100013;

  public static final int mtrl_text_btn_text_color_selector = 2131100014;

  public static final int mtrl_textinput_default_box_stroke_color = 2131100015;

  public static final int mtrl_textinput_disabled_color = 2131100016;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100017;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100018;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100019;

  public static final int native_msg_solid_color = 2131100020;

  public static final int native_newplaque_text_bg_456 = 2131100021;

  public static final int native_newplaque_text_bg_7 = 2131100022;

  public static final int native_newplaque_text_bg_9 = 2131100023;

  public static final int native_newplaque_title_color_456 = 2131100024;

  public static final int native_newplaque_title_color_9 = 2131100025;

  public static final int native_plaque_text_color1011 = 2131100026;

  public static final int native_plaque_text_color123 = 2131100027;

  public static final int native_plaque_text_color9 = 2131100028;

  public static final int network_check = 2131100029;

  public static final int network_connect = 2131100030;

  public static final int news__cateTabBackgroundColor = 2131100031;

  public static final int news__cateTextColor = 2131100032;

  public static final int news__indicatorColor = 2131100033;

  public static final int news__selectedCateTextColor = 2131100034;

  public static final int news__selected_color = 2131100035;

  /**
   * Skips 2131100036 after news__selected_color at 2131100035.
   */
  public static final int nfScenesColorNor = 2131100037;

  public static final int nfScenesColorSel = 2131100038;

  public static final int nf_scenes_clean = 2131100039;

  public static final int no_data_link = 2131100040;

  public static final int notification_action_color_filter = 2131100042;

  public static final int notification_icon_bg_color = 2131100043;

  public static final int notification_material_background_media_default_color = 2131100044;

  public static final int open_text = 2131100045;

  public static final int open_text_black = 2131100046;

  public static final int open_text_hint = 2131100047;

  public static final int open_text_white = 2131100048;

  public static final int orange = 2131100049;

  public static final int payresult_title = 2131100051;

  public static final int payresult_youhui = 2131100052;

  public static final int plaque_background = 2131100055;

  public static final int preference_fallback_accent_color = 2131100057;

  public static final int primaryTextColor = 2131100060;

  public static final int primary_dark_material_dark = 2131100061;

  public static final int primary_dark_material_light = 2131100062;

  public static final int primary_material_dark = 2131100063;

  public static final int primary_material_light = 2131100064;

  public static final int primary_text_default_material_dark = 2131100065;

  public static final int primary_text_default_material_light = 2131100066;

  public static final int primary_text_disabled_material_dark = 2131100067;

  public static final int primary_text_disabled_material_light = 2131100068;

  public static final int progress_color = 2131100069;

  public static final int radiobutton_themeable_attribute_color = 2131100073;

  public static final int recommend_color = 2131100074;

  public static final int red = 2131100075;

  public static final int red_f47f6f = 2131100076;

  public static final int red_f59285 = 2131100077;

  public static final int resource_item_other_color = 2131100078;

  public static final int resource_item_other_selected_color = 2131100079;

  public static final int resource_item_title_color = 2131100080;

  public static final int resource_item_title_selected_color = 2131100081;

  /**
   * ripple_material_dark and ripple_material_light sit on adjacent values, 2131100082 and
   * 2131100083, like the earlier _dark and _light pairs. Again no code here ties them together.
   */
  public static final int ripple_material_dark = 2131100082;

  public static final int ripple_material_light = 2131100083;

  public static final int search_title_color = 2131100084;

  public static final int second_title_color = 2131100085;

  public static final int secondaryTextColor = 2131100087;

  public static final int secondary_text_default_material_dark = 2131100088;

  public static final int secondary_text_default_material_light = 2131100089;

  public static final int secondary_text_disabled_material_dark = 2131100090;

  public static final int secondary_text_disabled_material_light = 2131100091;

  public static final int slide_gallery_divider_bg = 2131100092;

  public static final int snTitleColorNor = 2131100093;

  public static final int snTitleColorSel = 2131100094;

  public static final int state_blue_color = 2131100095;

  public static final int state_green_color = 2131100096;

  public static final int state_orange_color = 2131100097;

  /**
   * Six switch_thumb_ fields fill 2131100099 through 2131100104 as three dark and light pairs,
   * each dark value one below its light one.
   */
  public static final int switch_thumb_disabled_material_dark = 2131100099;

  public static final int switch_thumb_disabled_material_light = 2131100100;

  public static final int switch_thumb_material_dark = 2131100101;

  public static final int switch_thumb_material_light = 2131100102;

  public static final int switch_thumb_normal_material_dark = 2131100103;

  public static final int switch_thumb_normal_material_light = 2131100104;

  /**
   * tabColor at 2131100105 is followed by telephone_color at 2131100108, skipping two values.
   */
  public static final int tabColor = 2131100105;

  public static final int telephone_color = 2131100108;

  public static final int ten_color = 2131100109;

  public static final int test_mtrl_calendar_day = 2131100110;

  public static final int test_mtrl_calendar_day_selected = 2131100111;

  public static final int textRed = 2131100113;

  public static final int text_small = 2131100118;

  public static final int title_color = 2131100120;

  public static final int tooltip_background_dark = 2131100121;

  public static final int tooltip_background_light = 2131100122;

  public static final int topic_des_color = 2131100123;

  public static final int topic_des_color_bg = 2131100124;

  public static final int topic_des_text = 2131100125;

  /**
   * Skips 2131100134 between translucent and transparent_background, and the next field then jumps
   * 55, from 2131100135 to 2131100190.
   */
  public static final int translucent = 2131100133;

  public static final int transparent_background = 2131100135;

  public static final int uninstall_text_color = 2131100190;

  public static final int upgrade_bottom_bg = 2131100191;

  public static final int upgrade_state = 2131100192;

  public static final int upgrade_text = 2131100193;

  public static final int weixin_color = 2131100195;

  public static final int white = 2131100196;

  /**
   * Holds the highest value in the class, 2131100199. A field added after it keeps the ascending
   * order only if its value is larger than this one.
   */
  public static final int yellow = 2131100199;

  static {
    // Sets the two blank finals. A read of either from another class triggers this block first, so
    // the reader gets the assigned value and not the default 0.
    OpenColorWhite = 2131099666;
    lsc__news_title_color = 2131099919;
  }
}
