/*
 * Gives each drawable name a fixed int identifier, held in public static final fields of a final
 * class with no methods or other state. Callers only read these fields by name. Most fields get
 * their value from an int literal in the declaration. That makes them compile-time constants that
 * javac copies into each class that references them. Seven are blank finals: the static
 * initializer at the end fills them in, and callers read them from this class at runtime once it
 * has initialized. Across all fields the values rise strictly in declaration order, with gaps, so
 * no two fields share a value.
 */
package app.resources.drawable;

/**
 * Drawable resources.
 */
public final class DrawableResources {

    /**
     * The first value is 2131230727 and the last is 2131232373, a spread of 1646 for 131 fields,
     * so many values in between are never used; every literal still fits below the signed int
     * maximum of 2147483647.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    /**
     * Fields like this one are constant expressions, so javac inlines the literal into every class
     * that reads it; changing a value here leaves stale copies in callers until those callers are
     * recompiled too.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material = 2131230789;

    /**
     * Values jump from 2131230789 to 2131230792 here, so neighbouring fields are not always one
     * apart; code must look each field up by name rather than step from one value to the next.
     */
    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    /**
     * Another gap, from 2131230796 to 2131230800, between the cursor and text field entries.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    public static final int abc_vector_test = 2131230805;

    /**
     * The sequence skips from 2131230805 to 2131230830 here, and later jumps are larger still.
     */
    public static final int avd_hide_password = 2131230830;

    public static final int avd_show_password = 2131230831;

    public static final int btn_checkbox_checked_mtrl = 2131230890;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230891;

    public static final int btn_checkbox_unchecked_mtrl = 2131230892;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230893;

    public static final int btn_radio_off_mtrl = 2131230897;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230898;

    public static final int btn_radio_on_mtrl = 2131230899;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230900;

    /**
     * Blank final with no initializer; its value 2131231075 is set at the static block below and
     * sits between its neighbours 2131230900 and 2131231076. Because it is not a constant
     * expression, it cannot appear as a switch case label, and readers fetch it from this class at
     * runtime.
     */
    public static final int design_bottom_navigation_item_background;

    public static final int design_fab_background = 2131231076;

    public static final int design_ic_visibility = 2131231077;

    public static final int design_ic_visibility_off = 2131231078;

    /**
     * Blank final set to 2131231079 in the static block, filling the slot between 2131231078 above
     * and 2131231080 below.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131231080;

    /**
     * The values leap from 2131231080 to 2131231143 here and again to 2131231189 on the next
     * field.
     */
    public static final int ic_clock_black_24dp = 2131231143;

    public static final int ic_keyboard_black_24dp = 2131231189;

    public static final int ic_mtrl_checked_circle = 2131231207;

    public static final int ic_mtrl_chip_checked_black = 2131231208;

    public static final int ic_mtrl_chip_checked_circle = 2131231209;

    public static final int ic_mtrl_chip_close_circle = 2131231210;

    public static final int material_cursor_drawable = 2131231972;

    /**
     * Blank final set to 2131231973 in the static block, between 2131231972 and 2131231974.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131231974;

    /**
     * Blank final set to 2131231975 in the static block, between 2131231974 and 2131231976.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231976;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231977;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231978;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231979;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231980;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231981;

    public static final int mtrl_dialog_background = 2131232057;

    /**
     * Blank final set to 2131232058 in the static block, between 2131232057 and 2131232059.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down = 2131232059;

    public static final int mtrl_ic_arrow_drop_up = 2131232060;

    /**
     * Blank final set to 2131232061 in the static block, between 2131232060 and 2131232062.
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131232062;

    public static final int mtrl_popupmenu_background = 2131232063;

    public static final int mtrl_popupmenu_background_dark = 2131232064;

    public static final int mtrl_tabs_default_indicator = 2131232065;

    /**
     * Blank final set to 2131232086 in the static block, which lies in the wide gap between
     * 2131232065 above and 2131232153 below.
     */
    public static final int navigation_empty_icon;

    /**
     * From here to 2131232164 the values run one apart, in twelve consecutive fields.
     */
    public static final int notification_action_background = 2131232153;

    public static final int notification_bg = 2131232154;

    public static final int notification_bg_low = 2131232155;

    public static final int notification_bg_low_normal = 2131232156;

    public static final int notification_bg_low_pressed = 2131232157;

    public static final int notification_bg_normal = 2131232158;

    public static final int notification_bg_normal_pressed = 2131232159;

    public static final int notification_icon_background = 2131232160;

    public static final int notification_template_icon_bg = 2131232161;

    public static final int notification_template_icon_low_bg = 2131232162;

    public static final int notification_tile_bg = 2131232163;

    public static final int notify_panel_notification_icon_bg = 2131232164;

    /**
     * The values jump from 2131232164 to 2131232369 here, then 2131232372 and 2131232373 for the
     * last two fields.
     */
    public static final int test_custom_background = 2131232369;

    public static final int tooltip_frame_dark = 2131232372;

    public static final int tooltip_frame_light = 2131232373;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Java requires each blank final static field to be assigned exactly once before
        // initialization ends; deleting a line here or assigning a field twice is a compile error.
        // So any new field declared without an initializer needs its own line in this block.
        design_bottom_navigation_item_background = 2131231075;
        design_password_eye = 2131231079;
        material_ic_calendar_black_24dp = 2131231973;
        material_ic_edit_black_24dp = 2131231975;
        mtrl_dropdown_arrow = 2131232058;
        mtrl_ic_cancel = 2131232061;
        // No assignment reads another field, so the order of these seven lines does not change any
        // value.
        navigation_empty_icon = 2131232086;
    }

}
