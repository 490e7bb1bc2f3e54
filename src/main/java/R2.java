/**
 * Every member is a compile-time constant, so javac copies the number into each class that reads
 * it. Changing a value here does not reach already-compiled callers until they are rebuilt too.
 */
public final class R2 {
    // Indices of attributes within their styleable arrays.
    public static final class styleable {
        /**
         * The values shown run from 11497 to 11851, and no two names share a number. Being
         * constant expressions, they can serve as switch case labels and annotation arguments. A
         * switch over two names with the same number would not compile.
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
        public static final int SmartRefreshLayout_srlPrimaryColor = 11528;
        /**
         * After this entry at 11529, no name here takes 11530 or 11531. The next number used is
         * 11532.
         */
        public static final int SmartRefreshLayout_srlReboundDuration = 11529;
        /**
         * The SnackbarLayout names start at 11535 and sit after the Snackbar names at 11532 to
         * 11534, even though they are listed first. Only the number counts, so moving lines in
         * this file changes nothing, but editing a number does.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 11536;
        /**
         * This entry is 11535, one below actionTextColorAlpha at 11536 above it. Number order does
         * not follow name order inside a group.
         */
        public static final int SnackbarLayout_android_maxWidth = 11535;
        public static final int SnackbarLayout_animationMode = 11537;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11538;
        public static final int SnackbarLayout_backgroundTint = 11539;
        public static final int SnackbarLayout_backgroundTintMode = 11540;
        public static final int SnackbarLayout_elevation = 11541;
        public static final int SnackbarLayout_maxActionInlineWidth = 11542;
        public static final int SnackbarLayout_shapeAppearance = 11543;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 11544;
        /**
         * These three are 11532, 11533 and 11534, lower than the SnackbarLayout group listed above
         * them.
         */
        public static final int Snackbar_snackbarButtonStyle = 11532;
        public static final int Snackbar_snackbarStyle = 11533;
        public static final int Snackbar_snackbarTextViewStyle = 11534;
        /**
         * entries is 11545 and dropDownWidth is 11548. The android_ names in this group are not
         * numbered alphabetically, so sorting them by name would misalign any code that walks them
         * by number.
         */
        public static final int Spinner_android_entries = 11545;
        public static final int Spinner_android_popupBackground = 11546;
        public static final int Spinner_android_prompt = 11547;
        public static final int Spinner_android_dropDownWidth = 11548;
        public static final int Spinner_popupTheme = 11549;
        public static final int State_android_id = 11550;
        public static final int State_constraints = 11551;
        /**
         * This single entry is 11558, one past the StateListDrawable group below it (11552 to
         * 11557), though it is listed first.
         */
        public static final int StateListDrawableItem_android_drawable = 11558;
        /**
         * StateListDrawable covers six names, 11552 through 11557, numbered in an order other than
         * alphabetical. dither is 11552 and exitFadeDuration is 11557.
         */
        public static final int StateListDrawable_android_dither = 11552;
        public static final int StateListDrawable_android_visible = 11553;
        public static final int StateListDrawable_android_variablePadding = 11554;
        public static final int StateListDrawable_android_constantSize = 11555;
        public static final int StateListDrawable_android_enterFadeDuration = 11556;
        public static final int StateListDrawable_android_exitFadeDuration = 11557;
        public static final int StateSet_defaultState = 11559;
        /**
         * SubsamplingScaleImageView holds six names, 11560 through 11565, in alphabetical order.
         */
        public static final int SubsamplingScaleImageView_assetName = 11560;
        public static final int SubsamplingScaleImageView_panEnabled = 11561;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 11562;
        public static final int SubsamplingScaleImageView_src = 11563;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 11564;
        public static final int SubsamplingScaleImageView_zoomEnabled = 11565;
        /**
         * SwipeToLoadLayout covers 11566 through 11583, 18 names in unbroken sequence.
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
         * SwitchCompat runs from 11584 to 11597, 14 names. android_textOn precedes android_textOff
         * by one.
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
        public static final int SwitchMaterial_useMaterialThemeColors = 11598;
        public static final int TabItem_android_icon = 11599;
        public static final int TabItem_android_layout = 11600;
        public static final int TabItem_android_text = 11601;
        /**
         * TabLayout is contiguous from 11602 to 11628, so tabUnboundedRipple minus tabBackground
         * is 26 across 27 names.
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
         * TextAppearance is contiguous from 11629 to 11644, 16 names. Offsets within the group
         * follow from that: textLocale minus android_textSize is 15.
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
        public static final int TextEffects_android_textSize = 11645;
        public static final int TextEffects_android_typeface = 11646;
        public static final int TextEffects_android_textStyle = 11647;
        /**
         * android_text is 11648, numbered between android_textStyle (11647) and
         * android_shadowColor (11649). Position by name does not predict the number.
         */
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
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11659;
        /**
         * TextInputLayout runs from 11660 to 11733, 74 numbers with none skipped, apart from the
         * two min/max swaps below.
         */
        public static final int TextInputLayout_android_enabled = 11660;
        public static final int TextInputLayout_android_textColorHint = 11661;
        /**
         * The numbers run opposite to the listing here: android_maxWidth is 11662 and
         * android_minWidth is 11663. Code that assumes min comes before max in number order gets
         * them reversed.
         */
        public static final int TextInputLayout_android_minWidth = 11663;
        public static final int TextInputLayout_android_maxWidth = 11662;
        public static final int TextInputLayout_android_hint = 11664;
        /**
         * The same reversal applies here: android_maxEms is 11665 and android_minEms is 11666.
         */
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
         * ThemeEnforcement holds three names at 11734 to 11736, directly after TextInputLayout
         * ends at 11733.
         */
        public static final int ThemeEnforcement_android_textAppearance = 11734;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11735;
        public static final int ThemeEnforcement_enforceTextAppearance = 11736;
        /**
         * ToolBarAttr holds six names at 11737 to 11742 and has no right_image entry. Only
         * right_image_visible appears, at 11741.
         */
        public static final int ToolBarAttr_bar_title = 11737;
        public static final int ToolBarAttr_left_image = 11738;
        public static final int ToolBarAttr_left_image_visible = 11739;
        public static final int ToolBarAttr_left_text = 11740;
        public static final int ToolBarAttr_right_image_visible = 11741;
        public static final int ToolBarAttr_right_text = 11742;
        /**
         * Toolbar is contiguous from 11743 to 11772, 30 names, with the two android_ entries
         * first.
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
        public static final int Toolbar_titleMargin = 11765;
        public static final int Toolbar_titleMarginBottom = 11766;
        public static final int Toolbar_titleMarginEnd = 11767;
        public static final int Toolbar_titleMarginStart = 11768;
        public static final int Toolbar_titleMarginTop = 11769;
        public static final int Toolbar_titleMargins = 11770;
        public static final int Toolbar_titleTextAppearance = 11771;
        public static final int Toolbar_titleTextColor = 11772;
        /**
         * Tooltip has seven android_ entries at 11773 to 11779 and ends with backgroundTint at
         * 11780.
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
         * Transform runs from 11781 to 11792. Its only non-android name, transformPivotTarget, is
         * last at 11792.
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
         * Transition covers 11793 through 11803, 11 names in listed order.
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
         * TwinklingRefreshLayout is contiguous from 11804 to 11821, 18 names.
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
         * This group holds 10 names numbered 11822 through 11831 in the order listed.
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
         * Variant holds five names from 11832 to 11836.
         */
        public static final int Variant_constraints = 11832;
        public static final int Variant_region_heightLessThan = 11833;
        public static final int Variant_region_heightMoreThan = 11834;
        public static final int Variant_region_widthLessThan = 11835;
        public static final int Variant_region_widthMoreThan = 11836;
        /**
         * No name here takes 11837 through 11841. The gap sits between
         * Variant_region_widthMoreThan at 11836 and this entry at 11842.
         */
        public static final int ViewBackgroundHelper_android_background = 11842;
        public static final int ViewBackgroundHelper_backgroundTint = 11843;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11844;
        /**
         * This single name is 11845, directly after ViewBackgroundHelper ends at 11844.
         */
        public static final int ViewPager2_android_orientation = 11845;
        public static final int ViewStubCompat_android_id = 11846;
        public static final int ViewStubCompat_android_layout = 11847;
        public static final int ViewStubCompat_android_inflatedId = 11848;
        /**
         * ViewTransition holds the highest numbers shown, 11849 to 11851. A name added with a
         * number already in use could not share a switch with its twin.
         */
        public static final int ViewTransition_android_id = 11849;
        public static final int ViewTransition_SharedValue = 11850;
        public static final int ViewTransition_SharedValueId = 11851;
    }
}
