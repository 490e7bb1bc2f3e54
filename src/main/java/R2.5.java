// Nested holder classes that give integer resource identifiers for colors, booleans and attributes.
public final class R2 {

    /**
     * Every field below is a static final int set from a literal, so it is a compile-time
     * constant. javac copies the number into each class that reads it rather than loading it from
     * here at run time. If a value changes, or the list is renumbered after an insert, callers
     * that were already compiled keep the old number until they are rebuilt, and nothing reports
     * the mismatch. Because these are constant expressions, they can be used as switch case labels
     * and as annotation element values. Reading one of them does not trigger initialisation of its
     * nested class.
     */
    public static final class attr {
        /**
         * Within each nested class the names are sorted by character code and the ids rise by
         * exactly one per line, so this class runs 121 through 530 with no gaps. Upper-case
         * letters sort before lower-case ones, which puts SharedValue, SharedValueId and
         * TextView_text ahead of actionBarDivider. A name sorts before any longer name it is a
         * prefix of, so SharedValue gets 121 and SharedValueId gets 122.
         */
        public static final int SharedValue = 121;
        public static final int SharedValueId = 122;
        public static final int TextView_text = 123;
        public static final int actionBarDivider = 124;
        public static final int actionBarItemBackground = 125;
        public static final int actionBarPopupTheme = 126;
        public static final int actionBarSize = 127;
        public static final int actionBarSplitStyle = 128;
        public static final int actionBarStyle = 129;
        public static final int actionBarTabBarStyle = 130;
        public static final int actionBarTabStyle = 131;
        public static final int actionBarTabTextStyle = 132;
        public static final int actionBarTheme = 133;
        public static final int actionBarWidgetTheme = 134;
        public static final int actionButtonStyle = 135;
        public static final int actionDropDownStyle = 136;
        public static final int actionLayout = 137;
        public static final int actionMenuTextAppearance = 138;
        public static final int actionMenuTextColor = 139;
        public static final int actionModeBackground = 140;
        public static final int actionModeCloseButtonStyle = 141;
        public static final int actionModeCloseContentDescription = 142;
        public static final int actionModeCloseDrawable = 143;
        public static final int actionModeCopyDrawable = 144;
        public static final int actionModeCutDrawable = 145;
        public static final int actionModeFindDrawable = 146;
        public static final int actionModePasteDrawable = 147;
        public static final int actionModePopupWindowStyle = 148;
        public static final int actionModeSelectAllDrawable = 149;
        public static final int actionModeShareDrawable = 150;
        public static final int actionModeSplitBackground = 151;
        public static final int actionModeStyle = 152;
        public static final int actionModeTheme = 153;
        public static final int actionModeWebSearchDrawable = 154;
        public static final int actionOverflowButtonStyle = 155;
        public static final int actionOverflowMenuStyle = 156;
        public static final int actionProviderClass = 157;
        public static final int actionTextColorAlpha = 158;
        public static final int actionViewClass = 159;
        public static final int activeIndicatorLabelPadding = 160;
        public static final int activityChooserViewStyle = 161;
        public static final int addElevationShadow = 162;
        public static final int album_dropdown_count_color = 163;
        public static final int album_dropdown_title_color = 164;
        public static final int album_element_color = 165;
        public static final int album_emptyView = 166;
        public static final int album_emptyView_textColor = 167;
        public static final int album_thumbnail_placeholder = 168;
        public static final int alertDialogButtonGroupStyle = 169;
        public static final int alertDialogCenterButtons = 170;
        public static final int alertDialogStyle = 171;
        public static final int alertDialogTheme = 172;
        public static final int alignContent = 173;
        public static final int alignItems = 174;
        public static final int allowStacking = 175;
        public static final int alpha = 176;
        public static final int alphabeticModifiers = 177;
        public static final int altSrc = 178;
        public static final int animateCircleAngleTo = 179;
        public static final int animateMenuItems = 180;
        public static final int animateNavigationIcon = 181;
        public static final int animateRelativeTo = 182;
        public static final int animationMode = 183;
        public static final int appBarLayoutStyle = 184;
        public static final int applyMotionScene = 185;
        public static final int arcMode = 186;
        public static final int arrowHeadLength = 187;
        public static final int arrowShaftLength = 188;
        public static final int assetName = 189;
        public static final int attributeName = 190;
        public static final int autoAdjustToWithinGrandparentBounds = 191;
        public static final int autoCompleteMode = 192;
        public static final int autoCompleteTextViewStyle = 193;
        public static final int autoShowKeyboard = 194;
        public static final int autoSizeMaxTextSize = 195;
        public static final int autoSizeMinTextSize = 196;
        public static final int autoSizePresetSizes = 197;
        public static final int autoSizeStepGranularity = 198;
        public static final int autoSizeTextType = 199;
        public static final int autoTransition = 200;
        public static final int backHandlingEnabled = 201;
        public static final int background = 202;
        public static final int backgroundColor = 203;
        public static final int backgroundInsetBottom = 204;
        public static final int backgroundInsetEnd = 205;
        public static final int backgroundInsetStart = 206;
        public static final int backgroundInsetTop = 207;
        public static final int backgroundOverlayColorAlpha = 208;
        public static final int backgroundSplit = 209;
        public static final int backgroundStacked = 210;
        public static final int backgroundTint = 211;
        public static final int backgroundTintMode = 212;
        public static final int badgeGravity = 213;
        public static final int badgeHeight = 214;
        public static final int badgeRadius = 215;
        public static final int badgeShapeAppearance = 216;
        public static final int badgeShapeAppearanceOverlay = 217;
        public static final int badgeStyle = 218;
        public static final int badgeText = 219;
        public static final int badgeTextAppearance = 220;
        public static final int badgeTextColor = 221;
        public static final int badgeVerticalPadding = 222;
        public static final int badgeWidePadding = 223;
        public static final int badgeWidth = 224;
        public static final int badgeWithTextHeight = 225;
        public static final int badgeWithTextRadius = 226;
        public static final int badgeWithTextShapeAppearance = 227;
        public static final int badgeWithTextShapeAppearanceOverlay = 228;
        public static final int badgeWithTextWidth = 229;
        /**
         * An underscored name is ordered with the rest by the same character-code comparison, so
         * banner_auto_loop falls between badgeWithTextWidth and barLength. It is not grouped apart
         * from the names without underscores.
         */
        public static final int banner_auto_loop = 230;
        public static final int banner_indicator_gravity = 231;
        public static final int banner_indicator_height = 232;
        public static final int banner_indicator_margin = 233;
        public static final int banner_indicator_marginBottom = 234;
        public static final int banner_indicator_marginLeft = 235;
        public static final int banner_indicator_marginRight = 236;
        public static final int banner_indicator_marginTop = 237;
        public static final int banner_indicator_normal_color = 238;
        public static final int banner_indicator_normal_width = 239;
        public static final int banner_indicator_radius = 240;
        public static final int banner_indicator_selected_color = 241;
        public static final int banner_indicator_selected_width = 242;
        public static final int banner_indicator_space = 243;
        public static final int banner_infinite_loop = 244;
        public static final int banner_loop_time = 245;
        public static final int banner_orientation = 246;
        public static final int banner_radius = 247;
        public static final int banner_round_bottom_left = 248;
        public static final int banner_round_bottom_right = 249;
        public static final int banner_round_top_left = 250;
        public static final int banner_round_top_right = 251;
        public static final int barLength = 252;
        public static final int bar_title = 253;
        public static final int barrierAllowsGoneWidgets = 254;
        public static final int barrierDirection = 255;
        public static final int barrierMargin = 256;
        public static final int beginBackground = 257;
        public static final int beginString = 258;
        public static final int beginTextColor = 259;
        public static final int behavior_autoHide = 260;
        public static final int behavior_autoShrink = 261;
        public static final int behavior_draggable = 262;
        public static final int behavior_expandedOffset = 263;
        public static final int behavior_fitToContents = 264;
        public static final int behavior_halfExpandedRatio = 265;
        public static final int behavior_hideable = 266;
        public static final int behavior_overlapTop = 267;
        public static final int behavior_peekHeight = 268;
        public static final int behavior_saveFlags = 269;
        public static final int behavior_significantVelocityThreshold = 270;
        public static final int behavior_skipCollapsed = 271;
        public static final int blendSrc = 272;
        public static final int blockSize = 273;
        public static final int borderRadius = 274;
        public static final int borderRound = 275;
        public static final int borderRoundPercent = 276;
        public static final int borderWidth = 277;
        /**
         * An underscore sorts after upper-case letters and before lower-case ones. That places
         * border_color after borderWidth and borderlessButtonStyle after border_width. A new name
         * has to go where that byte order puts it, not where the words would read naturally.
         */
        public static final int border_color = 278;
        public static final int border_inside_color = 279;
        public static final int border_outside_color = 280;
        public static final int border_thickness = 281;
        public static final int border_width = 282;
        public static final int borderlessButtonStyle = 283;
        public static final int bottomAppBarStyle = 284;
        public static final int bottomInsetScrimEnabled = 285;
        public static final int bottomNavigationStyle = 286;
        public static final int bottomSheetDialogTheme = 287;
        public static final int bottomSheetDragHandleStyle = 288;
        public static final int bottomSheetStyle = 289;
        public static final int bottomToolbar_apply_textColor = 290;
        public static final int bottomToolbar_bg = 291;
        public static final int bottomToolbar_preview_textColor = 292;
        public static final int boxBackgroundColor = 293;
        public static final int boxBackgroundMode = 294;
        public static final int boxCollapsedPaddingTop = 295;
        public static final int boxCornerRadiusBottomEnd = 296;
        public static final int boxCornerRadiusBottomStart = 297;
        public static final int boxCornerRadiusTopEnd = 298;
        public static final int boxCornerRadiusTopStart = 299;
        public static final int boxStrokeColor = 300;
        public static final int boxStrokeErrorColor = 301;
        public static final int boxStrokeWidth = 302;
        public static final int boxStrokeWidthFocused = 303;
        public static final int brightness = 304;
        public static final int buttonBarButtonStyle = 305;
        public static final int buttonBarNegativeButtonStyle = 306;
        public static final int buttonBarNeutralButtonStyle = 307;
        public static final int buttonBarPositiveButtonStyle = 308;
        public static final int buttonBarStyle = 309;
        public static final int buttonCompat = 310;
        public static final int buttonGravity = 311;
        public static final int buttonIcon = 312;
        public static final int buttonIconDimen = 313;
        public static final int buttonIconTint = 314;
        public static final int buttonIconTintMode = 315;
        public static final int buttonPanelSideLayout = 316;
        public static final int buttonStyle = 317;
        public static final int buttonStyleSmall = 318;
        public static final int buttonTint = 319;
        public static final int buttonTintMode = 320;
        public static final int calendar_content_view_id = 321;
        public static final int calendar_height = 322;
        public static final int calendar_match_parent = 323;
        public static final int calendar_padding = 324;
        public static final int calendar_show_mode = 325;
        public static final int capture_textColor = 326;
        public static final int cardBackgroundColor = 327;
        public static final int cardCornerRadius = 328;
        public static final int cardElevation = 329;
        public static final int cardForegroundColor = 330;
        public static final int cardMaxElevation = 331;
        public static final int cardPreventCornerOverlap = 332;
        public static final int cardUseCompatPadding = 333;
        public static final int cardViewStyle = 334;
        public static final int carousel_backwardTransition = 335;
        public static final int carousel_emptyViewsBehavior = 336;
        public static final int carousel_firstView = 337;
        public static final int carousel_forwardTransition = 338;
        public static final int carousel_infinite = 339;
        public static final int carousel_nextState = 340;
        public static final int carousel_previousState = 341;
        public static final int carousel_touchUpMode = 342;
        public static final int carousel_touchUp_dampeningFactor = 343;
        public static final int carousel_touchUp_velocityThreshold = 344;
        public static final int centerIfNoTextEnabled = 345;
        public static final int chainUseRtl = 346;
        public static final int checkMarkCompat = 347;
        public static final int checkMarkTint = 348;
        public static final int checkMarkTintMode = 349;
        public static final int checkboxStyle = 350;
        public static final int checkedButton = 351;
        public static final int checkedChip = 352;
        public static final int checkedIcon = 353;
        public static final int checkedIconEnabled = 354;
        public static final int checkedIconGravity = 355;
        public static final int checkedIconMargin = 356;
        public static final int checkedIconSize = 357;
        public static final int checkedIconTint = 358;
        public static final int checkedIconVisible = 359;
        public static final int checkedState = 360;
        public static final int checkedTextViewStyle = 361;
        public static final int chipBackgroundColor = 362;
        public static final int chipCornerRadius = 363;
        public static final int chipEndPadding = 364;
        public static final int chipGroupStyle = 365;
        public static final int chipIcon = 366;
        public static final int chipIconEnabled = 367;
        public static final int chipIconSize = 368;
        public static final int chipIconTint = 369;
        public static final int chipIconVisible = 370;
        public static final int chipMinHeight = 371;
        public static final int chipMinTouchTargetSize = 372;
        public static final int chipSpacing = 373;
        public static final int chipSpacingHorizontal = 374;
        public static final int chipSpacingVertical = 375;
        public static final int chipStandaloneStyle = 376;
        public static final int chipStartPadding = 377;
        public static final int chipStrokeColor = 378;
        public static final int chipStrokeWidth = 379;
        public static final int chipStyle = 380;
        public static final int chipSurfaceColor = 381;
        public static final int circleRadius = 382;
        public static final int circularProgressIndicatorStyle = 383;
        public static final int circularflow_angles = 384;
        public static final int circularflow_defaultAngle = 385;
        public static final int circularflow_defaultRadius = 386;
        public static final int circularflow_radiusInDP = 387;
        public static final int circularflow_viewCenter = 388;
        public static final int clearsTag = 389;
        public static final int clickAction = 390;
        public static final int clip_background = 391;
        public static final int clockFaceBackgroundColor = 392;
        public static final int clockHandColor = 393;
        public static final int clockIcon = 394;
        public static final int clockNumberTextColor = 395;
        public static final int closeIcon = 396;
        public static final int closeIconEnabled = 397;
        public static final int closeIconEndPadding = 398;
        public static final int closeIconSize = 399;
        public static final int closeIconStartPadding = 400;
        public static final int closeIconTint = 401;
        public static final int closeIconVisible = 402;
        public static final int closeItemLayout = 403;
        public static final int collapseContentDescription = 404;
        public static final int collapseIcon = 405;
        public static final int collapsedSize = 406;
        public static final int collapsedTitleGravity = 407;
        public static final int collapsedTitleTextAppearance = 408;
        public static final int collapsedTitleTextColor = 409;
        public static final int collapsingToolbarLayoutLargeSize = 410;
        public static final int collapsingToolbarLayoutLargeStyle = 411;
        public static final int collapsingToolbarLayoutMediumSize = 412;
        public static final int collapsingToolbarLayoutMediumStyle = 413;
        public static final int collapsingToolbarLayoutStyle = 414;
        /**
         * This field has the same simple name as the nested class R2.color. They never clash,
         * because the field is reached only as attr.color and the class as R2.color.
         */
        public static final int color = 415;
        public static final int colorAccent = 416;
        public static final int colorBackgroundFloating = 417;
        public static final int colorButtonNormal = 418;
        public static final int colorContainer = 419;
        public static final int colorControlActivated = 420;
        public static final int colorControlHighlight = 421;
        public static final int colorControlNormal = 422;
        public static final int colorError = 423;
        public static final int colorErrorContainer = 424;
        public static final int colorOnBackground = 425;
        public static final int colorOnContainer = 426;
        public static final int colorOnContainerUnchecked = 427;
        public static final int colorOnError = 428;
        public static final int colorOnErrorContainer = 429;
        public static final int colorOnPrimary = 430;
        public static final int colorOnPrimaryContainer = 431;
        public static final int colorOnPrimaryFixed = 432;
        public static final int colorOnPrimaryFixedVariant = 433;
        public static final int colorOnPrimarySurface = 434;
        public static final int colorOnSecondary = 435;
        public static final int colorOnSecondaryContainer = 436;
        public static final int colorOnSecondaryFixed = 437;
        public static final int colorOnSecondaryFixedVariant = 438;
        public static final int colorOnSurface = 439;
        public static final int colorOnSurfaceInverse = 440;
        public static final int colorOnSurfaceVariant = 441;
        public static final int colorOnTertiary = 442;
        public static final int colorOnTertiaryContainer = 443;
        public static final int colorOnTertiaryFixed = 444;
        public static final int colorOnTertiaryFixedVariant = 445;
        public static final int colorOutline = 446;
        public static final int colorOutlineVariant = 447;
        public static final int colorPrimary = 448;
        public static final int colorPrimaryContainer = 449;
        public static final int colorPrimaryDark = 450;
        public static final int colorPrimaryFixed = 451;
        public static final int colorPrimaryFixedDim = 452;
        public static final int colorPrimaryInverse = 453;
        public static final int colorPrimarySurface = 454;
        public static final int colorPrimaryVariant = 455;
        public static final int colorSecondary = 456;
        public static final int colorSecondaryContainer = 457;
        public static final int colorSecondaryFixed = 458;
        public static final int colorSecondaryFixedDim = 459;
        public static final int colorSecondaryVariant = 460;
        public static final int colorSurface = 461;
        public static final int colorSurfaceBright = 462;
        public static final int colorSurfaceContainer = 463;
        public static final int colorSurfaceContainerHigh = 464;
        public static final int colorSurfaceContainerHighest = 465;
        public static final int colorSurfaceContainerLow = 466;
        public static final int colorSurfaceContainerLowest = 467;
        public static final int colorSurfaceDim = 468;
        public static final int colorSurfaceInverse = 469;
        public static final int colorSurfaceVariant = 470;
        public static final int colorSwitchThumbNormal = 471;
        public static final int colorTertiary = 472;
        public static final int colorTertiaryContainer = 473;
        public static final int colorTertiaryFixed = 474;
        public static final int colorTertiaryFixedDim = 475;
        public static final int commitIcon = 476;
        public static final int compatShadowEnabled = 477;
        public static final int constraintRotate = 478;
        public static final int constraintSet = 479;
        public static final int constraintSetEnd = 480;
        public static final int constraintSetStart = 481;
        public static final int constraint_referenced_ids = 482;
        public static final int constraint_referenced_tags = 483;
        public static final int constraints = 484;
        public static final int content = 485;
        public static final int contentDescription = 486;
        public static final int contentInsetEnd = 487;
        public static final int contentInsetEndWithActions = 488;
        public static final int contentInsetLeft = 489;
        public static final int contentInsetRight = 490;
        public static final int contentInsetStart = 491;
        public static final int contentInsetStartWithNavigation = 492;
        public static final int contentPadding = 493;
        public static final int contentPaddingBottom = 494;
        public static final int contentPaddingEnd = 495;
        public static final int contentPaddingLeft = 496;
        public static final int contentPaddingRight = 497;
        public static final int contentPaddingStart = 498;
        public static final int contentPaddingTop = 499;
        public static final int contentScrim = 500;
        public static final int contrast = 501;
        public static final int controlBackground = 502;
        public static final int coordinatorLayoutStyle = 503;
        public static final int coplanarSiblingViewId = 504;
        public static final int cornerFamily = 505;
        public static final int cornerFamilyBottomLeft = 506;
        public static final int cornerFamilyBottomRight = 507;
        public static final int cornerFamilyTopLeft = 508;
        public static final int cornerFamilyTopRight = 509;
        public static final int cornerRadius = 510;
        public static final int cornerSize = 511;
        public static final int cornerSizeBottomLeft = 512;
        public static final int cornerSizeBottomRight = 513;
        public static final int cornerSizeTopLeft = 514;
        public static final int cornerSizeTopRight = 515;
        /**
         * The same underscore rule applies here: corner_bottom_left_radius follows
         * cornerSizeTopRight because '_' sorts after 'S'.
         */
        public static final int corner_bottom_left_radius = 516;
        public static final int corner_bottom_right_radius = 517;
        public static final int corner_radius = 518;
        public static final int corner_top_left_radius = 519;
        public static final int corner_top_right_radius = 520;
        public static final int countDownInterval = 521;
        public static final int counterEnabled = 522;
        public static final int counterMaxLength = 523;
        public static final int counterOverflowTextAppearance = 524;
        public static final int counterOverflowTextColor = 525;
        public static final int counterTextAppearance = 526;
        public static final int counterTextColor = 527;
        public static final int cropBorderColor = 528;
        public static final int cropBorderWidth = 529;
        /**
         * This is the last attr id, and 530 − 121 + 1 = 410 entries. Inserting a name anywhere
         * above moves every later id up by one, so this entry would become 531 and every compiled
         * caller of the moved fields would need a rebuild.
         */
        public static final int cropFocusHeight = 530;
    }

    /**
     * Booleans use their own range, 1868 through 1874. The three ranges in this file (121–530,
     * 1868–1874 and 2914–2992) do not overlap, so each number here names exactly one field across
     * all three classes.
     */
    public static final class bool {
        /**
         * javac rejects a name repeated within one class but accepts a repeated value. Only the
         * one-per-line numbering keeps the values distinct, so copying a line without renumbering
         * would compile silently.
         */
        public static final int abc_action_bar_embed_tabs = 1868;
        public static final int abc_config_actionMenuItemAllCaps = 1869;
        public static final int enable_system_alarm_service_default = 1870;
        public static final int enable_system_foreground_service_default = 1871;
        public static final int enable_system_job_service_default = 1872;
        public static final int mtrl_btn_textappearance_all_caps = 1873;
        /**
         * This is the last boolean id, and 1874 − 1868 + 1 = 7 entries. An addition here follows
         * the same ordering and renumbering rule as attr.
         */
        public static final int workmanager_test_configuration = 1874;
    }

    /**
     * Colors run from 2914 to 2992 under the same rule, one id per line in character-code order,
     * giving 2992 − 2914 + 1 = 79 entries.
     */
    public static final class color {
        public static final int snow = 2914;
        public static final int solar_background = 2915;
        public static final int style_color = 2916;
        public static final int success_stroke_color = 2917;
        public static final int sweet_dialog_bg_color = 2918;
        public static final int switch_thumb_disabled_material_dark = 2919;
        public static final int switch_thumb_disabled_material_light = 2920;
        public static final int switch_thumb_material_dark = 2921;
        public static final int switch_thumb_material_light = 2922;
        public static final int switch_thumb_normal_material_dark = 2923;
        public static final int switch_thumb_normal_material_light = 2924;
        public static final int tab_black = 2925;
        public static final int tab_black_un = 2926;
        public static final int tab_blue = 2927;
        public static final int tan = 2928;
        public static final int teacher_detail = 2929;
        public static final int teacher_detail_bg = 2930;
        public static final int text_color = 2931;
        public static final int text_color_selector = 2932;
        public static final int text_content = 2933;
        public static final int text_countdown = 2934;
        public static final int text_hint = 2935;
        public static final int text_original_price = 2936;
        public static final int text_price = 2937;
        public static final int text_primary = 2938;
        public static final int text_secondary = 2939;
        public static final int text_white = 2940;
        public static final int thistle = 2941;
        public static final int toasterro = 2942;
        public static final int tomato = 2943;
        public static final int tooltip_background_dark = 2944;
        public static final int tooltip_background_light = 2945;
        public static final int trans_success_stroke_color = 2946;
        public static final int transparent = 2947;
        public static final int update_color = 2948;
        public static final int user_item_zt_text_color = 2949;
        public static final int vector_tint_color = 2950;
        public static final int vector_tint_theme_color = 2951;
        public static final int very_light_pink = 2952;
        /**
         * Digits sort before letters, so very_light_pink_80 (2953) comes before
         * very_light_pink_two (2954).
         */
        public static final int very_light_pink_80 = 2953;
        public static final int very_light_pink_two = 2954;
        public static final int video_bg = 2955;
        public static final int video_skip = 2956;
        public static final int violet = 2957;
        public static final int viplist_orange = 2958;
        public static final int warning_stroke_color = 2959;
        public static final int wheat = 2960;
        /**
         * A bare name sorts ahead of its suffixed forms, which is why white (2961) precedes
         * white_100 (2962).
         */
        public static final int white = 2961;
        /**
         * Numeric suffixes sort as text, not as numbers. white_100 (2962) comes before white_50
         * (2963), which comes before white_500 (2964). Placing a new white_N by its numeric value
         * would break the order the ids follow.
         */
        public static final int white_100 = 2962;
        public static final int white_50 = 2963;
        public static final int white_500 = 2964;
        public static final int white_ish = 2965;
        public static final int white_main = 2966;
        public static final int whitesmoke = 2967;
        public static final int yellow = 2968;
        /**
         * The names from here to the end share a common prefix and form one contiguous block only
         * because of the sort order. A new name with that prefix belongs inside the block at its
         * sorted place, and every id after it shifts by one.
         */
        public static final int zhihu_album_dropdown_count_text = 2969;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 2970;
        public static final int zhihu_album_dropdown_title_text = 2971;
        public static final int zhihu_album_empty_view = 2972;
        public static final int zhihu_album_popup_bg = 2973;
        public static final int zhihu_bottom_toolbar_apply = 2974;
        public static final int zhihu_bottom_toolbar_apply_text = 2975;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 2976;
        public static final int zhihu_bottom_toolbar_bg = 2977;
        public static final int zhihu_bottom_toolbar_preview = 2978;
        public static final int zhihu_bottom_toolbar_preview_text = 2979;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 2980;
        public static final int zhihu_capture = 2981;
        public static final int zhihu_check_original_radio_disable = 2982;
        public static final int zhihu_item_checkCircle_backgroundColor = 2983;
        public static final int zhihu_item_checkCircle_borderColor = 2984;
        public static final int zhihu_item_placeholder = 2985;
        public static final int zhihu_page_bg = 2986;
        public static final int zhihu_preview_bottom_toolbar_apply = 2987;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 2988;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2989;
        public static final int zhihu_preview_bottom_toolbar_back_text = 2990;
        public static final int zhihu_primary = 2991;
        /**
         * This is the last color id, 2992. An entry added after it takes 2993, and an entry added
         * earlier in the list shifts this one and every id between up by one.
         */
        public static final int zhihu_primary_dark = 2992;
    }
}
