/*
 * Binds a fixed int value to each name in a list, as public static final fields of one final class
 * that declares no methods. Values rise strictly in declaration order, in runs of consecutive
 * numbers separated by gaps, so no two fields share a value. Every field but one is set from a
 * literal, which makes it a compile-time constant that javac copies into each class that reads it.
 * bravonor_sdk_close is a blank final set in the static initializer, so callers read it from this
 * class at run time. The class has no mutable state and needs no particular order of calls.
 */
package app.drawables;

/**
 * Because the literal-initialized fields are constant variables, a class compiled against them
 * keeps the old number if a value here changes and only this class is recompiled. Reading one of
 * those fields also does not trigger initialization of this class, since javac has already
 * substituted the number.
 */
public final class DrawableIds {
    /**
     * This is the smallest value in the class, 2131099649. From here each field's value is the
     * previous one plus 1, except at the gaps noted below, which is why the field order and the
     * value order agree throughout.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099649;
    public static final int abc_action_bar_item_background_material = 2131099650;
    public static final int abc_btn_borderless_material = 2131099651;
    public static final int abc_btn_check_material = 2131099652;
    /**
     * This is the first gap. abc_btn_check_material holds 2131099652 and this field holds
     * 2131099654, so no field here holds 2131099653, and a lookup by value in this class finds no
     * name for it.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099654;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099655;
    public static final int abc_btn_colored_material = 2131099656;
    public static final int abc_btn_default_mtrl_shape = 2131099657;
    public static final int abc_btn_radio_material = 2131099658;
    /**
     * This is a second one-value gap. abc_btn_radio_material holds 2131099658 and this field holds
     * 2131099660, so 2131099659 has no name here.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099660;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099661;
    /**
     * The digits in a name do not predict its value. The names ending 00001 and 00012 hold
     * 2131099662 and 2131099663, consecutive values despite the jump in their suffixes.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099662;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099663;
    public static final int abc_cab_background_internal_bg = 2131099664;
    public static final int abc_cab_background_top_material = 2131099665;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099666;
    public static final int abc_control_background_material = 2131099667;
    public static final int abc_dialog_material_background = 2131099668;
    public static final int abc_edit_text_material = 2131099669;
    public static final int abc_ic_ab_back_material = 2131099670;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099671;
    public static final int abc_ic_clear_material = 2131099672;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099673;
    public static final int abc_ic_go_search_api_material = 2131099674;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099675;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099676;
    public static final int abc_ic_menu_overflow_material = 2131099677;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099678;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099679;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099680;
    public static final int abc_ic_search_api_material = 2131099681;
    /**
     * The star fields at 16dp, 36dp and 48dp hold 2131099682, 2131099683 and 2131099684. The size
     * in the name is not encoded in the value, only the position in the list.
     */
    public static final int abc_ic_star_black_16dp = 2131099682;
    public static final int abc_ic_star_black_36dp = 2131099683;
    public static final int abc_ic_star_black_48dp = 2131099684;
    public static final int abc_ic_star_half_black_16dp = 2131099685;
    public static final int abc_ic_star_half_black_36dp = 2131099686;
    public static final int abc_ic_star_half_black_48dp = 2131099687;
    public static final int abc_ic_voice_search_api_material = 2131099688;
    public static final int abc_item_background_holo_dark = 2131099689;
    public static final int abc_item_background_holo_light = 2131099690;
    /**
     * The _material and _mtrl_alpha forms of the list divider are separate fields with adjacent
     * values 2131099691 and 2131099692. Nothing in the class ties one to the other beyond the
     * shared prefix of their names.
     */
    public static final int abc_list_divider_material = 2131099691;
    public static final int abc_list_divider_mtrl_alpha = 2131099692;
    public static final int abc_list_focused_holo = 2131099693;
    public static final int abc_list_longpressed_holo = 2131099694;
    public static final int abc_list_pressed_holo_dark = 2131099695;
    public static final int abc_list_pressed_holo_light = 2131099696;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099697;
    public static final int abc_list_selector_background_transition_holo_light = 2131099698;
    public static final int abc_list_selector_disabled_holo_dark = 2131099699;
    public static final int abc_list_selector_disabled_holo_light = 2131099700;
    public static final int abc_list_selector_holo_dark = 2131099701;
    public static final int abc_list_selector_holo_light = 2131099702;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099703;
    public static final int abc_popup_background_mtrl_mult = 2131099704;
    public static final int abc_ratingbar_indicator_material = 2131099705;
    public static final int abc_ratingbar_material = 2131099706;
    public static final int abc_ratingbar_small_material = 2131099707;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099708;
    /**
     * The _000 and _005 suffixes map to 2131099709 and 2131099710. As with the check, radio and
     * switch fields above, the frame number in a name is not the offset between values.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099709;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099710;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099711;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099712;
    public static final int abc_seekbar_thumb_material = 2131099713;
    public static final int abc_seekbar_tick_mark_material = 2131099714;
    public static final int abc_seekbar_track_material = 2131099715;
    public static final int abc_spinner_mtrl_am_alpha = 2131099716;
    public static final int abc_spinner_textfield_background_material = 2131099717;
    public static final int abc_switch_thumb_material = 2131099718;
    public static final int abc_switch_track_mtrl_alpha = 2131099719;
    public static final int abc_tab_indicator_material = 2131099720;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099721;
    public static final int abc_text_cursor_material = 2131099722;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099723;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099724;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099725;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099726;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099727;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099728;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099729;
    public static final int abc_textfield_default_mtrl_alpha = 2131099730;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099731;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099732;
    public static final int abc_textfield_search_material = 2131099733;
    /**
     * The abc_ run ends here at 2131099734. The next field, appdownloader_action_bg, holds
     * 2131099736, so 2131099735 falls in a gap between the two runs.
     */
    public static final int abc_vector_test = 2131099734;
    public static final int appdownloader_action_bg = 2131099736;
    public static final int appdownloader_ad_detail_download_progress = 2131099737;
    public static final int appdownloader_detail_download_progress_bar_horizontal = 2131099738;
    public static final int appdownloader_detail_download_success_bg = 2131099739;
    public static final int appdownloader_download_progress_bar_horizontal = 2131099740;
    /**
     * The _night variant holds 2131099741, one above its plain counterpart at 2131099740. The
     * class stores them as two independent constants rather than as a base value plus an offset.
     */
    public static final int appdownloader_download_progress_bar_horizontal_night = 2131099741;
    /**
     * The gdt_ run starts after a wide gap. The previous field holds 2131099741 and this one holds
     * 2131099781, so the 39 values from 2131099742 through 2131099780 have no name here. The run
     * then covers 2131099781 through 2131099804, one value for each of its 24 fields.
     */
    public static final int gdt_ic_back = 2131099781;
    public static final int gdt_ic_browse = 2131099782;
    public static final int gdt_ic_download = 2131099783;
    public static final int gdt_ic_enter_fullscreen = 2131099784;
    public static final int gdt_ic_exit_fullscreen = 2131099785;
    public static final int gdt_ic_express_back_to_port = 2131099786;
    public static final int gdt_ic_express_close = 2131099787;
    public static final int gdt_ic_express_enter_fullscreen = 2131099788;
    public static final int gdt_ic_express_pause = 2131099789;
    public static final int gdt_ic_express_play = 2131099790;
    public static final int gdt_ic_express_volume_off = 2131099791;
    public static final int gdt_ic_express_volume_on = 2131099792;
    public static final int gdt_ic_native_back = 2131099793;
    public static final int gdt_ic_native_download = 2131099794;
    public static final int gdt_ic_native_volume_off = 2131099795;
    public static final int gdt_ic_native_volume_on = 2131099796;
    public static final int gdt_ic_pause = 2131099797;
    public static final int gdt_ic_play = 2131099798;
    public static final int gdt_ic_progress_thumb_normal = 2131099799;
    public static final int gdt_ic_replay = 2131099800;
    public static final int gdt_ic_seekbar_background = 2131099801;
    public static final int gdt_ic_seekbar_progress = 2131099802;
    public static final int gdt_ic_volume_off = 2131099803;
    public static final int gdt_ic_volume_on = 2131099804;
    /**
     * This is a blank final, so unlike every other field here it is not a constant variable.
     * Callers load it from this class when they run instead of inlining 2131099813, and the first
     * such read triggers this class's initialization. It also cannot serve as a switch case label,
     * which any literal-initialized neighbour can. The previous field holds 2131099804, so the
     * eight values 2131099805 through 2131099812 lie in a gap before it.
     */
    public static final int bravonor_sdk_close;
    /**
     * The value 2131099814 is one above the 2131099813 given to bravonor_sdk_close in the static
     * block. The two fields therefore keep the class's ascending order even though one is set
     * separately.
     */
    public static final int bravonor_sdk_close_web = 2131099814;
    /**
     * The notification run starts at 2131099824, after bravonor_sdk_close_web at 2131099814. That
     * leaves the nine values 2131099815 through 2131099823 without a name. The run then fills
     * 2131099824 through 2131099835 with no gap across its 12 fields.
     */
    public static final int notification_action_background = 2131099824;
    public static final int notification_bg = 2131099825;
    public static final int notification_bg_low = 2131099826;
    public static final int notification_bg_low_normal = 2131099827;
    public static final int notification_bg_low_pressed = 2131099828;
    public static final int notification_bg_normal = 2131099829;
    public static final int notification_bg_normal_pressed = 2131099830;
    public static final int notification_icon_background = 2131099831;
    public static final int notification_template_icon_bg = 2131099832;
    public static final int notification_template_icon_low_bg = 2131099833;
    public static final int notification_tile_bg = 2131099834;
    /**
     * This field holds 2131099835, the top of the notification run. The next field holds
     * 2131099840, so the four values 2131099836 through 2131099839 lie in a gap.
     */
    public static final int notify_panel_notification_icon_bg = 2131099835;
    /**
     * This field stands alone between two gaps: 2131099836 to 2131099839 below it and 2131099841
     * to 2131099860 above it, twenty values, before tooltip_frame_dark at 2131099861.
     */
    public static final int recmd_blue_bidu = 2131099840;
    /**
     * The two tooltip fields hold 2131099861 and 2131099862. The tt_ run starts directly after
     * them at 2131099863, with no gap.
     */
    public static final int tooltip_frame_dark = 2131099861;
    public static final int tooltip_frame_light = 2131099862;
    /**
     * The tt_ run is the longest unbroken run in the class. It holds 100 fields with values
     * 2131099863 through 2131099962, each exactly one above the field before it.
     */
    public static final int tt_ad_backup_bk = 2131099863;
    public static final int tt_ad_backup_bk2 = 2131099864;
    public static final int tt_ad_cover_btn_begin_bg = 2131099865;
    public static final int tt_ad_cover_btn_draw_begin_bg = 2131099866;
    public static final int tt_ad_download_progress_bar_horizontal = 2131099867;
    public static final int tt_ad_logo = 2131099868;
    public static final int tt_ad_logo_background = 2131099869;
    public static final int tt_ad_logo_reward_full = 2131099870;
    public static final int tt_ad_logo_small = 2131099871;
    public static final int tt_ad_skip_btn_bg = 2131099872;
    public static final int tt_back_video = 2131099873;
    public static final int tt_backup_btn_1 = 2131099874;
    public static final int tt_backup_btn_2 = 2131099875;
    public static final int tt_browser_download_selector = 2131099876;
    public static final int tt_browser_progress_style = 2131099877;
    public static final int tt_circle_solid_mian = 2131099878;
    public static final int tt_close_move_detail = 2131099879;
    public static final int tt_close_move_details_normal = 2131099880;
    public static final int tt_close_move_details_pressed = 2131099881;
    public static final int tt_comment_tv = 2131099882;
    public static final int tt_custom_dialog_bg = 2131099883;
    public static final int tt_detail_video_btn_bg = 2131099884;
    public static final int tt_dislike_bottom_seletor = 2131099885;
    public static final int tt_dislike_cancle_bg_selector = 2131099886;
    public static final int tt_dislike_dialog_bg = 2131099887;
    public static final int tt_dislike_icon = 2131099888;
    public static final int tt_dislike_icon2 = 2131099889;
    public static final int tt_dislike_middle_seletor = 2131099890;
    public static final int tt_dislike_son_tag = 2131099891;
    public static final int tt_dislike_top_bg = 2131099892;
    public static final int tt_dislike_top_seletor = 2131099893;
    public static final int tt_download_corner_bg = 2131099894;
    public static final int tt_draw_back_bg = 2131099895;
    public static final int tt_enlarge_video = 2131099896;
    public static final int tt_forward_video = 2131099897;
    public static final int tt_install_bk = 2131099898;
    public static final int tt_install_btn_bk = 2131099899;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131099900;
    public static final int tt_leftbackicon_selector = 2131099901;
    public static final int tt_leftbackicon_selector_for_dark = 2131099902;
    public static final int tt_lefterbackicon_titlebar = 2131099903;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131099904;
    public static final int tt_lefterbackicon_titlebar_press = 2131099905;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131099906;
    /**
     * tt_mute holds 2131099907 and tt_unmute holds 2131099955, so a mute/unmute pair is not placed
     * at adjacent values. Only tt_splash_mute and tt_splash_unmute, at 2131099943 and 2131099944,
     * happen to sit next to each other.
     */
    public static final int tt_mute = 2131099907;
    public static final int tt_mute_btn_bg = 2131099908;
    public static final int tt_new_pause_video = 2131099909;
    public static final int tt_new_pause_video_press = 2131099910;
    public static final int tt_new_play_video = 2131099911;
    public static final int tt_normalscreen_loading = 2131099912;
    public static final int tt_play_movebar_textpage = 2131099913;
    public static final int tt_playable_btn_bk = 2131099914;
    public static final int tt_playable_l_logo = 2131099915;
    public static final int tt_playable_progress_style = 2131099916;
    public static final int tt_refreshing_video_textpage = 2131099917;
    public static final int tt_refreshing_video_textpage_normal = 2131099918;
    public static final int tt_refreshing_video_textpage_pressed = 2131099919;
    public static final int tt_reward_countdown_bg = 2131099920;
    public static final int tt_reward_dislike_icon = 2131099921;
    public static final int tt_reward_full_new_bar_bg = 2131099922;
    public static final int tt_reward_full_new_bar_btn_bg = 2131099923;
    public static final int tt_reward_full_video_backup_btn_bg = 2131099924;
    public static final int tt_reward_video_download_btn_bg = 2131099925;
    public static final int tt_seek_progress = 2131099926;
    public static final int tt_seek_thumb = 2131099927;
    public static final int tt_seek_thumb_fullscreen = 2131099928;
    public static final int tt_seek_thumb_fullscreen_press = 2131099929;
    /**
     * Five tt_seek_thumb fields hold 2131099927 through 2131099932 in list order. The value gives
     * no grouping beyond that order, since tt_seek_thumb_fullscreen_selector at 2131099930 falls
     * between the fullscreen and normal entries.
     */
    public static final int tt_seek_thumb_fullscreen_selector = 2131099930;
    public static final int tt_seek_thumb_normal = 2131099931;
    public static final int tt_seek_thumb_press = 2131099932;
    public static final int tt_shadow_btn_back = 2131099933;
    public static final int tt_shadow_btn_back_withoutnight = 2131099934;
    public static final int tt_shadow_fullscreen_top = 2131099935;
    public static final int tt_shadow_lefterback_titlebar = 2131099936;
    public static final int tt_shadow_lefterback_titlebar_press = 2131099937;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131099938;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131099939;
    public static final int tt_shrink_fullscreen = 2131099940;
    public static final int tt_shrink_video = 2131099941;
    public static final int tt_skip_text_bg = 2131099942;
    /**
     * These splash fields hold 2131099943 and 2131099944. They are separate from tt_mute at
     * 2131099907 and tt_unmute at 2131099955, despite the similar names.
     */
    public static final int tt_splash_mute = 2131099943;
    public static final int tt_splash_unmute = 2131099944;
    public static final int tt_star_empty_bg = 2131099945;
    public static final int tt_star_full_bg = 2131099946;
    public static final int tt_stop_movebar_textpage = 2131099947;
    public static final int tt_suggestion_logo = 2131099948;
    public static final int tt_titlebar_close_drawable = 2131099949;
    public static final int tt_titlebar_close_for_dark = 2131099950;
    public static final int tt_titlebar_close_press = 2131099951;
    public static final int tt_titlebar_close_press_for_dark = 2131099952;
    public static final int tt_titlebar_close_seletor = 2131099953;
    public static final int tt_titlebar_close_seletor_for_dark = 2131099954;
    public static final int tt_unmute = 2131099955;
    public static final int tt_video_black_desc_gradient = 2131099956;
    public static final int tt_video_close_drawable = 2131099957;
    public static final int tt_video_loading_progress_bar = 2131099958;
    public static final int tt_video_progress_drawable = 2131099959;
    public static final int tt_video_traffic_continue_play_bg = 2131099960;
    public static final int tt_white_lefterbackicon_titlebar = 2131099961;
    /**
     * This is the largest value in the class, 2131099962, and the last field of the tt_ run. Every
     * other field holds a smaller value, including bravonor_sdk_close, whose 2131099813 is
     * assigned in the static block below rather than on its declaration.
     */
    public static final int tt_white_lefterbackicon_titlebar_press = 2131099962;

    static {
        // This is the only assignment to bravonor_sdk_close. Java requires a blank static final to
        // be definitely assigned exactly once during class initialization. Removing this line, or
        // adding a second assignment, stops the class from compiling. Until this block has run,
        // the field holds 0. Code that reads it while this class is still being initialized would
        // see 0 rather than 2131099813.
        bravonor_sdk_close = 2131099813;
    }
}
