/**
 * Every field in the nested classes is a public static final int with a literal initializer, so
 * each is a compile-time constant. The Java compiler copies such values into any class that reads
 * them, instead of looking them up at run time. If a value here changes, code compiled against the
 * old value keeps the old number until it is recompiled too. Because they are constants, these
 * fields can also appear where Java requires one, such as annotation arguments and switch case
 * labels.
 */
// Nested holder classes that give integer resource identifiers for colors, booleans and attributes.
public final class R2 {
    // Indices of attributes within their styleable arrays.
    public static final class styleable {
        /**
         * The SmartRefreshLayout_ fields run from 11497 to 11529 and rise by exactly one per line
         * in declaration order, so these 33 names map to 33 consecutive values with no repeats. As
         * a check, srlEnableRefresh is sixteen fields below the first, so its value is 11497 + 16
         * = 11513. If a new field here reuses a number already taken, two names become equal, and
         * any switch that uses both as case labels fails to compile with a duplicate label.
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 11497;
        public static final int SmartRefreshLayout_srlDragRate = 11498;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 11499;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 11500;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 11501;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 11502;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 11503;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 11504;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 11505;
        /**
         * srlEnableLoadMore (11506) and srlEnableLoadMoreWhenContentNotFull (11507) share a long
         * common stem and sit one apart. A slip between them still compiles, because both are
         * plain int, but it silently selects the neighbouring number.
         */
        public static final int SmartRefreshLayout_srlEnableLoadMore = 11506;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 11507;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 11508;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 11509;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 11510;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 11511;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 11512;
        public static final int SmartRefreshLayout_srlEnableRefresh = 11513;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 11514;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 11515;
        /**
         * The fields whose names end in ViewId are ordinary int constants in the same sequence as
         * their neighbours: srlFixedFooterViewId is 11516 and srlFixedHeaderViewId is 11517. The
         * type gives no separate guarantee about them.
         */
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 11516;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 11517;
        public static final int SmartRefreshLayout_srlFooterHeight = 11518;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 11519;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 11520;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 11521;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 11522;
        public static final int SmartRefreshLayout_srlHeaderHeight = 11523;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 11524;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 11525;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 11526;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 11527;
        /**
         * srlPrimaryColor holds 11528 and belongs to this styleable class, not to R2.color, whose
         * values run from 2914 to 2992. Passing 11528 where a color-class constant is expected
         * still compiles, because every field in R2 is an int, but the number lies outside the
         * color range.
         */
        public static final int SmartRefreshLayout_srlPrimaryColor = 11528;
        public static final int SmartRefreshLayout_srlReboundDuration = 11529;
        /**
         * Declaration order and numeric order part ways here. actionTextColorAlpha is 11536, yet
         * android_maxWidth on the next line is 11535. The three Snackbar_ fields declared further
         * down hold the lower values 11532–11534. In value order the run is Snackbar_ at
         * 11532–11534, then SnackbarLayout_ at 11535–11544, which is ten values for these ten
         * fields. Code that sorts or searches these constants has to go by value, not by the place
         * a field is declared.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 11536;
        public static final int SnackbarLayout_android_maxWidth = 11535;
        public static final int SnackbarLayout_animationMode = 11537;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11538;
        /**
         * Four constants share the backgroundTint suffix and hold four different numbers:
         * SnackbarLayout_backgroundTint is 11539, Tooltip_backgroundTint is 11780,
         * ViewBackgroundHelper_backgroundTint is 11843 and attr.backgroundTint is 211. The
         * compiler will not catch one used in place of another, because all four are int, so the
         * prefix and the nested class name are the only guard.
         */
        public static final int SnackbarLayout_backgroundTint = 11539;
        public static final int SnackbarLayout_backgroundTintMode = 11540;
        public static final int SnackbarLayout_elevation = 11541;
        public static final int SnackbarLayout_maxActionInlineWidth = 11542;
        public static final int SnackbarLayout_shapeAppearance = 11543;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 11544;
        /**
         * Snackbar_ and SnackbarLayout_ are separate prefixes. Snackbar_snackbarStyle is 11533,
         * the middle of the three values 11532–11534. Those values are lower than any
         * SnackbarLayout_ value, even though these lines come after that group.
         */
        public static final int Snackbar_snackbarButtonStyle = 11532;
        public static final int Snackbar_snackbarStyle = 11533;
        public static final int Snackbar_snackbarTextViewStyle = 11534;
        /**
         * Spinner_ takes 11545–11549 in declaration order. The four android_ names are not
         * alphabetical (entries, popupBackground, prompt, dropDownWidth), and popupTheme comes
         * last at 11549. Alphabetical position therefore does not predict a value inside this
         * group.
         */
        public static final int Spinner_android_entries = 11545;
        public static final int Spinner_android_popupBackground = 11546;
        public static final int Spinner_android_prompt = 11547;
        public static final int Spinner_android_dropDownWidth = 11548;
        public static final int Spinner_popupTheme = 11549;
        /**
         * State_ holds 11550–11551. The single StateListDrawableItem_ field on the next line is
         * declared before the StateListDrawable_ fields but holds 11558, one above their last
         * value, 11557. In value order the sequence is State_ at 11550–11551, StateListDrawable_
         * at 11552–11557, StateListDrawableItem_ at 11558, then StateSet_ at 11559.
         */
        public static final int State_android_id = 11550;
        public static final int State_constraints = 11551;
        public static final int StateListDrawableItem_android_drawable = 11558;
        /**
         * The six StateListDrawable_ android_ fields rise from dither at 11552 to exitFadeDuration
         * at 11557. Their names are not in alphabetical order, so enterFadeDuration (11556) sits
         * directly below exitFadeDuration rather than near the top.
         */
        public static final int StateListDrawable_android_dither = 11552;
        public static final int StateListDrawable_android_visible = 11553;
        public static final int StateListDrawable_android_variablePadding = 11554;
        public static final int StateListDrawable_android_constantSize = 11555;
        public static final int StateListDrawable_android_enterFadeDuration = 11556;
        public static final int StateListDrawable_android_exitFadeDuration = 11557;
        public static final int StateSet_defaultState = 11559;
        /**
         * SubsamplingScaleImageView_ holds six alphabetically ordered names at 11560–11565. src is
         * fourth, so its value is 11560 + 3 = 11563. assetName at 11560 is a different number from
         * attr.assetName at 189.
         */
        public static final int SubsamplingScaleImageView_assetName = 11560;
        public static final int SubsamplingScaleImageView_panEnabled = 11561;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 11562;
        public static final int SubsamplingScaleImageView_src = 11563;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 11564;
        public static final int SubsamplingScaleImageView_zoomEnabled = 11565;
        /**
         * SwipeToLoadLayout_ spans eighteen fields, 11566–11583, and uses underscore-separated
         * words after the prefix. Identifiers are exact, so each underscore and letter must match
         * when referenced. refresh_enabled is the eleventh field, so its value is 11566 + 10 =
         * 11576.
         */
        public static final int SwipeToLoadLayout_default_to_loading_more_scrolling_duration = 11566;
        public static final int SwipeToLoadLayout_default_to_refreshing_scrolling_duration = 11567;
        public static final int SwipeToLoadLayout_drag_ratio = 11568;
        public static final int SwipeToLoadLayout_load_more_complete_delay_duration = 11569;
        public static final int SwipeToLoadLayout_load_more_complete_to_default_scrolling_duration = 11570;
        public static final int SwipeToLoadLayout_load_more_enabled = 11571;
        public static final int SwipeToLoadLayout_load_more_final_drag_offset = 11572;
        public static final int SwipeToLoadLayout_load_more_trigger_offset = 11573;
        public static final int SwipeToLoadLayout_refresh_complete_delay_duration = 11574;
        public static final int SwipeToLoadLayout_refresh_complete_to_default_scrolling_duration = 11575;
        public static final int SwipeToLoadLayout_refresh_enabled = 11576;
        public static final int SwipeToLoadLayout_refresh_final_drag_offset = 11577;
        public static final int SwipeToLoadLayout_refresh_trigger_offset = 11578;
        public static final int SwipeToLoadLayout_release_to_loading_more_scrolling_duration = 11579;
        public static final int SwipeToLoadLayout_release_to_refreshing_scrolling_duration = 11580;
        public static final int SwipeToLoadLayout_swipe_style = 11581;
        public static final int SwipeToLoadLayout_swiping_to_load_more_to_default_scrolling_duration = 11582;
        public static final int SwipeToLoadLayout_swiping_to_refresh_to_default_scrolling_duration = 11583;
        /**
         * SwitchCompat_ holds fourteen fields, 11584–11597. The three android_ names come first in
         * the order textOn, textOff, thumb, not alphabetically. The remaining eleven, from
         * showText to trackTintMode, are alphabetical and keep rising by one.
         */
        public static final int SwitchCompat_android_textOn = 11584;
        public static final int SwitchCompat_android_textOff = 11585;
        public static final int SwitchCompat_android_thumb = 11586;
        public static final int SwitchCompat_showText = 11587;
        public static final int SwitchCompat_splitTrack = 11588;
        public static final int SwitchCompat_switchMinWidth = 11589;
        public static final int SwitchCompat_switchPadding = 11590;
        public static final int SwitchCompat_switchTextAppearance = 11591;
        public static final int SwitchCompat_thumbTextPadding = 11592;
        public static final int SwitchCompat_thumbTint = 11593;
        public static final int SwitchCompat_thumbTintMode = 11594;
        public static final int SwitchCompat_track = 11595;
        public static final int SwitchCompat_trackTint = 11596;
        public static final int SwitchCompat_trackTintMode = 11597;
        /**
         * SwitchMaterial_useMaterialThemeColors is a one-field group at 11598. It sits between
         * SwitchCompat_trackTintMode (11597) and TabItem_android_icon (11599), so the numbers stay
         * in step with declaration order across the three prefixes.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 11598;
        /**
         * TabItem_ has three android_ fields, icon, layout and text, at 11599–11601.
         */
        public static final int TabItem_android_icon = 11599;
        public static final int TabItem_android_layout = 11600;
        public static final int TabItem_android_text = 11601;
        /**
         * TabLayout_ runs 11602–11628, twenty-seven fields in alphabetical order, each one above
         * the last. tabMode is fifteen fields down, so its value is 11602 + 15 = 11617.
         */
        public static final int TabLayout_tabBackground = 11602;
        public static final int TabLayout_tabContentStart = 11603;
        public static final int TabLayout_tabGravity = 11604;
        public static final int TabLayout_tabIconTint = 11605;
        public static final int TabLayout_tabIconTintMode = 11606;
        public static final int TabLayout_tabIndicator = 11607;
        public static final int TabLayout_tabIndicatorAnimationDuration = 11608;
        public static final int TabLayout_tabIndicatorAnimationMode = 11609;
        public static final int TabLayout_tabIndicatorColor = 11610;
        public static final int TabLayout_tabIndicatorFullWidth = 11611;
        public static final int TabLayout_tabIndicatorGravity = 11612;
        public static final int TabLayout_tabIndicatorHeight = 11613;
        public static final int TabLayout_tabInlineLabel = 11614;
        public static final int TabLayout_tabMaxWidth = 11615;
        public static final int TabLayout_tabMinWidth = 11616;
        public static final int TabLayout_tabMode = 11617;
        public static final int TabLayout_tabPadding = 11618;
        public static final int TabLayout_tabPaddingBottom = 11619;
        public static final int TabLayout_tabPaddingEnd = 11620;
        public static final int TabLayout_tabPaddingStart = 11621;
        public static final int TabLayout_tabPaddingTop = 11622;
        public static final int TabLayout_tabRippleColor = 11623;
        public static final int TabLayout_tabSelectedTextAppearance = 11624;
        public static final int TabLayout_tabSelectedTextColor = 11625;
        public static final int TabLayout_tabTextAppearance = 11626;
        public static final int TabLayout_tabTextColor = 11627;
        public static final int TabLayout_tabUnboundedRipple = 11628;
        /**
         * TextAppearance_ in this styleable class covers sixteen fields, 11629–11644: twelve
         * android_ names first, then fontFamily, fontVariationSettings, textAllCaps and
         * textLocale. android_fontFamily (11639) and fontFamily (11641) differ only by the
         * android_ part, and picking the wrong one yields a number two away. These fields are
         * separate from the R2.style.TextAppearance_ constants, which live in another nested class
         * with values in the 8000s.
         */
        public static final int TextAppearance_android_textSize = 11629;
        public static final int TextAppearance_android_typeface = 11630;
        public static final int TextAppearance_android_textStyle = 11631;
        public static final int TextAppearance_android_textColor = 11632;
        public static final int TextAppearance_android_textColorHint = 11633;
        public static final int TextAppearance_android_textColorLink = 11634;
        public static final int TextAppearance_android_shadowColor = 11635;
        public static final int TextAppearance_android_shadowDx = 11636;
        public static final int TextAppearance_android_shadowDy = 11637;
        public static final int TextAppearance_android_shadowRadius = 11638;
        public static final int TextAppearance_android_fontFamily = 11639;
        public static final int TextAppearance_android_textFontWeight = 11640;
        public static final int TextAppearance_fontFamily = 11641;
        public static final int TextAppearance_fontVariationSettings = 11642;
        public static final int TextAppearance_textAllCaps = 11643;
        public static final int TextAppearance_textLocale = 11644;
        /**
         * TextEffects_ holds fourteen fields, 11645–11658: nine android_ names, then borderRound,
         * borderRoundPercent, textFillColor, textOutlineColor and textOutlineThickness.
         * android_text (11648) sits among the size, style and shadow fields rather than at an
         * alphabetical position. borderRound (11654) is unrelated by value to attr.borderRound
         * (275).
         */
        public static final int TextEffects_android_textSize = 11645;
        public static final int TextEffects_android_typeface = 11646;
        public static final int TextEffects_android_textStyle = 11647;
        public static final int TextEffects_android_text = 11648;
        public static final int TextEffects_android_shadowColor = 11649;
        public static final int TextEffects_android_shadowDx = 11650;
        public static final int TextEffects_android_shadowDy = 11651;
        public static final int TextEffects_android_shadowRadius = 11652;
        public static final int TextEffects_android_fontFamily = 11653;
        public static final int TextEffects_borderRound = 11654;
        public static final int TextEffects_borderRoundPercent = 11655;
        public static final int TextEffects_textFillColor = 11656;
        public static final int TextEffects_textOutlineColor = 11657;
        public static final int TextEffects_textOutlineThickness = 11658;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled is a single field at 11659, one
         * below the first TextInputLayout_ value.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11659;
        /**
         * TextInputLayout_ is the largest group in this class: 74 fields over 11660–11733. Both
         * counts are 74, so each value in that span is used by exactly one name here, though not
         * all in declaration order.
         */
        public static final int TextInputLayout_android_enabled = 11660;
        public static final int TextInputLayout_android_textColorHint = 11661;
        /**
         * The min and max fields are swapped in value. android_minWidth (11663) is declared before
         * android_maxWidth (11662), and android_minEms (11666) before android_maxEms (11665).
         * Numerically, each max comes before its min, and android_hint (11664) sits between the
         * two pairs.
         */
        public static final int TextInputLayout_android_minWidth = 11663;
        public static final int TextInputLayout_android_maxWidth = 11662;
        public static final int TextInputLayout_android_hint = 11664;
        public static final int TextInputLayout_android_minEms = 11666;
        public static final int TextInputLayout_android_maxEms = 11665;
        public static final int TextInputLayout_boxBackgroundColor = 11667;
        public static final int TextInputLayout_boxBackgroundMode = 11668;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 11669;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11670;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 11671;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 11672;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 11673;
        public static final int TextInputLayout_boxStrokeColor = 11674;
        public static final int TextInputLayout_boxStrokeErrorColor = 11675;
        public static final int TextInputLayout_boxStrokeWidth = 11676;
        public static final int TextInputLayout_boxStrokeWidthFocused = 11677;
        /**
         * The six counter fields take 11678–11683. counterEnabled is 11678 here, while
         * attr.counterEnabled is 522. Both are int, so only the nested class name tells them apart
         * at a call site.
         */
        public static final int TextInputLayout_counterEnabled = 11678;
        public static final int TextInputLayout_counterMaxLength = 11679;
        public static final int TextInputLayout_counterOverflowTextAppearance = 11680;
        public static final int TextInputLayout_counterOverflowTextColor = 11681;
        public static final int TextInputLayout_counterTextAppearance = 11682;
        public static final int TextInputLayout_counterTextColor = 11683;
        public static final int TextInputLayout_cursorColor = 11684;
        public static final int TextInputLayout_cursorErrorColor = 11685;
        public static final int TextInputLayout_endIconCheckable = 11686;
        public static final int TextInputLayout_endIconContentDescription = 11687;
        public static final int TextInputLayout_endIconDrawable = 11688;
        public static final int TextInputLayout_endIconMinSize = 11689;
        public static final int TextInputLayout_endIconMode = 11690;
        public static final int TextInputLayout_endIconScaleType = 11691;
        public static final int TextInputLayout_endIconTint = 11692;
        public static final int TextInputLayout_endIconTintMode = 11693;
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 11694;
        public static final int TextInputLayout_errorContentDescription = 11695;
        public static final int TextInputLayout_errorEnabled = 11696;
        public static final int TextInputLayout_errorIconDrawable = 11697;
        public static final int TextInputLayout_errorIconTint = 11698;
        public static final int TextInputLayout_errorIconTintMode = 11699;
        public static final int TextInputLayout_errorTextAppearance = 11700;
        public static final int TextInputLayout_errorTextColor = 11701;
        public static final int TextInputLayout_expandedHintEnabled = 11702;
        public static final int TextInputLayout_helperText = 11703;
        public static final int TextInputLayout_helperTextEnabled = 11704;
        public static final int TextInputLayout_helperTextTextAppearance = 11705;
        public static final int TextInputLayout_helperTextTextColor = 11706;
        public static final int TextInputLayout_hintAnimationEnabled = 11707;
        public static final int TextInputLayout_hintEnabled = 11708;
        public static final int TextInputLayout_hintTextAppearance = 11709;
        public static final int TextInputLayout_hintTextColor = 11710;
        /**
         * The five passwordToggle fields hold 11711–11715 in a row, with no other field between
         * them. The placeholder, prefix and suffix groups that follow take three values each.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 11711;
        public static final int TextInputLayout_passwordToggleDrawable = 11712;
        public static final int TextInputLayout_passwordToggleEnabled = 11713;
        public static final int TextInputLayout_passwordToggleTint = 11714;
        public static final int TextInputLayout_passwordToggleTintMode = 11715;
        public static final int TextInputLayout_placeholderText = 11716;
        public static final int TextInputLayout_placeholderTextAppearance = 11717;
        public static final int TextInputLayout_placeholderTextColor = 11718;
        public static final int TextInputLayout_prefixText = 11719;
        public static final int TextInputLayout_prefixTextAppearance = 11720;
        public static final int TextInputLayout_prefixTextColor = 11721;
        public static final int TextInputLayout_shapeAppearance = 11722;
        public static final int TextInputLayout_shapeAppearanceOverlay = 11723;
        public static final int TextInputLayout_startIconCheckable = 11724;
        public static final int TextInputLayout_startIconContentDescription = 11725;
        public static final int TextInputLayout_startIconDrawable = 11726;
        public static final int TextInputLayout_startIconMinSize = 11727;
        public static final int TextInputLayout_startIconScaleType = 11728;
        public static final int TextInputLayout_startIconTint = 11729;
        public static final int TextInputLayout_startIconTintMode = 11730;
        public static final int TextInputLayout_suffixText = 11731;
        public static final int TextInputLayout_suffixTextAppearance = 11732;
        public static final int TextInputLayout_suffixTextColor = 11733;
        /**
         * ThemeEnforcement_ holds three fields, 11734–11736. The android_ one takes the lowest
         * value, in line with how most groups here order android_ names first.
         */
        public static final int ThemeEnforcement_android_textAppearance = 11734;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11735;
        public static final int ThemeEnforcement_enforceTextAppearance = 11736;
        /**
         * ToolBarAttr_ holds six fields, 11737–11742. Its prefix differs from the Toolbar_ prefix
         * below only in letter case (ToolBar against Toolbar). Java identifiers are
         * case-sensitive, so the two groups never clash by name. ToolBarAttr_bar_title (11737) is
         * also a different number from attr.bar_title (253).
         */
        public static final int ToolBarAttr_bar_title = 11737;
        public static final int ToolBarAttr_left_image = 11738;
        public static final int ToolBarAttr_left_image_visible = 11739;
        public static final int ToolBarAttr_left_text = 11740;
        public static final int ToolBarAttr_right_image_visible = 11741;
        public static final int ToolBarAttr_right_text = 11742;
        /**
         * Toolbar_ runs thirty fields, 11743–11772: two android_ names, then the rest
         * alphabetically. title is twenty-one fields down, so its value is 11743 + 21 = 11764.
         */
        public static final int Toolbar_android_gravity = 11743;
        public static final int Toolbar_android_minHeight = 11744;
        public static final int Toolbar_buttonGravity = 11745;
        public static final int Toolbar_collapseContentDescription = 11746;
        public static final int Toolbar_collapseIcon = 11747;
        public static final int Toolbar_contentInsetEnd = 11748;
        public static final int Toolbar_contentInsetEndWithActions = 11749;
        public static final int Toolbar_contentInsetLeft = 11750;
        public static final int Toolbar_contentInsetRight = 11751;
        public static final int Toolbar_contentInsetStart = 11752;
        public static final int Toolbar_contentInsetStartWithNavigation = 11753;
        public static final int Toolbar_logo = 11754;
        public static final int Toolbar_logoDescription = 11755;
        public static final int Toolbar_maxButtonHeight = 11756;
        public static final int Toolbar_menu = 11757;
        public static final int Toolbar_navigationContentDescription = 11758;
        public static final int Toolbar_navigationIcon = 11759;
        public static final int Toolbar_popupTheme = 11760;
        public static final int Toolbar_subtitle = 11761;
        public static final int Toolbar_subtitleTextAppearance = 11762;
        public static final int Toolbar_subtitleTextColor = 11763;
        public static final int Toolbar_title = 11764;
        /**
         * titleMargin (11765) and titleMargins (11770) differ by one letter and by five in value.
         * Both compile wherever an int is accepted, so a one-letter slip goes unnoticed by the
         * compiler.
         */
        public static final int Toolbar_titleMargin = 11765;
        public static final int Toolbar_titleMarginBottom = 11766;
        public static final int Toolbar_titleMarginEnd = 11767;
        public static final int Toolbar_titleMarginStart = 11768;
        public static final int Toolbar_titleMarginTop = 11769;
        public static final int Toolbar_titleMargins = 11770;
        public static final int Toolbar_titleTextAppearance = 11771;
        public static final int Toolbar_titleTextColor = 11772;
        /**
         * Tooltip_ has eight fields, 11773–11780: seven android_ names in non-alphabetical order,
         * then backgroundTint as the last and largest.
         */
        public static final int Tooltip_android_textAppearance = 11773;
        public static final int Tooltip_android_textColor = 11774;
        public static final int Tooltip_android_padding = 11775;
        public static final int Tooltip_android_layout_margin = 11776;
        public static final int Tooltip_android_minWidth = 11777;
        public static final int Tooltip_android_minHeight = 11778;
        public static final int Tooltip_android_text = 11779;
        public static final int Tooltip_backgroundTint = 11780;
        /**
         * Transform_ holds twelve fields, 11781–11792. The eleven android_ names are not
         * alphabetical: translationZ (11790) and elevation (11791) come after rotationY (11789).
         * transformPivotTarget closes the group at 11792.
         */
        public static final int Transform_android_transformPivotX = 11781;
        public static final int Transform_android_transformPivotY = 11782;
        public static final int Transform_android_translationX = 11783;
        public static final int Transform_android_translationY = 11784;
        public static final int Transform_android_scaleX = 11785;
        public static final int Transform_android_scaleY = 11786;
        public static final int Transform_android_rotation = 11787;
        public static final int Transform_android_rotationX = 11788;
        public static final int Transform_android_rotationY = 11789;
        public static final int Transform_android_translationZ = 11790;
        public static final int Transform_android_elevation = 11791;
        public static final int Transform_transformPivotTarget = 11792;
        /**
         * Transition_ spans eleven fields, 11793–11803, with android_id first. Several suffixes
         * recur under ViewTransition_ with other numbers. duration is 11797 here and 11853 there,
         * motionInterpolator is 11799 against 11856, and pathMotionArc is 11800 against 11859.
         * Those pairs are not interchangeable.
         */
        public static final int Transition_android_id = 11793;
        public static final int Transition_autoTransition = 11794;
        public static final int Transition_constraintSetEnd = 11795;
        public static final int Transition_constraintSetStart = 11796;
        public static final int Transition_duration = 11797;
        public static final int Transition_layoutDuringTransition = 11798;
        public static final int Transition_motionInterpolator = 11799;
        public static final int Transition_pathMotionArc = 11800;
        public static final int Transition_staggered = 11801;
        public static final int Transition_transitionDisable = 11802;
        public static final int Transition_transitionFlags = 11803;
        /**
         * TwinklingRefreshLayout_ covers eighteen fields, 11804–11821, all with a tr_ segment
         * after the prefix. Declaration order and value order agree throughout: 11821 − 11804 + 1
         * = 18, which matches the number of lines.
         */
        public static final int TwinklingRefreshLayout_tr_autoLoadMore = 11804;
        public static final int TwinklingRefreshLayout_tr_bottomView = 11805;
        public static final int TwinklingRefreshLayout_tr_bottom_height = 11806;
        public static final int TwinklingRefreshLayout_tr_enable_keepIView = 11807;
        public static final int TwinklingRefreshLayout_tr_enable_loadmore = 11808;
        public static final int TwinklingRefreshLayout_tr_enable_overscroll = 11809;
        public static final int TwinklingRefreshLayout_tr_enable_refresh = 11810;
        public static final int TwinklingRefreshLayout_tr_floatRefresh = 11811;
        public static final int TwinklingRefreshLayout_tr_head_height = 11812;
        public static final int TwinklingRefreshLayout_tr_headerView = 11813;
        public static final int TwinklingRefreshLayout_tr_max_bottom_height = 11814;
        public static final int TwinklingRefreshLayout_tr_max_head_height = 11815;
        public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show = 11816;
        public static final int TwinklingRefreshLayout_tr_overscroll_height = 11817;
        public static final int TwinklingRefreshLayout_tr_overscroll_top_show = 11818;
        public static final int TwinklingRefreshLayout_tr_pureScrollMode_on = 11819;
        public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 11820;
        public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 11821;
        /**
         * UpdateAppNumberProgressBar_ holds ten progress_ fields, 11822–11831. progress_max is
         * second, at 11823.
         */
        public static final int UpdateAppNumberProgressBar_progress_current = 11822;
        public static final int UpdateAppNumberProgressBar_progress_max = 11823;
        public static final int UpdateAppNumberProgressBar_progress_reached_bar_height = 11824;
        public static final int UpdateAppNumberProgressBar_progress_reached_color = 11825;
        public static final int UpdateAppNumberProgressBar_progress_text_color = 11826;
        public static final int UpdateAppNumberProgressBar_progress_text_offset = 11827;
        public static final int UpdateAppNumberProgressBar_progress_text_size = 11828;
        public static final int UpdateAppNumberProgressBar_progress_text_visibility = 11829;
        public static final int UpdateAppNumberProgressBar_progress_unreached_bar_height = 11830;
        public static final int UpdateAppNumberProgressBar_progress_unreached_color = 11831;
        /**
         * Variant_ holds five fields, 11832–11836: constraints, then four region_ bounds.
         * Variant_constraints (11832), State_constraints (11551) and attr.constraints (484) share
         * a suffix but are three different numbers.
         */
        public static final int Variant_constraints = 11832;
        public static final int Variant_region_heightLessThan = 11833;
        public static final int Variant_region_heightMoreThan = 11834;
        public static final int Variant_region_widthLessThan = 11835;
        public static final int Variant_region_widthMoreThan = 11836;
        /**
         * ViewBackgroundHelper_ takes 11842–11844, yet it is declared before the View_ fields
         * further down, whose values 11837–11841 are lower. By value, View_ comes first and this
         * group follows directly after it.
         */
        public static final int ViewBackgroundHelper_android_background = 11842;
        public static final int ViewBackgroundHelper_backgroundTint = 11843;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11844;
        /**
         * ViewPager2_android_orientation is a single field at 11845. The digit is part of the
         * identifier as written.
         */
        public static final int ViewPager2_android_orientation = 11845;
        /**
         * ViewStubCompat_ holds three android_ fields, 11846–11848. Its android_id (11846) is one
         * of several android_id constants with separate values, next to State_android_id (11550),
         * Transition_android_id (11793) and ViewTransition_android_id (11849).
         */
        public static final int ViewStubCompat_android_id = 11846;
        public static final int ViewStubCompat_android_layout = 11847;
        public static final int ViewStubCompat_android_inflatedId = 11848;
        /**
         * ViewTransition_ is declared in two places. These three fields hold 11849–11851, and the
         * rest resume at 11852 after the View_ fields. By value it is one run of fifteen: 11863 −
         * 11849 + 1 = 15, which is three fields here plus twelve below.
         */
        public static final int ViewTransition_android_id = 11849;
        public static final int ViewTransition_SharedValue = 11850;
        public static final int ViewTransition_SharedValueId = 11851;

        /**
         * View_ holds five fields, 11837–11841. They are declared between the two parts of
         * ViewTransition_, but numerically they sit below ViewBackgroundHelper_. Within the group,
         * android_focusable (11838) is declared before android_theme, even though android_theme is
         * lower (11837).
         */
        public static final int View_android_focusable = 11838;

        public static final int View_android_theme = 11837;

        public static final int View_paddingEnd = 11839;

        public static final int View_paddingStart = 11840;

        /**
         * View_theme (11841) and View_android_theme (11837) differ only by the android_ segment
         * and are four apart in value.
         */
        public static final int View_theme = 11841;

        /**
         * clearsTag continues the ViewTransition_ numbering at 11852, one above SharedValueId
         * (11851), which is declared before the View_ block.
         */
        public static final int ViewTransition_clearsTag = 11852;

        public static final int ViewTransition_duration = 11853;

        public static final int ViewTransition_ifTagNotSet = 11854;

        public static final int ViewTransition_ifTagSet = 11855;

        public static final int ViewTransition_motionInterpolator = 11856;

        public static final int ViewTransition_motionTarget = 11857;

        public static final int ViewTransition_onStateTransition = 11858;

        public static final int ViewTransition_pathMotionArc = 11859;

        public static final int ViewTransition_setsTag = 11860;

        public static final int ViewTransition_transitionDisable = 11861;

        /**
         * upDuration (11862) and duration (11853) are separate constants nine apart. Choosing
         * between them is purely a matter of the name, since nothing in the type distinguishes
         * them.
         */
        public static final int ViewTransition_upDuration = 11862;

        public static final int ViewTransition_viewTransitionMode = 11863;

        /**
         * WheelView_ holds nine fields, 11864–11872, alphabetically ordered. lineSpaceingDimens
         * must be referenced with exactly that spelling, because the identifier is used as
         * written.
         */
        public static final int WheelView_isLoop = 11864;

        public static final int WheelView_itemVisibleNum = 11865;

        public static final int WheelView_lineColor = 11866;

        public static final int WheelView_lineSpaceingDimens = 11867;

        public static final int WheelView_textColorCenter = 11868;

        public static final int WheelView_textColorOuter = 11869;

        public static final int WheelView_textSizeCenter = 11870;

        public static final int WheelView_textSizeOuter = 11871;

        public static final int WheelView_wheelGravity = 11872;

        /**
         * XTabLayout_ spans thirty-one fields, 11873–11903, each name starting with xTab. (475 −
         * 415) / 2 + 1 = 31 lines match the 31 values, so the blank lines between fields do not
         * break the one-per-step sequence.
         */
        public static final int XTabLayout_xTabBackgroundColor = 11873;

        public static final int XTabLayout_xTabContentStart = 11874;

        public static final int XTabLayout_xTabDisplayNum = 11875;

        public static final int XTabLayout_xTabDividerColor = 11876;

        public static final int XTabLayout_xTabDividerGravity = 11877;

        public static final int XTabLayout_xTabDividerHeight = 11878;

        public static final int XTabLayout_xTabDividerWidth = 11879;

        /**
         * xTabDividerWidthWidthText (11880) sits directly after xTabDividerWidth (11879). The
         * repeated word is part of the identifier as written.
         */
        public static final int XTabLayout_xTabDividerWidthWidthText = 11880;

        public static final int XTabLayout_xTabGravity = 11881;

        public static final int XTabLayout_xTabIndicatorColor = 11882;

        public static final int XTabLayout_xTabIndicatorHeight = 11883;

        public static final int XTabLayout_xTabIndicatorRoundX = 11884;

        public static final int XTabLayout_xTabIndicatorRoundY = 11885;

        public static final int XTabLayout_xTabIndicatorWidth = 11886;

        public static final int XTabLayout_xTabMaxWidth = 11887;

        public static final int XTabLayout_xTabMinWidth = 11888;

        public static final int XTabLayout_xTabMode = 11889;

        public static final int XTabLayout_xTabPadding = 11890;

        public static final int XTabLayout_xTabPaddingBottom = 11891;

        public static final int XTabLayout_xTabPaddingEnd = 11892;

        public static final int XTabLayout_xTabPaddingStart = 11893;

        public static final int XTabLayout_xTabPaddingTop = 11894;

        public static final int XTabLayout_xTabSelectedBackgroundColor = 11895;

        public static final int XTabLayout_xTabSelectedTextColor = 11896;

        /**
         * xTabSelectedTextSize (11897) and xTabTextSize (11903) are six apart, so each state needs
         * its own constant.
         */
        public static final int XTabLayout_xTabSelectedTextSize = 11897;

        public static final int XTabLayout_xTabTextAllCaps = 11898;

        public static final int XTabLayout_xTabTextAppearance = 11899;

        public static final int XTabLayout_xTabTextBold = 11900;

        public static final int XTabLayout_xTabTextColor = 11901;

        public static final int XTabLayout_xTabTextSelectedBold = 11902;

        public static final int XTabLayout_xTabTextSize = 11903;

        /**
         * download_ holds six lowercase-prefixed fields, 11904–11909. The first four have play_
         * counterparts below with the same endings. In each pair, the play_ value is the download_
         * value plus 7: 11904 goes to 11911, 11905 to 11912, 11906 to 11913 and 11907 to 11914.
         * That offset is only a fact of these literals, not a rule other code may compute with.
         */
        public static final int download_download_bg_line_color = 11904;

        public static final int download_download_bg_line_width = 11905;

        public static final int download_download_line_color = 11906;

        public static final int download_download_line_width = 11907;

        public static final int download_download_text_color = 11908;

        public static final int download_download_text_size = 11909;

        /**
         * include_constraintSet is a single field at 11910. It is unrelated by value to
         * attr.constraintSet (479).
         */
        public static final int include_constraintSet = 11910;

        /**
         * play_ holds four fields, 11911–11914, matching the line_ and bg_line_ endings of the
         * download_ group above.
         */
        public static final int play_play_bg_line_color = 11911;

        public static final int play_play_bg_line_width = 11912;

        public static final int play_play_line_color = 11913;

        public static final int play_play_line_width = 11914;

        /**
         * roundedimageview_ holds the last three styleable values, 11915–11917. border_thickness
         * at 11917 is the largest number in this class. attr.border_thickness, with the same
         * ending, is 281.
         */
        public static final int roundedimageview_border_inside_color = 11915;

        public static final int roundedimageview_border_outside_color = 11916;

        public static final int roundedimageview_border_thickness = 11917;
    }

    /**
     * Holds style constants in two notations. One part uses decimal values from 8124 to 8364, and
     * another uses hexadecimal literals from 0x21F1 upward. Radix is notation only: 0x21F1 and
     * 8689 are the same int to the compiler. Every value in this class lies between 8124 and 9005,
     * so none collides with dimen (2993–3168), drawable (4814–5088) or styleable (11497–11917).
     */
    public static final class style {
        /**
         * The decimal part runs 8124–8364 as 241 fields, and 8364 − 8124 + 1 = 241. Each value in
         * that span is therefore taken exactly once, although a number of fields are declared out
         * of numeric order.
         */
        public static final int ActivityAnimation = 8124;

        public static final int ActivityTranslucent = 8125;

        public static final int AlertDialog_AppCompat = 8126;

        public static final int AlertDialog_AppCompat_Light = 8127;

        public static final int AlterCustomDialog = 8128;

        public static final int AnimBottom = 8129;

        public static final int AnimateDialog = 8130;

        public static final int Animation_AppCompat_Dialog = 8131;

        public static final int Animation_AppCompat_DropDownUp = 8132;

        public static final int Animation_AppCompat_Tooltip = 8133;

        public static final int Animation_Design_BottomSheetDialog = 8134;

        public static final int Animation_Material3_BottomSheetDialog = 8135;

        public static final int Animation_Material3_SideSheetDialog = 8136;

        public static final int Animation_Material3_SideSheetDialog_Left = 8137;

        public static final int Animation_Material3_SideSheetDialog_Right = 8138;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 8139;

        public static final int AppCompatPrivacy = 8140;

        public static final int AppCompatWindowStyle = 8141;

        public static final int AppTheme = 8142;

        /**
         * AppThemeAnimation (8148) and AppThemeFullscreen (8149) are declared before the AppTheme_
         * fields, which hold 8143–8147 below them. By value, AppTheme (8142) is followed by its
         * five underscore-suffixed names first, and these two come after.
         */
        public static final int AppThemeAnimation = 8148;

        public static final int AppThemeFullscreen = 8149;

        public static final int AppTheme_AppBarOverlay = 8143;

        public static final int AppTheme_NoActionBar = 8144;

        public static final int AppTheme_PopupOverlay = 8145;

        public static final int AppTheme_Transparent = 8146;

        public static final int AppTheme_Transparent_Splash = 8147;

        public static final int ApplicationTheme = 8150;

        public static final int AspectRatioButton = 8151;

        public static final int AutoMatch = 8152;

        public static final int AutoMatch_Horizontal = 8153;

        public static final int AutoMatch_Vertical = 8154;

        public static final int AutoWrap = 8155;

        /**
         * AutoWrapTv (8158) is declared before AutoWrap_Horizontal (8156) and AutoWrap_Vertical
         * (8157). So the three fields after AutoWrap (8155) appear as 8158, 8156, 8157, not in
         * rising order.
         */
        public static final int AutoWrapTv = 8158;

        public static final int AutoWrap_Horizontal = 8156;

        public static final int AutoWrap_Vertical = 8157;

        public static final int Base_AlertDialog_AppCompat = 8159;

        public static final int Base_AlertDialog_AppCompat_Light = 8160;

        public static final int Base_Animation_AppCompat_Dialog = 8161;

        public static final int Base_Animation_AppCompat_DropDownUp = 8162;

        public static final int Base_Animation_AppCompat_Tooltip = 8163;

        public static final int Base_CardView = 8164;

        /**
         * Base_DialogWindowTitleBackground_AppCompat (8166) is declared before
         * Base_DialogWindowTitle_AppCompat (8165), which puts two adjacent values in reverse
         * order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8166;

        public static final int Base_DialogWindowTitle_AppCompat = 8165;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8167;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8168;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8169;

        /**
         * The Base_TextAppearance_ fields form one unbroken run, 8170–8222: fifty-three names each
         * one above the last, from Base_TextAppearance_AppCompat to the Toolbar title entry.
         */
        public static final int Base_TextAppearance_AppCompat = 8170;

        public static final int Base_TextAppearance_AppCompat_Body1 = 8171;

        public static final int Base_TextAppearance_AppCompat_Body2 = 8172;

        public static final int Base_TextAppearance_AppCompat_Button = 8173;

        public static final int Base_TextAppearance_AppCompat_Caption = 8174;

        public static final int Base_TextAppearance_AppCompat_Display1 = 8175;

        public static final int Base_TextAppearance_AppCompat_Display2 = 8176;

        public static final int Base_TextAppearance_AppCompat_Display3 = 8177;

        public static final int Base_TextAppearance_AppCompat_Display4 = 8178;

        public static final int Base_TextAppearance_AppCompat_Headline = 8179;

        public static final int Base_TextAppearance_AppCompat_Inverse = 8180;

        public static final int Base_TextAppearance_AppCompat_Large = 8181;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8182;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8183;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8184;

        public static final int Base_TextAppearance_AppCompat_Medium = 8185;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8186;

        public static final int Base_TextAppearance_AppCompat_Menu = 8187;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 8188;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8189;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8190;

        public static final int Base_TextAppearance_AppCompat_Small = 8191;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8192;

        public static final int Base_TextAppearance_AppCompat_Subhead = 8193;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8194;

        public static final int Base_TextAppearance_AppCompat_Title = 8195;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8196;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 8197;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8198;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8199;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8200;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8201;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8202;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8203;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8204;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 8205;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8206;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8207;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8208;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8209;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8210;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8211;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8212;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8213;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8214;

        public static final int Base_TextAppearance_Material3_Search = 8215;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 8216;

        public static final int Base_TextAppearance_MaterialComponents_Button = 8217;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8218;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8219;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8220;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8221;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8222;

        /**
         * Base_ThemeOverlay_ holds 8268–8284, seventeen fields, but it is declared before
         * Base_Theme_, whose values 8223–8267 are lower. Reading down the file, the numbers jump
         * up here and then drop back for the next group.
         */
        public static final int Base_ThemeOverlay_AppCompat = 8268;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8269;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 8270;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8271;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 8272;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8273;

        public static final int Base_ThemeOverlay_AppCompat_Light = 8274;

        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 8275;

        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 8276;

        public static final int Base_ThemeOverlay_Material3_Dialog = 8277;

        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 8278;

        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 8279;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8280;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8281;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8282;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8283;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8284;

        /**
         * Base_Theme_ covers forty-five fields, 8223–8267, counted from (827 − 739) / 2 + 1. It is
         * numbered before Base_ThemeOverlay_ even though it is declared after it.
         */
        public static final int Base_Theme_AppCompat = 8223;

        public static final int Base_Theme_AppCompat_CompactMenu = 8224;

        public static final int Base_Theme_AppCompat_Dialog = 8225;

        /**
         * DialogWhenLarge is declared before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth
         * but takes the highest of the four numbers: 8229 against 8226–8228. The same shape
         * repeats for the Light variant (8236 against 8233–8235) and the MaterialComponents
         * variants (8257 and 8267).
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 8229;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 8226;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8227;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8228;

        public static final int Base_Theme_AppCompat_Light = 8230;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8231;

        public static final int Base_Theme_AppCompat_Light_Dialog = 8232;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8236;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8233;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8234;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8235;

        public static final int Base_Theme_Material3_Dark = 8237;

        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 8238;

        public static final int Base_Theme_Material3_Dark_Dialog = 8239;

        /**
         * In the Material3 groups, DialogWhenLarge comes one above Dialog_FixedSize while being
         * declared before it: 8241 against 8240 for Dark, and 8247 against 8246 for Light.
         */
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 8241;

        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 8240;

        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 8242;

        public static final int Base_Theme_Material3_Light = 8243;

        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 8244;

        public static final int Base_Theme_Material3_Light_Dialog = 8245;

        public static final int Base_Theme_Material3_Light_DialogWhenLarge = 8247;

        public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 8246;

        public static final int Base_Theme_Material3_Light_SideSheetDialog = 8248;

        public static final int Base_Theme_MaterialComponents = 8249;

        public static final int Base_Theme_MaterialComponents_Bridge = 8250;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 8251;

        public static final int Base_Theme_MaterialComponents_Dialog = 8252;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8257;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8253;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8254;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8255;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8256;

        public static final int Base_Theme_MaterialComponents_Light = 8258;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 8259;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8260;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8261;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 8262;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8267;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8263;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8264;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 8265;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 8266;

        /**
         * Base_V14_ThemeOverlay_ holds 8302–8307 and is declared before Base_V14_Theme_, which
         * holds the seventeen lower values 8285–8301. This is the same overlay-before-theme
         * declaration pattern as the unprefixed Base_ groups.
         */
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 8302;

        public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 8303;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 8304;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8305;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8306;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8307;

        public static final int Base_V14_Theme_Material3_Dark = 8285;

        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 8286;

        public static final int Base_V14_Theme_Material3_Dark_Dialog = 8287;

        public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 8288;

        public static final int Base_V14_Theme_Material3_Light = 8289;

        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 8290;

        public static final int Base_V14_Theme_Material3_Light_Dialog = 8291;

        public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 8292;

        public static final int Base_V14_Theme_MaterialComponents = 8293;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 8294;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 8295;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8296;

        public static final int Base_V14_Theme_MaterialComponents_Light = 8297;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8298;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8299;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8300;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8301;

        /**
         * Base_V14_Widget_MaterialComponents_AutoCompleteTextView is 8308, one above the last
         * Base_V14_ThemeOverlay_ value, 8307.
         */
        public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 8308;

        /**
         * In the Base_V21_ group, the Theme fields (8309–8316) are declared before the
         * ThemeOverlay fields (8317–8320), so here declaration order and value order agree.
         */
        public static final int Base_V21_Theme_AppCompat = 8309;

        public static final int Base_V21_Theme_AppCompat_Dialog = 8310;

        public static final int Base_V21_Theme_AppCompat_Light = 8311;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8312;

        public static final int Base_V21_Theme_MaterialComponents = 8313;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 8314;

        public static final int Base_V21_Theme_MaterialComponents_Light = 8315;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 8316;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8317;

        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 8318;

        public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 8319;

        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 8320;

        public static final int Base_V22_Theme_AppCompat = 8321;

        public static final int Base_V22_Theme_AppCompat_Light = 8322;

        public static final int Base_V23_Theme_AppCompat = 8323;

        public static final int Base_V23_Theme_AppCompat_Light = 8324;

        public static final int Base_V24_Theme_Material3_Dark = 8325;

        public static final int Base_V24_Theme_Material3_Dark_Dialog = 8326;

        public static final int Base_V24_Theme_Material3_Light = 8327;

        public static final int Base_V24_Theme_Material3_Light_Dialog = 8328;

        public static final int Base_V26_Theme_AppCompat = 8329;

        public static final int Base_V26_Theme_AppCompat_Light = 8330;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 8331;

        public static final int Base_V28_Theme_AppCompat = 8332;

        public static final int Base_V28_Theme_AppCompat_Light = 8333;

        /**
         * Base_V7_ fields hold 8334–8341, above every V14, V21, V22, V23, V24, V26 and V28 field.
         * Base_V28_Theme_AppCompat_Light is 8333 and Base_V7_Theme_AppCompat is 8334. The digits
         * in these names therefore do not give numeric order.
         */
        public static final int Base_V7_Theme_AppCompat = 8334;

        public static final int Base_V7_Theme_AppCompat_Dialog = 8335;

        public static final int Base_V7_Theme_AppCompat_Light = 8336;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8337;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8338;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8339;

        public static final int Base_V7_Widget_AppCompat_EditText = 8340;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 8341;

        /**
         * Base_Widget_AppCompat_ spans twenty-three fields, 8342–8364, and closes the decimal part
         * of this class.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 8342;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 8343;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8344;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 8345;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 8346;

        public static final int Base_Widget_AppCompat_ActionButton = 8347;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8348;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8349;

        public static final int Base_Widget_AppCompat_ActionMode = 8350;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 8351;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8352;

        public static final int Base_Widget_AppCompat_Button = 8353;

        /**
         * ButtonBar (8359) and ButtonBar_AlertDialog (8360) are declared before the Button_
         * fields, which hold 8354–8358. By value, all the Button_ names come first.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 8359;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8360;

        public static final int Base_Widget_AppCompat_Button_Borderless = 8354;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8355;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8356;

        public static final int Base_Widget_AppCompat_Button_Colored = 8357;

        public static final int Base_Widget_AppCompat_Button_Small = 8358;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8361;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8362;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8363;

        /**
         * DrawerArrowToggle at 8364 is the largest decimal literal in this class. Every
         * hexadecimal literal below is larger.
         */
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8364;


        /**
         * Hexadecimal literals start here. 0x21F1 is 2·4096 + 1·256 + 15·16 + 1 = 8689. These
         * TextAppearance_ fields are in R2.style, a different nested class from R2.styleable. The
         * run continues one per line to 0x2253 (8787), ninety-nine fields in all.
         */
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x21F1;
        
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x21F2;
        
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x21F3;
        
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x21F4;
        
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x21F5;
        
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x21F6;
        
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x21F7;
        
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x21F8;
        
        public static final int TextAppearance_AppCompat_Widget_Button = 0x21F9;
        
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x21FA;
        
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x21FB;
        
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x21FC;
        
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x21FD;
        
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x21FE;
        
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x21FF;
        
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x2200;
        
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x2201;
        
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x2202;
        
        /**
         * The Compat_Notification fields take 0x2203–0x220C, that is 8707–8716. Each _Media
         * variant is exactly one above its plain counterpart.
         */
        public static final int TextAppearance_Compat_Notification = 0x2203;
        
        public static final int TextAppearance_Compat_Notification_Info = 0x2204;
        
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x2205;
        
        public static final int TextAppearance_Compat_Notification_Line2 = 0x2206;
        
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x2207;
        
        public static final int TextAppearance_Compat_Notification_Media = 0x2208;
        
        public static final int TextAppearance_Compat_Notification_Time = 0x2209;
        
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x220A;
        
        public static final int TextAppearance_Compat_Notification_Title = 0x220B;
        
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x220C;
        
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x220D;
        
        public static final int TextAppearance_Design_Counter = 0x220E;
        
        public static final int TextAppearance_Design_Counter_Overflow = 0x220F;
        
        public static final int TextAppearance_Design_Error = 0x2210;
        
        public static final int TextAppearance_Design_HelperText = 0x2211;
        
        public static final int TextAppearance_Design_Hint = 0x2212;
        
        public static final int TextAppearance_Design_Placeholder = 0x2213;
        
        public static final int TextAppearance_Design_Prefix = 0x2214;
        
        public static final int TextAppearance_Design_Snackbar_Message = 0x2215;
        
        public static final int TextAppearance_Design_Suffix = 0x2216;
        
        public static final int TextAppearance_Design_Tab = 0x2217;
        
        /**
         * M3_Sys_Typescale holds fifteen fields, 0x2218–0x2226 (8728–8742). They are ordered Body,
         * Display, Headline, Label, Title, each as Large, Medium and Small, so Large is always the
         * lowest of its three.
         */
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x2218;
        
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x2219;
        
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x221A;
        
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x221B;
        
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x221C;
        
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x221D;
        
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x221E;
        
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x221F;
        
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x2220;
        
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x2221;
        
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x2222;
        
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x2223;
        
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x2224;
        
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x2225;
        
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x2226;
        
        /**
         * The Material3 TextAppearance_ fields run 0x2227–0x223B (8743–8763) in declaration order.
         */
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x2227;
        
        public static final int TextAppearance_Material3_ActionBar_Title = 0x2228;
        
        public static final int TextAppearance_Material3_BodyLarge = 0x2229;
        
        public static final int TextAppearance_Material3_BodyMedium = 0x222A;
        
        public static final int TextAppearance_Material3_BodySmall = 0x222B;
        
        public static final int TextAppearance_Material3_DisplayLarge = 0x222C;
        
        public static final int TextAppearance_Material3_DisplayMedium = 0x222D;
        
        public static final int TextAppearance_Material3_DisplaySmall = 0x222E;
        
        public static final int TextAppearance_Material3_HeadlineLarge = 0x222F;
        
        public static final int TextAppearance_Material3_HeadlineMedium = 0x2230;
        
        public static final int TextAppearance_Material3_HeadlineSmall = 0x2231;
        
        public static final int TextAppearance_Material3_LabelLarge = 0x2232;
        
        public static final int TextAppearance_Material3_LabelMedium = 0x2233;
        
        public static final int TextAppearance_Material3_LabelSmall = 0x2234;
        
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x2235;
        
        public static final int TextAppearance_Material3_SearchBar = 0x2236;
        
        public static final int TextAppearance_Material3_SearchView = 0x2237;
        
        public static final int TextAppearance_Material3_SearchView_Prefix = 0x2238;
        
        public static final int TextAppearance_Material3_TitleLarge = 0x2239;
        
        public static final int TextAppearance_Material3_TitleMedium = 0x223A;
        
        public static final int TextAppearance_Material3_TitleSmall = 0x223B;
        
        /**
         * In the MaterialComponents group, Headline1 to Headline6 hold 0x2242–0x2247 (8770–8775).
         * Because each suffix is a single digit, the digit order and the value order agree here.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 0x223C;
        
        public static final int TextAppearance_MaterialComponents_Body1 = 0x223D;
        
        public static final int TextAppearance_MaterialComponents_Body2 = 0x223E;
        
        public static final int TextAppearance_MaterialComponents_Button = 0x223F;
        
        public static final int TextAppearance_MaterialComponents_Caption = 0x2240;
        
        public static final int TextAppearance_MaterialComponents_Chip = 0x2241;
        
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x2242;
        
        public static final int TextAppearance_MaterialComponents_Headline2 = 0x2243;
        
        public static final int TextAppearance_MaterialComponents_Headline3 = 0x2244;
        
        public static final int TextAppearance_MaterialComponents_Headline4 = 0x2245;
        
        public static final int TextAppearance_MaterialComponents_Headline5 = 0x2246;
        
        public static final int TextAppearance_MaterialComponents_Headline6 = 0x2247;
        
        public static final int TextAppearance_MaterialComponents_Overline = 0x2248;
        
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x2249;
        
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x224A;
        
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x224B;
        
        public static final int TextAppearance_MaterialComponents_Tooltip = 0x224C;
        
        /**
         * ShowcaseView_ holds four fields, 0x224D–0x2250 (8781–8784). Each _Light variant is one
         * above its base name.
         */
        public static final int TextAppearance_ShowcaseView_Detail = 0x224D;
        
        public static final int TextAppearance_ShowcaseView_Detail_Light = 0x224E;
        
        public static final int TextAppearance_ShowcaseView_Title = 0x224F;
        
        public static final int TextAppearance_ShowcaseView_Title_Light = 0x2250;
        
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x2251;
        
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x2252;
        
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x2253;
        
        /**
         * ThemeOverlay_ spans 0x22BC (8892) to 0x232D (9005): 114 fields, with 9005 − 8892 + 1 =
         * 114. It is declared before the Theme_ fields, which have the lower values 0x2254–0x229E.
         */
        public static final int ThemeOverlay_AppCompat = 0x22BC;
        
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x22BD;
        
        public static final int ThemeOverlay_AppCompat_Dark = 0x22BE;
        
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x22BF;
        
        public static final int ThemeOverlay_AppCompat_DayNight = 0x22C0;
        
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x22C1;
        
        public static final int ThemeOverlay_AppCompat_Dialog = 0x22C2;
        
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x22C3;
        
        public static final int ThemeOverlay_AppCompat_Light = 0x22C4;
        
        public static final int ThemeOverlay_Design_TextInputEditText = 0x22C5;
        
        public static final int ThemeOverlay_Material3 = 0x22C6;
        
        public static final int ThemeOverlay_Material3_ActionBar = 0x22C7;
        
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x22C8;
        
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x22C9;
        
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x22CA;
        
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x22CB;
        
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x22CC;
        
        public static final int ThemeOverlay_Material3_BottomAppBar = 0x22CD;
        
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 0x22CE;
        
        public static final int ThemeOverlay_Material3_BottomNavigationView = 0x22CF;
        
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x22D0;
        
        public static final int ThemeOverlay_Material3_Button = 0x22D1;
        
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x22D2;
        
        public static final int ThemeOverlay_Material3_Button_IconButton = 0x22D3;
        
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 0x22D4;
        
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 0x22D5;
        
        public static final int ThemeOverlay_Material3_Button_TextButton = 0x22D6;
        
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x22D7;
        
        public static final int ThemeOverlay_Material3_Button_TonalButton = 0x22D8;
        
        public static final int ThemeOverlay_Material3_Chip = 0x22D9;
        
        public static final int ThemeOverlay_Material3_Chip_Assist = 0x22DA;
        
        public static final int ThemeOverlay_Material3_Dark = 0x22DB;
        
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x22DC;
        
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x22DD;
        
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 0x22DE;
        
        public static final int ThemeOverlay_Material3_Dialog = 0x22DF;
        
        public static final int ThemeOverlay_Material3_Dialog_Alert = 0x22E0;
        
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x22E1;
        
        /**
         * ThemeOverlay_Material3_DynamicColors_Dark, DayNight and Light hold 0x22E2–0x22E4. That
         * is 96 above the Theme_Material3_DynamicColors_ fields at 0x2282–0x2284, and the two sets
         * share no value.
         */
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x22E2;
        
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x22E3;
        
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x22E4;
        
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 0x22E5;
        
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 0x22E6;
        
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 0x22E7;
        
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 0x22E8;
        
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x22E9;
        
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x22EA;
        
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x22EB;
        
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x22EC;
        
        public static final int ThemeOverlay_Material3_HarmonizedColors = 0x22ED;
        
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x22EE;
        
        public static final int ThemeOverlay_Material3_Light = 0x22EF;
        
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x22F0;
        
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x22F1;
        
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x22F2;
        
        public static final int ThemeOverlay_Material3_MaterialCalendar = 0x22F3;
        
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x22F4;
        
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x22F5;
        
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x22F6;
        
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x22F7;
        
        public static final int ThemeOverlay_Material3_NavigationRailView = 0x22F8;
        
        public static final int ThemeOverlay_Material3_NavigationView = 0x22F9;
        
        public static final int ThemeOverlay_Material3_PersonalizedColors = 0x22FA;
        
        public static final int ThemeOverlay_Material3_Search = 0x22FB;
        
        public static final int ThemeOverlay_Material3_SideSheetDialog = 0x22FC;
        
        public static final int ThemeOverlay_Material3_Snackbar = 0x22FD;
        
        public static final int ThemeOverlay_Material3_TabLayout = 0x22FE;
        
        public static final int ThemeOverlay_Material3_TextInputEditText = 0x22FF;
        
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x2300;
        
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x2301;
        
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x2302;
        
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x2303;
        
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x2304;
        
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x2305;
        
        public static final int ThemeOverlay_MaterialComponents = 0x2306;
        
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x2307;
        
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x2308;
        
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x2309;
        
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x230A;
        
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x230B;
        
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x230C;
        
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x230D;
        
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x230E;
        
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x230F;
        
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x2310;
        
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x2311;
        
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x2312;
        
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x2313;
        
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x2314;
        
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x2315;
        
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x2316;
        
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x2317;
        
        public static final int ThemeOverlay_MaterialComponents_Light = 0x2318;
        
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x2319;
        
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x231A;
        
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x231B;
        
        /**
         * The Picker_Date fields take 0x231C–0x2320 (8988–8992), five consecutive values in
         * declaration order.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x231C;
        
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x231D;
        
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x231E;
        
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x231F;
        
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x2320;
        
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x2321;
        
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x2322;
        
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x2323;
        
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x2324;
        
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2325;
        
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x2326;
        
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x2327;
        
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x2328;
        
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x2329;
        
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x232A;
        
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x232B;
        
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x232C;
        
        /**
         * ThemeOverlay_MaterialComponents_Toolbar_Surface at 0x232D (9005) is the largest value in
         * this class.
         */
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x232D;
        
        /**
         * Theme_AppCompat is 0x2254 (8788), one above
         * TextAppearance_Widget_AppCompat_Toolbar_Title at 0x2253. By value, Theme_ continues
         * straight on from the TextAppearance_ run, even though the ThemeOverlay_ fields are
         * declared between them.
         */
        public static final int Theme_AppCompat = 0x2254;
        
        public static final int Theme_AppCompat_CompactMenu = 0x2255;
        
        public static final int Theme_AppCompat_DayNight = 0x2256;
        
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x2257;
        
        public static final int Theme_AppCompat_DayNight_Dialog = 0x2258;
        
        /**
         * DayNight_DialogWhenLarge (0x225B) is declared before DayNight_Dialog_Alert (0x2259) and
         * DayNight_Dialog_MinWidth (0x225A), so it is the largest of the three despite coming
         * first.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x225B;
        
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x2259;
        
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x225A;
        
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x225C;
        
        public static final int Theme_AppCompat_Dialog = 0x225D;
        
        /**
         * Theme_AppCompat_DialogWhenLarge is 0x2260, above Dialog_Alert (0x225E) and
         * Dialog_MinWidth (0x225F), which are declared after it.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 0x2260;
        
        public static final int Theme_AppCompat_Dialog_Alert = 0x225E;
        
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x225F;
        
        public static final int Theme_AppCompat_Empty = 0x2261;
        
        public static final int Theme_AppCompat_Light = 0x2262;
        
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x2263;
        
        public static final int Theme_AppCompat_Light_Dialog = 0x2264;
        
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x2267;
        
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x2265;
        
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x2266;
        
        public static final int Theme_AppCompat_Light_NoActionBar = 0x2268;
        
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x2269;
        
        public static final int Theme_AppCompat_NoActionBar = 0x226A;
        
        public static final int Theme_Design = 0x226B;
        
        public static final int Theme_Design_BottomSheetDialog = 0x226C;
        
        public static final int Theme_Design_Light = 0x226D;
        
        public static final int Theme_Design_Light_BottomSheetDialog = 0x226E;
        
        public static final int Theme_Design_Light_NoActionBar = 0x226F;
        
        public static final int Theme_Design_NoActionBar = 0x2270;
        
        /**
         * Theme_FloatActivity at 0x2271 (8817) sits between the Theme_Design_ fields and the
         * Theme_Material3_ fields in both declaration and value.
         */
        public static final int Theme_FloatActivity = 0x2271;
        
        public static final int Theme_Material3_Dark = 0x2272;
        
        public static final int Theme_Material3_Dark_BottomSheetDialog = 0x2273;
        
        public static final int Theme_Material3_Dark_Dialog = 0x2274;
        
        public static final int Theme_Material3_Dark_DialogWhenLarge = 0x2277;
        
        public static final int Theme_Material3_Dark_Dialog_Alert = 0x2275;
        
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x2276;
        
        public static final int Theme_Material3_Dark_NoActionBar = 0x2278;
        
        public static final int Theme_Material3_Dark_SideSheetDialog = 0x2279;
        
        public static final int Theme_Material3_DayNight = 0x227A;
        
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x227B;
        
        public static final int Theme_Material3_DayNight_Dialog = 0x227C;
        
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x227F;
        
        public static final int Theme_Material3_DayNight_Dialog_Alert = 0x227D;
        
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x227E;
        
        public static final int Theme_Material3_DayNight_NoActionBar = 0x2280;
        
        public static final int Theme_Material3_DayNight_SideSheetDialog = 0x2281;
        
        public static final int Theme_Material3_DynamicColors_Dark = 0x2282;
        
        public static final int Theme_Material3_DynamicColors_DayNight = 0x2283;
        
        public static final int Theme_Material3_DynamicColors_Light = 0x2284;
        
        public static final int Theme_Material3_Light = 0x2285;
        
        public static final int Theme_Material3_Light_BottomSheetDialog = 0x2286;
        
        public static final int Theme_Material3_Light_Dialog = 0x2287;
        
        public static final int Theme_Material3_Light_DialogWhenLarge = 0x228A;
        
        public static final int Theme_Material3_Light_Dialog_Alert = 0x2288;
        
        public static final int Theme_Material3_Light_Dialog_MinWidth = 0x2289;
        
        public static final int Theme_Material3_Light_NoActionBar = 0x228B;
        
        public static final int Theme_Material3_Light_SideSheetDialog = 0x228C;
        
        public static final int Theme_MaterialComponents = 0x228D;
        
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x228E;
        
        public static final int Theme_MaterialComponents_Bridge = 0x228F;
        
        public static final int Theme_MaterialComponents_CompactMenu = 0x2290;
        
        public static final int Theme_MaterialComponents_DayNight = 0x2291;
        
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x2292;
        
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x2293;
        
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x2294;
        
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x2295;
        
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x2296;
        
        /**
         * Theme_MaterialComponents_DayNight_DialogWhenLarge is 0x229E (8862), the highest Theme_
         * value, yet it is declared before Dialog_Alert (0x2297). The three fields after it climb
         * only to 0x2299 (8857). Its 8862 still stays below the first ThemeOverlay_ value, 8892.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x229E;
        
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x2297;
        
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x2298;
        
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x2299;
        
    }

    /**
     * Holds 176 dimen fields, 2993–3168, each one above the last in declaration order. The first
     * value, 2993, is one above R2.color's last, 2992, so no dimen constant equals a color
     * constant.
     */
    public static final class dimen {
        /**
         * The eleven names that start with a capital letter take 2993–3003. They are all lower
         * than every lowercase name in this class.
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
         * The abc_ fields run 3004–3084, eighty-one in a row. abc_disabled_alpha_material_dark
         * (3043) is a different number from the unprefixed disabled_alpha_material_dark (3164)
         * further down.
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
        /**
         * The compat_ names here echo abc_ names above but hold other values:
         * compat_button_inset_horizontal_material is 3102, while
         * abc_button_inset_horizontal_material is 3022.
         */
        public static final int compat_button_inset_horizontal_material = 3102;
        public static final int compat_button_inset_vertical_material = 3103;
        public static final int compat_button_padding_horizontal_material = 3104;
        public static final int compat_button_padding_vertical_material = 3105;
        public static final int compat_control_corner_material = 3106;
        public static final int compat_notification_large_icon_max_height = 3107;
        public static final int compat_notification_large_icon_max_width = 3108;
        public static final int control_bar_height = 3109;
        /**
         * The five danmaku_input_options_ fields take 3110–3114, with the four color_radio_btn
         * entries first.
         */
        public static final int danmaku_input_options_color_radio_btn_height = 3110;
        public static final int danmaku_input_options_color_radio_btn_margin = 3111;
        public static final int danmaku_input_options_color_radio_btn_size = 3112;
        public static final int danmaku_input_options_color_radio_btn_width = 3113;
        public static final int danmaku_input_options_height = 3114;
        public static final int def_drawer_elevation = 3115;
        /**
         * The design_ fields span forty-eight values, 3116–3163, from appbar elevation to the
         * textinput caption entry.
         */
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
         * dp14 holds 3166 and dp16 holds 3167. The digits in these names are not the values, so
         * code that needs the number 14 cannot read it from this field.
         */
        public static final int dp14 = 3166;
        public static final int dp16 = 3167;
        /**
         * duihuan_width at 3168 is the last and largest dimen value.
         */
        public static final int duihuan_width = 3168;
    }

    /**
     * Holds 275 drawable fields, 4814–5088, each one above the last in declaration order.
     */
    public static final class drawable {
        /**
         * The mtrl_switch_thumb_ names combine checked, pressed and unchecked in either order.
         * checked_pressed is 4814, while pressed_checked is 4817, so word order in the name
         * selects a different constant.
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
         * part_01 through part_06 take 4846–4851. The zero padding keeps name order and numeric
         * order the same.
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
        /**
         * per_selector_item_checked (4856) and selector_item_checked (4904) share most of their
         * name but are 48 apart.
         */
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
         * The sel_btn_ fields span 4883–4897 in declaration order, followed by sel_item_background
         * at 4898.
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
        /**
         * The shape_ fields form the largest run in this class: ninety-one values, 4908–4998.
         */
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
         * top4 is 5014 and top5 is 5015, while top_3 is 5016. The underscore form comes after
         * both, so the digit in the name does not give value order.
         */
        public static final int top4 = 5014;
        public static final int top5 = 5015;
        public static final int top_3 = 5016;
        public static final int transition_item_background = 5017;
        public static final int twitter = 5018;
        public static final int unlock = 5019;
        public static final int utils_toast_bg = 5020;
        /**
         * The video_ fields take thirty values, 5021–5050.
         */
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
         * vip_intro_10 to vip_intro_14 hold 5051–5055 and come before vip_intro_2 at 5056, with
         * vip_intro_9 at 5063. Stepping by one from vip_intro_2 reaches vip_intro_3 (5057) and so
         * on, but vip_intro_9 + 1 gives 5064, which is vip_intro_ed_bg, not vip_intro_10.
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
         * zsb1 to zsb8 take 5076–5083, so within these eight literals zsbN equals 5075 + N.
         * zsb_test follows at 5084.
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
         * zuanshihuiyuan at 5088 is the last and largest drawable value.
         */
        public static final int zuanshihuiyuan = 5088;
    }

    /**
     * Holds 410 attr fields, 121–530, each one above the last in declaration order. These are the
     * lowest values of any nested class in R2.
     */
    public static final class attr {
        /**
         * SharedValue (121), SharedValueId (122) and TextView_text (123) come first with the
         * smallest values. ViewTransition_SharedValue in the styleable class is 11850, not 121.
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
         * The banner_ fields take twenty-two values, 230–251.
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
        /**
         * The behavior_ fields take 260–271 in declaration order.
         */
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
         * border_width (282) and borderWidth (277) differ only by an underscore and letter case,
         * and they are five apart in value.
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
        /**
         * The carousel_ fields take 335–344 in declaration order.
         */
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
         * attr.color is 415, a single field inside this class. R2.color is a separate nested class
         * whose fields hold 2914–2992. The colorAccent to colorTertiaryFixedDim run that follows
         * covers sixty values, 416–475.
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
         * corner_radius (518) and cornerRadius (510) are different fields eight apart. The five
         * underscore-style corner_ fields take 516–520.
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
         * cropFocusHeight at 530 is the largest attr value.
         */
        public static final int cropFocusHeight = 530;
    }

    /**
     * Holds seven bool fields, 1868–1874, one per line in declaration order.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1868;
        public static final int abc_config_actionMenuItemAllCaps = 1869;
        /**
         * The three enable_system_*_default fields take 1870–1872 in declaration order.
         */
        public static final int enable_system_alarm_service_default = 1870;
        public static final int enable_system_foreground_service_default = 1871;
        public static final int enable_system_job_service_default = 1872;
        public static final int mtrl_btn_textappearance_all_caps = 1873;
        public static final int workmanager_test_configuration = 1874;
    }

    /**
     * Holds seventy-nine color fields, 2914–2992, each one above the last in declaration order.
     * The last value is one below the first dimen value, 2993.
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
        /**
         * tab_black (2925), tab_black_un (2926) and tab_blue (2927) are consecutive. The _un
         * suffix sorts before tab_blue here.
         */
        public static final int tab_black = 2925;
        public static final int tab_black_un = 2926;
        public static final int tab_blue = 2927;
        public static final int tan = 2928;
        public static final int teacher_detail = 2929;
        public static final int teacher_detail_bg = 2930;
        /**
         * The text_ fields take ten values, 2931–2940, in declaration order.
         */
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
        /**
         * color.transparent is 2947. The drawable named wwapi_transparent is 5074 in a different
         * class, so the two are not interchangeable.
         */
        public static final int transparent = 2947;
        public static final int update_color = 2948;
        public static final int user_item_zt_text_color = 2949;
        public static final int vector_tint_color = 2950;
        public static final int vector_tint_theme_color = 2951;
        /**
         * very_light_pink (2952), very_light_pink_80 (2953) and very_light_pink_two (2954) rise by
         * one in declaration order, regardless of what the suffixes spell.
         */
        public static final int very_light_pink = 2952;
        public static final int very_light_pink_80 = 2953;
        public static final int very_light_pink_two = 2954;
        public static final int video_bg = 2955;
        public static final int video_skip = 2956;
        public static final int violet = 2957;
        public static final int viplist_orange = 2958;
        public static final int warning_stroke_color = 2959;
        public static final int wheat = 2960;
        /**
         * white is 2961, white_100 is 2962, white_50 is 2963 and white_500 is 2964. The suffixes
         * follow text order, not numeric order, so white_50 lies above white_100.
         */
        public static final int white = 2961;
        public static final int white_100 = 2962;
        public static final int white_50 = 2963;
        public static final int white_500 = 2964;
        public static final int white_ish = 2965;
        public static final int white_main = 2966;
        public static final int whitesmoke = 2967;
        public static final int yellow = 2968;
        /**
         * The last block of color fields shares one prefix and takes twenty-four values,
         * 2969–2992, in declaration order.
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
        /**
         * The final two fields, ending primary and primary_dark, hold 2991 and 2992, the largest
         * color values.
         */
        public static final int zhihu_primary = 2991;
        public static final int zhihu_primary_dark = 2992;
    }
}
