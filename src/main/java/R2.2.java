/**
 * Every field below is a static final int with a literal initializer, so each is a compile-time
 * constant. javac copies the number into any class that reads it, so an edit here reaches other
 * classes only after they are recompiled against this file.
 */
public final class R2
{
    /**
     * The order of the list is not the order of the numbers, so a new entry cannot take its number
     * from its neighbour in the list. For example, AutoWrapTv is listed before AutoWrap_Horizontal
     * but holds 8158, after AutoWrap (8155), AutoWrap_Horizontal (8156) and AutoWrap_Vertical
     * (8157). Check a new value against every value in the class before using it.
     */
    public static final class style
    {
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
         * AppThemeAnimation is listed above the AppTheme_ entries, yet its 8148 comes right after
         * their 8143 to 8147. Taking "one more than the line above" for an insertion here would
         * land on a number already in use.
         */
        public static final int AppThemeAnimation = 8148;

        public static final int AppThemeFullscreen = 8149;

        public static final int AppTheme_AppBarOverlay = 8143;

        public static final int AppTheme_NoActionBar = 8144;

        public static final int AppTheme_PopupOverlay = 8145;

        public static final int AppTheme_Transparent = 8146;

        public static final int AppTheme_Transparent_Splash = 8147;

        /**
         * ApplicationTheme holds 8150 and follows AppThemeFullscreen at 8149. An insertion between
         * AppThemeFullscreen and ApplicationTheme has no free number without renumbering.
         */
        public static final int ApplicationTheme = 8150;

        public static final int AspectRatioButton = 8151;

        public static final int AutoMatch = 8152;

        public static final int AutoMatch_Horizontal = 8153;

        public static final int AutoMatch_Vertical = 8154;

        public static final int AutoWrap = 8155;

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
         * The numbers differ from the listing here as well. Base_DialogWindowTitle_AppCompat
         * (8165) is numbered before Base_DialogWindowTitleBackground_AppCompat (8166), even though
         * the listing puts the longer name first.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8166;

        public static final int Base_DialogWindowTitle_AppCompat = 8165;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8167;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8168;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8169;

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
         * The Base_ThemeOverlay_ block (8268 to 8284) is listed above the Base_Theme_ block (8223
         * to 8267), but in number it comes after the whole Base_Theme_ block.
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

        public static final int Base_Theme_AppCompat = 8223;

        public static final int Base_Theme_AppCompat_CompactMenu = 8224;

        public static final int Base_Theme_AppCompat_Dialog = 8225;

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
         * In the V14 group, ThemeOverlay entries (8302 to 8307) are listed before Theme entries
         * (8285 to 8301). In the V21 group below, Theme entries come first in the list. Only the
         * numbers keep the Theme-then-ThemeOverlay order in both groups.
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

        public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 8308;

        public static final int Base_V21_Theme_AppCompat = 8309;

        public static final int Base_V21_Theme_AppCompat_Dialog = 8310;

        public static final int Base_V21_Theme_AppCompat_Light = 8311;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8312;

        public static final int Base_V21_Theme_MaterialComponents = 8313;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 8314;

        public static final int Base_V21_Theme_MaterialComponents_Light = 8315;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 8316;

        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog takes 8317, one past
         * Base_V21_Theme_MaterialComponents_Light_Dialog at 8316. The list and the number order
         * agree here, unlike the V14 group above.
         */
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

        public static final int Base_V7_Theme_AppCompat = 8334;

        public static final int Base_V7_Theme_AppCompat_Dialog = 8335;

        public static final int Base_V7_Theme_AppCompat_Light = 8336;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8337;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8338;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8339;

        public static final int Base_V7_Widget_AppCompat_EditText = 8340;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 8341;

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
         * Base_Widget_AppCompat_ButtonBar sits in the list among the Button_ entries but holds
         * 8359. That number follows Base_Widget_AppCompat_Button_Small (8358), the last of the
         * Button_ block 8353 to 8358.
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

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8364;
    }

    /**
     * These numbers run from 11837 to 11917, above every number in the style class (8124 to 8364).
     * A style constant and a styleable constant therefore never compare equal in the values shown.
     */
    public static final class styleable
    {
        /**
         * View_android_theme (11837) is numbered before View_android_focusable (11838) although it
         * is listed after it. View_android_theme and View_theme (11841) are separate constants
         * with separate numbers, so one cannot stand in for the other.
         */
        public static final int View_android_focusable = 11838;

        public static final int View_android_theme = 11837;

        public static final int View_paddingEnd = 11839;

        public static final int View_paddingStart = 11840;

        public static final int View_theme = 11841;

        /**
         * The numbers jump from 11841 (View_theme) to 11852 here. Between the entries shown, 11842
         * through 11851 are not used.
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

        public static final int ViewTransition_upDuration = 11862;

        public static final int ViewTransition_viewTransitionMode = 11863;

        /**
         * WheelView_lineSpaceingDimens keeps that exact spelling. Code that reads it must use the
         * same identifier, or it will not compile.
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

        public static final int XTabLayout_xTabBackgroundColor = 11873;

        public static final int XTabLayout_xTabContentStart = 11874;

        public static final int XTabLayout_xTabDisplayNum = 11875;

        public static final int XTabLayout_xTabDividerColor = 11876;

        public static final int XTabLayout_xTabDividerGravity = 11877;

        public static final int XTabLayout_xTabDividerHeight = 11878;

        public static final int XTabLayout_xTabDividerWidth = 11879;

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

        public static final int XTabLayout_xTabSelectedTextSize = 11897;

        public static final int XTabLayout_xTabTextAllCaps = 11898;

        public static final int XTabLayout_xTabTextAppearance = 11899;

        public static final int XTabLayout_xTabTextBold = 11900;

        public static final int XTabLayout_xTabTextColor = 11901;

        public static final int XTabLayout_xTabTextSelectedBold = 11902;

        public static final int XTabLayout_xTabTextSize = 11903;

        /**
         * The download_, play_ and roundedimageview_ entries run in one unbroken sequence from
         * 11904 to 11917. Adding an entry in this stretch means moving the numbers after it, or
         * taking a number above 11917.
         */
        public static final int download_download_bg_line_color = 11904;

        public static final int download_download_bg_line_width = 11905;

        public static final int download_download_line_color = 11906;

        public static final int download_download_line_width = 11907;

        public static final int download_download_text_color = 11908;

        public static final int download_download_text_size = 11909;

        public static final int include_constraintSet = 11910;

        public static final int play_play_bg_line_color = 11911;

        public static final int play_play_bg_line_width = 11912;

        public static final int play_play_line_color = 11913;

        public static final int play_play_line_width = 11914;

        public static final int roundedimageview_border_inside_color = 11915;

        public static final int roundedimageview_border_outside_color = 11916;

        public static final int roundedimageview_border_thickness = 11917;
    }
}
