/**
 * Every field in the nested classes is a public static final int with a literal initializer, so
 * each is a compile-time constant. The Java compiler copies such values into any class that reads
 * them, instead of looking them up at run time. If a value here changes, code compiled against the
 * old value keeps the old number until it is recompiled too. Because they are constants, these
 * fields can also appear where Java requires one, such as annotation arguments and switch case
 * labels.
 */
public final class R2 {

    /**
     * The values in this class run without gaps from 2993 to 3168, one per field, in the same
     * order as the names. That gives 3168 - 2993 + 1 = 176 entries. The names are sorted by plain
     * character code, not by dictionary order. So adding a name anywhere but the end shifts every
     * later value up by one, and renaming a field can move it and change its number.
     */
    public static final class dimen {
        /**
         * Character-code order puts every capitalised name (B, C, L, P, S, T) before every
         * lower-case one. That is why this block of seven comes first and ends at TitleTextSize =
         * 3003.
         */
        public static final int BasicTextSize = 2993;
        public static final int ChattingContentMinHeight = 2994;
        public static final int ChattingTextSize = 2995;
        public static final int ConversationItemHeight = 2996;
        public static final int LargeAvatarSize = 2997;
        public static final int LargeTextSize = 2998;
        public static final int LargestTextSize = 2999;
        public static final int PreferenceItemHeight = 3000;
        public static final int SmallTextSize = 3001;
        public static final int SmallerTextSize = 3002;
        public static final int TitleTextSize = 3003;
        /**
         * The first lower-case name continues straight on from the last capitalised one: 3003 + 1
         * = 3004. Nothing in the numbering separates the two groups.
         */
        public static final int abc_action_bar_content_inset_material = 3004;
        public static final int abc_action_bar_content_inset_with_nav = 3005;
        public static final int abc_action_bar_default_height_material = 3006;
        public static final int abc_action_bar_default_padding_end_material = 3007;
        public static final int abc_action_bar_default_padding_start_material = 3008;
        public static final int abc_action_bar_elevation_material = 3009;
        public static final int abc_action_bar_icon_vertical_padding_material = 3010;
        public static final int abc_action_bar_overflow_padding_end_material = 3011;
        public static final int abc_action_bar_overflow_padding_start_material = 3012;
        public static final int abc_action_bar_stacked_max_height = 3013;
        public static final int abc_action_bar_stacked_tab_max_width = 3014;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 3015;
        public static final int abc_action_bar_subtitle_top_margin_material = 3016;
        public static final int abc_action_button_min_height_material = 3017;
        public static final int abc_action_button_min_width_material = 3018;
        public static final int abc_action_button_min_width_overflow_material = 3019;
        public static final int abc_alert_dialog_button_bar_height = 3020;
        public static final int abc_alert_dialog_button_dimen = 3021;
        public static final int abc_button_inset_horizontal_material = 3022;
        public static final int abc_button_inset_vertical_material = 3023;
        public static final int abc_button_padding_horizontal_material = 3024;
        public static final int abc_button_padding_vertical_material = 3025;
        /**
         * Underscore (0x5F) sorts before every lower-case letter. So abc_button_* comes before
         * abc_cascading_* and abc_config_*, and the values still climb by one per line.
         */
        public static final int abc_cascading_menus_min_smallest_width = 3026;
        public static final int abc_config_prefDialogWidth = 3027;
        public static final int abc_control_corner_material = 3028;
        public static final int abc_control_inset_material = 3029;
        public static final int abc_control_padding_material = 3030;
        public static final int abc_dialog_corner_radius_material = 3031;
        public static final int abc_dialog_fixed_height_major = 3032;
        public static final int abc_dialog_fixed_height_minor = 3033;
        public static final int abc_dialog_fixed_width_major = 3034;
        public static final int abc_dialog_fixed_width_minor = 3035;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 3036;
        public static final int abc_dialog_list_padding_top_no_title = 3037;
        public static final int abc_dialog_min_width_major = 3038;
        public static final int abc_dialog_min_width_minor = 3039;
        public static final int abc_dialog_padding_material = 3040;
        public static final int abc_dialog_padding_top_material = 3041;
        public static final int abc_dialog_title_divider_material = 3042;
        public static final int abc_disabled_alpha_material_dark = 3043;
        public static final int abc_disabled_alpha_material_light = 3044;
        public static final int abc_dropdownitem_icon_width = 3045;
        public static final int abc_dropdownitem_text_padding_left = 3046;
        public static final int abc_dropdownitem_text_padding_right = 3047;
        public static final int abc_edit_text_inset_bottom_material = 3048;
        public static final int abc_edit_text_inset_horizontal_material = 3049;
        public static final int abc_edit_text_inset_top_material = 3050;
        public static final int abc_floating_window_z = 3051;
        public static final int abc_list_item_height_large_material = 3052;
        public static final int abc_list_item_height_material = 3053;
        public static final int abc_list_item_height_small_material = 3054;
        public static final int abc_list_item_padding_horizontal_material = 3055;
        public static final int abc_panel_menu_list_width = 3056;
        public static final int abc_progress_bar_height_material = 3057;
        public static final int abc_search_view_preferred_height = 3058;
        public static final int abc_search_view_preferred_width = 3059;
        public static final int abc_seekbar_track_background_height_material = 3060;
        public static final int abc_seekbar_track_progress_height_material = 3061;
        public static final int abc_select_dialog_padding_start_material = 3062;
        public static final int abc_star_big = 3063;
        public static final int abc_star_medium = 3064;
        public static final int abc_star_small = 3065;
        public static final int abc_switch_padding = 3066;
        public static final int abc_text_size_body_1_material = 3067;
        public static final int abc_text_size_body_2_material = 3068;
        public static final int abc_text_size_button_material = 3069;
        public static final int abc_text_size_caption_material = 3070;
        public static final int abc_text_size_display_1_material = 3071;
        public static final int abc_text_size_display_2_material = 3072;
        public static final int abc_text_size_display_3_material = 3073;
        public static final int abc_text_size_display_4_material = 3074;
        public static final int abc_text_size_headline_material = 3075;
        public static final int abc_text_size_large_material = 3076;
        public static final int abc_text_size_medium_material = 3077;
        public static final int abc_text_size_menu_header_material = 3078;
        public static final int abc_text_size_menu_material = 3079;
        public static final int abc_text_size_small_material = 3080;
        public static final int abc_text_size_subhead_material = 3081;
        public static final int abc_text_size_subtitle_material_toolbar = 3082;
        public static final int abc_text_size_title_material = 3083;
        public static final int abc_text_size_title_material_toolbar = 3084;
        public static final int action_bar_offset = 3085;
        public static final int activity_horizontal_margin = 3086;
        public static final int activity_vertical_margin = 3087;
        public static final int album_item_height = 3088;
        public static final int alert_width = 3089;
        public static final int appcompat_dialog_background_inset = 3090;
        public static final int aspect_btn_height = 3091;
        public static final int aspect_btn_size = 3092;
        public static final int brightness_icon = 3093;
        public static final int button_margin = 3094;
        public static final int cardview_compat_inset_shadow = 3095;
        public static final int cardview_default_elevation = 3096;
        public static final int cardview_default_radius = 3097;
        public static final int clock_face_margin_start = 3098;
        public static final int common_circle_width = 3099;
        public static final int company_home_top_iv_left = 3100;
        public static final int company_home_top_iv_w = 3101;
        public static final int compat_button_inset_horizontal_material = 3102;
        public static final int compat_button_inset_vertical_material = 3103;
        public static final int compat_button_padding_horizontal_material = 3104;
        public static final int compat_button_padding_vertical_material = 3105;
        public static final int compat_control_corner_material = 3106;
        public static final int compat_notification_large_icon_max_height = 3107;
        public static final int compat_notification_large_icon_max_width = 3108;
        public static final int control_bar_height = 3109;
        public static final int danmaku_input_options_color_radio_btn_height = 3110;
        public static final int danmaku_input_options_color_radio_btn_margin = 3111;
        public static final int danmaku_input_options_color_radio_btn_size = 3112;
        public static final int danmaku_input_options_color_radio_btn_width = 3113;
        public static final int danmaku_input_options_height = 3114;
        public static final int def_drawer_elevation = 3115;
        public static final int design_appbar_elevation = 3116;
        public static final int design_bottom_navigation_active_item_max_width = 3117;
        public static final int design_bottom_navigation_active_item_min_width = 3118;
        public static final int design_bottom_navigation_active_text_size = 3119;
        public static final int design_bottom_navigation_elevation = 3120;
        public static final int design_bottom_navigation_height = 3121;
        public static final int design_bottom_navigation_icon_size = 3122;
        public static final int design_bottom_navigation_item_max_width = 3123;
        public static final int design_bottom_navigation_item_min_width = 3124;
        public static final int design_bottom_navigation_label_padding = 3125;
        public static final int design_bottom_navigation_margin = 3126;
        public static final int design_bottom_navigation_shadow_height = 3127;
        public static final int design_bottom_navigation_text_size = 3128;
        public static final int design_bottom_sheet_elevation = 3129;
        public static final int design_bottom_sheet_modal_elevation = 3130;
        public static final int design_bottom_sheet_peek_height_min = 3131;
        public static final int design_fab_border_width = 3132;
        public static final int design_fab_elevation = 3133;
        public static final int design_fab_image_size = 3134;
        public static final int design_fab_size_mini = 3135;
        public static final int design_fab_size_normal = 3136;
        public static final int design_fab_translation_z_hovered_focused = 3137;
        public static final int design_fab_translation_z_pressed = 3138;
        public static final int design_navigation_elevation = 3139;
        public static final int design_navigation_icon_padding = 3140;
        public static final int design_navigation_icon_size = 3141;
        public static final int design_navigation_item_horizontal_padding = 3142;
        public static final int design_navigation_item_icon_padding = 3143;
        public static final int design_navigation_item_vertical_padding = 3144;
        public static final int design_navigation_max_width = 3145;
        public static final int design_navigation_padding_bottom = 3146;
        public static final int design_navigation_separator_vertical_padding = 3147;
        public static final int design_snackbar_action_inline_max_width = 3148;
        public static final int design_snackbar_action_text_color_alpha = 3149;
        public static final int design_snackbar_background_corner_radius = 3150;
        public static final int design_snackbar_elevation = 3151;
        public static final int design_snackbar_extra_spacing_horizontal = 3152;
        public static final int design_snackbar_max_width = 3153;
        public static final int design_snackbar_min_width = 3154;
        public static final int design_snackbar_padding_horizontal = 3155;
        public static final int design_snackbar_padding_vertical = 3156;
        public static final int design_snackbar_padding_vertical_2lines = 3157;
        public static final int design_snackbar_text_size = 3158;
        public static final int design_tab_max_width = 3159;
        public static final int design_tab_scrollable_min_width = 3160;
        public static final int design_tab_text_size = 3161;
        public static final int design_tab_text_size_2line = 3162;
        public static final int design_textinput_caption_translate_y = 3163;
        public static final int disabled_alpha_material_dark = 3164;
        public static final int disabled_alpha_material_light = 3165;
        /**
         * Names are compared one character at a time, so dp14 sorts before dp16 because '4' is
         * less than '6'. It is not a numeric comparison. The pair takes 3166 and 3167.
         */
        public static final int dp14 = 3166;
        public static final int dp16 = 3167;
        /**
         * This is the last and highest value in this class. It is still below the first value in
         * drawable (4814), so the two ranges do not overlap. Any value shown here therefore
         * belongs to only one field across both classes.
         */
        public static final int duihuan_width = 3168;
    }

    /**
     * This class follows the same rules as dimen. It has one value per field, rising by one in
     * sorted name order from 4814 to 5088: 5088 - 4814 + 1 = 275 entries. Inserting or removing a
     * name renumbers everything after it. Callers compiled earlier keep the numbers they were
     * built with.
     */
    public static final class drawable {
        /**
         * The first value here is 4814, not the number after dimen's last value (3168). The
         * numbering in this class starts on its own base rather than continuing from dimen.
         */
        public static final int mtrl_switch_thumb_checked_pressed = 4814;
        public static final int mtrl_switch_thumb_checked_unchecked = 4815;
        public static final int mtrl_switch_thumb_pressed = 4816;
        public static final int mtrl_switch_thumb_pressed_checked = 4817;
        public static final int mtrl_switch_thumb_pressed_unchecked = 4818;
        public static final int mtrl_switch_thumb_unchecked = 4819;
        public static final int mtrl_switch_thumb_unchecked_checked = 4820;
        public static final int mtrl_switch_thumb_unchecked_pressed = 4821;
        public static final int mtrl_switch_track = 4822;
        public static final int mtrl_switch_track_decoration = 4823;
        public static final int mtrl_tabs_default_indicator = 4824;
        public static final int my_live_status_selector = 4825;
        public static final int navigation_empty_icon = 4826;
        public static final int notification_action_background = 4827;
        public static final int notification_bg = 4828;
        public static final int notification_bg_low = 4829;
        public static final int notification_bg_low_normal = 4830;
        public static final int notification_bg_low_pressed = 4831;
        public static final int notification_bg_normal = 4832;
        public static final int notification_bg_normal_pressed = 4833;
        public static final int notification_icon_background = 4834;
        public static final int notification_template_icon_bg = 4835;
        public static final int notification_template_icon_low_bg = 4836;
        public static final int notification_tile_bg = 4837;
        public static final int notify_panel_notification_icon_bg = 4838;
        public static final int ocr_back_icon = 4839;
        public static final int ocr_business_card_icon = 4840;
        public static final int ocr_id_card_back_icon = 4841;
        public static final int ocr_id_card_complete = 4842;
        public static final int ocr_id_card_icon = 4843;
        public static final int ocr_id_card_plus = 4844;
        public static final int orange_selector = 4845;
        /**
         * part_01 to part_06 sort in numeric order only because their two-digit suffixes are
         * zero-padded. That gives 4846 to 4851.
         */
        public static final int part_01 = 4846;
        public static final int part_02 = 4847;
        public static final int part_03 = 4848;
        public static final int part_04 = 4849;
        public static final int part_05 = 4850;
        public static final int part_06 = 4851;
        public static final int password_not_view = 4852;
        public static final int password_view = 4853;
        public static final int pause_audio = 4854;
        public static final int pdf_preview = 4855;
        public static final int per_selector_item_checked = 4856;
        public static final int placeholder = 4857;
        public static final int play_audio = 4858;
        public static final int po_seekbar = 4859;
        public static final int ppt_check = 4860;
        public static final int ppt_check_bg = 4861;
        public static final int ppt_check_un = 4862;
        public static final int preference_item = 4863;
        public static final int privacy_agree = 4864;
        public static final int privacy_not_agree = 4865;
        public static final int pro_down_number = 4866;
        public static final int profile_left = 4867;
        public static final int progress_bar_custom = 4868;
        public static final int progress_diy = 4869;
        public static final int progress_download = 4870;
        public static final int progress_equalizer_band = 4871;
        public static final int progress_round_ios = 4872;
        public static final int rc_live_status_selector = 4873;
        public static final int red_button_background = 4874;
        public static final int refresh = 4875;
        public static final int right = 4876;
        public static final int room_rating_bar = 4877;
        public static final int scan_icon_scanline = 4878;
        public static final int seek_bar_pro = 4879;
        public static final int seek_bar_pro_details = 4880;
        public static final int seek_bar_thumb = 4881;
        public static final int seek_bar_thumb_details = 4882;
        /**
         * Digits sort before underscore and letters. So sel_btn_ar_16_9 (4883) comes before
         * sel_btn_ar_4_3 (4884), because '1' is less than '4'. Then come the sel_btn_ar_adjust_*
         * names.
         */
        public static final int sel_btn_ar_16_9 = 4883;
        public static final int sel_btn_ar_4_3 = 4884;
        public static final int sel_btn_ar_adjust_screen = 4885;
        public static final int sel_btn_ar_adjust_video = 4886;
        public static final int sel_btn_danmaku_control = 4887;
        public static final int sel_btn_danmaku_input_options_bottom_type = 4888;
        public static final int sel_btn_danmaku_input_options_color = 4889;
        public static final int sel_btn_danmaku_input_options_medium_textsize = 4890;
        public static final int sel_btn_danmaku_input_options_rl_type = 4891;
        public static final int sel_btn_danmaku_input_options_small_textsize = 4892;
        public static final int sel_btn_danmaku_input_options_top_type = 4893;
        public static final int sel_btn_fullscreen = 4894;
        public static final int sel_btn_play = 4895;
        public static final int sel_btn_share_left = 4896;
        public static final int sel_btn_share_right = 4897;
        public static final int sel_item_background = 4898;
        public static final int sel_media_quality_text = 4899;
        public static final int sel_player_lock = 4900;
        public static final int selector_back_press = 4901;
        public static final int selector_btn_orange = 4902;
        public static final int selector_grid_camera_bg = 4903;
        public static final int selector_item_checked = 4904;
        public static final int selector_top_ok = 4905;
        public static final int send_img = 4906;
        public static final int send_music_thumb = 4907;
        public static final int shape_appt_black_12 = 4908;
        public static final int shape_appt_gradient_bg = 4909;
        public static final int shape_appt_years_black_bg = 4910;
        public static final int shape_audio_15 = 4911;
        public static final int shape_bg_dialog = 4912;
        public static final int shape_bg_top_dialog = 4913;
        public static final int shape_black_12 = 4914;
        public static final int shape_black_12_profile = 4915;
        public static final int shape_black_8dp = 4916;
        public static final int shape_black_score_20 = 4917;
        public static final int shape_black_stroke_20 = 4918;
        public static final int shape_black_stroke_6 = 4919;
        public static final int shape_black_white_12 = 4920;
        public static final int shape_blue_12 = 4921;
        public static final int shape_blue_12_profile = 4922;
        public static final int shape_blue_15dp = 4923;
        public static final int shape_blue_24 = 4924;
        public static final int shape_blue_6 = 4925;
        public static final int shape_blue_apply = 4926;
        public static final int shape_blue_copy = 4927;
        public static final int shape_blue_score_20 = 4928;
        public static final int shape_blue_stroke_20 = 4929;
        public static final int shape_company_7 = 4930;
        public static final int shape_company_live = 4931;
        public static final int shape_dash_h = 4932;
        public static final int shape_dash_v = 4933;
        public static final int shape_dialog_border = 4934;
        public static final int shape_dialog_url_border = 4935;
        public static final int shape_dialog_zt = 4936;
        public static final int shape_down_line_8 = 4937;
        /**
         * shape_f69264_14 sorts before shape_f7_13 because the character after "shape_f" is '6' in
         * one and '7' in the other. The remaining digits do not count as a number.
         */
        public static final int shape_f69264_14 = 4938;
        public static final int shape_f7_13 = 4939;
        public static final int shape_f7_top_13 = 4940;
        public static final int shape_f9_5dp = 4941;
        public static final int shape_flow_5dp = 4942;
        public static final int shape_flow_8dp = 4943;
        public static final int shape_flow_un_8dp = 4944;
        public static final int shape_free_3 = 4945;
        public static final int shape_free_bg = 4946;
        public static final int shape_free_course_6 = 4947;
        public static final int shape_free_org_13 = 4948;
        public static final int shape_free_white_13 = 4949;
        public static final int shape_free_white_13_a = 4950;
        public static final int shape_home_gradient_bottom = 4951;
        public static final int shape_home_live_8 = 4952;
        public static final int shape_home_live_bg = 4953;
        public static final int shape_home_tjzz_bg = 4954;
        public static final int shape_home_top_5dp = 4955;
        public static final int shape_me_bule_20 = 4956;
        public static final int shape_me_grad_bg = 4957;
        public static final int shape_me_gradient_bg = 4958;
        public static final int shape_orange_12 = 4959;
        public static final int shape_orange_15 = 4960;
        public static final int shape_orange_6 = 4961;
        public static final int shape_orange_6_opinion = 4962;
        public static final int shape_orange_bg_3 = 4963;
        public static final int shape_orange_solide_12 = 4964;
        public static final int shape_orange_vip_intro = 4965;
        public static final int shape_orange_vip_money = 4966;
        public static final int shape_player_lock_bg = 4967;
        public static final int shape_red_13 = 4968;
        public static final int shape_red_6 = 4969;
        public static final int shape_round_black = 4970;
        public static final int shape_round_blue = 4971;
        public static final int shape_round_cha = 4972;
        public static final int shape_round_hot = 4973;
        public static final int shape_round_hot_one = 4974;
        public static final int shape_round_hot_three = 4975;
        public static final int shape_round_hot_two = 4976;
        public static final int shape_round_org = 4977;
        public static final int shape_round_search_head = 4978;
        public static final int shape_round_sfed_details = 4979;
        public static final int shape_round_sfed_iv_bg = 4980;
        public static final int shape_send_danmaku_bg = 4981;
        public static final int shape_stroke_f69264_14 = 4982;
        public static final int shape_study_stroke_20 = 4983;
        public static final int shape_successful_80dp = 4984;
        public static final int shape_tjzz_course_blue_5 = 4985;
        public static final int shape_tjzz_course_white_5 = 4986;
        public static final int shape_update_pwd_stroke_black = 4987;
        public static final int shape_video_bg = 4988;
        public static final int shape_vip_3 = 4989;
        public static final int shape_welcome_blue_6 = 4990;
        public static final int shape_welcome_skip = 4991;
        public static final int shape_white_13 = 4992;
        public static final int shape_white_15 = 4993;
        public static final int shape_white_4dp = 4994;
        public static final int shape_white_8dp = 4995;
        public static final int shape_white_main = 4996;
        public static final int shape_white_main_12 = 4997;
        public static final int shape_white_main_15 = 4998;
        public static final int side_nav_bar = 4999;
        public static final int star_empty = 5000;
        public static final int star_filled = 5001;
        public static final int stop_color_selector = 5002;
        public static final int success_bow = 5003;
        public static final int success_circle = 5004;
        public static final int tab_background = 5005;
        public static final int tab_background_selected = 5006;
        public static final int tab_background_unselected = 5007;
        public static final int tab_indicator = 5008;
        public static final int take_pictures = 5009;
        public static final int test_level_drawable = 5010;
        public static final int thumb = 5011;
        public static final int tooltip_frame_dark = 5012;
        public static final int tooltip_frame_light = 5013;
        /**
         * top4 and top5 sort before top_3 because the digits '4' and '5' (0x34, 0x35) come before
         * underscore (0x5F). That gives 5014, 5015, then 5016 for top_3.
         */
        public static final int top4 = 5014;
        public static final int top5 = 5015;
        public static final int top_3 = 5016;
        public static final int transition_item_background = 5017;
        public static final int twitter = 5018;
        public static final int unlock = 5019;
        public static final int utils_toast_bg = 5020;
        public static final int video_back = 5021;
        public static final int video_backward_icon = 5022;
        public static final int video_black_bg = 5023;
        public static final int video_brightness_6_white_36dp = 5024;
        public static final int video_click_error_selector = 5025;
        public static final int video_click_pause_selector = 5026;
        public static final int video_click_play_selector = 5027;
        public static final int video_dialog_progress = 5028;
        public static final int video_dialog_progress_bg = 5029;
        public static final int video_enlarge = 5030;
        public static final int video_error_normal = 5031;
        public static final int video_error_pressed = 5032;
        public static final int video_forward_icon = 5033;
        public static final int video_jump_btn_bg = 5034;
        public static final int video_loading = 5035;
        public static final int video_loading_bg = 5036;
        public static final int video_pause_normal = 5037;
        public static final int video_pause_pressed = 5038;
        public static final int video_play_normal = 5039;
        public static final int video_play_pressed = 5040;
        public static final int video_progress = 5041;
        public static final int video_seek_progress = 5042;
        public static final int video_seek_thumb = 5043;
        public static final int video_seek_thumb_normal = 5044;
        public static final int video_seek_thumb_pressed = 5045;
        public static final int video_shrink = 5046;
        public static final int video_small_close = 5047;
        public static final int video_title_bg = 5048;
        public static final int video_volume_icon = 5049;
        public static final int video_volume_progress_bg = 5050;
        /**
         * vip_intro_10 to vip_intro_14 come before vip_intro_2. The comparison stops at the first
         * differing character, and '1' is less than '2'. So vip_intro_10 = 5051 and vip_intro_2 =
         * 5056. Adding vip_intro_15 would push vip_intro_2 and every later name up by one.
         */
        public static final int vip_intro_10 = 5051;
        public static final int vip_intro_11 = 5052;
        public static final int vip_intro_12 = 5053;
        public static final int vip_intro_13 = 5054;
        public static final int vip_intro_14 = 5055;
        public static final int vip_intro_2 = 5056;
        public static final int vip_intro_3 = 5057;
        public static final int vip_intro_4 = 5058;
        public static final int vip_intro_5 = 5059;
        public static final int vip_intro_6 = 5060;
        public static final int vip_intro_7 = 5061;
        public static final int vip_intro_8 = 5062;
        public static final int vip_intro_9 = 5063;
        /**
         * vip_intro_ed_bg and vip_intro_top follow all the numbered vip_intro_ names because
         * letters sort after digits. The ending that starts with 'e' comes before the one that
         * starts with 't'.
         */
        public static final int vip_intro_ed_bg = 5064;
        public static final int vip_intro_top = 5065;
        public static final int vip_price_blue = 5066;
        public static final int vip_profile = 5067;
        public static final int warning_circle = 5068;
        public static final int warning_sigh = 5069;
        public static final int wrong = 5070;
        public static final int wwapi_top_bar_back_normal = 5071;
        public static final int wwapi_top_bar_button_pressed_color = 5072;
        public static final int wwapi_top_bar_button_stateful_color = 5073;
        public static final int wwapi_transparent = 5074;
        public static final int zip_preview = 5075;
        /**
         * zsb1 to zsb8 come before zsb_test because digits sort before underscore. This is the
         * same ordering rule as top4 and top_3.
         */
        public static final int zsb1 = 5076;
        public static final int zsb2 = 5077;
        public static final int zsb3 = 5078;
        public static final int zsb4 = 5079;
        public static final int zsb5 = 5080;
        public static final int zsb6 = 5081;
        public static final int zsb7 = 5082;
        public static final int zsb8 = 5083;
        public static final int zsb_test = 5084;
        public static final int zt_live = 5085;
        public static final int zt_test = 5086;
        public static final int zt_video = 5087;
        /**
         * This is the last and highest value in this class, and the largest in the whole file. A
         * new name that sorts after this one would take 5089 and leave every existing value
         * unchanged.
         */
        public static final int zuanshihuiyuan = 5088;
    }
}
