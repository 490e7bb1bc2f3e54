/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. The
 * compiler copies the number into each class that reads it, and it can serve as a switch case
 * label. If a value here changes, other classes only see the new number after they are recompiled.
 */
public final class R2 {

    /**
     * The names are grouped by prefix, but declaration order and numeric order differ. The
     * ThemeOverlay_ names are declared before the Theme_ names yet numbered after them. Within a
     * group, a name like DialogWhenLarge is declared before Dialog_Alert but numbered after it. So
     * a value cannot be worked out from its neighbour in the source. No two fields share a value.
     * Two case labels with the same value in one switch would fail to compile.
     */
    public static final class style {

        /**
         * The TextAppearance_ names run without a gap from 0x21F1 to 0x2253: 99 names for 99
         * values, numbered in declaration order. Adding a name inside this run would shift the
         * number of every later name, including the Theme_ names that start at the next value.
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
        
        /**
         * 0x2200 follows 0x21FF here, a plain carry within the TextAppearance_ run, not the start
         * of a new group.
         */
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x2200;
        
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x2201;
        
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x2202;
        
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
        
        public static final int TextAppearance_ShowcaseView_Detail = 0x224D;
        
        public static final int TextAppearance_ShowcaseView_Detail_Light = 0x224E;
        
        public static final int TextAppearance_ShowcaseView_Title = 0x224F;
        
        public static final int TextAppearance_ShowcaseView_Title_Light = 0x2250;
        
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x2251;
        
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x2252;
        
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x2253;
        
        /**
         * The ThemeOverlay_ names use 0x22BC to 0x232D without a gap: 114 names for 114 values.
         * That range starts above every Theme_ value, including 0x229E, and above every
         * TextAppearance_ value. None of the three groups overlap.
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
        
        /**
         * HarmonizedColors_Empty is an ordinary entry with its own value, 0x22EE. It has the same
         * type and standing as every other constant here.
         */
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
        
        /**
         * 0x2300 follows 0x22FF here, a carry within the ThemeOverlay_ run, not the start of a new
         * group.
         */
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x2300;
        
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x2301;
        
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x2302;
        
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x2303;
        
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x2304;
        
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x2305;
        
        /**
         * The MaterialComponents overlays continue the same run from 0x2306 with no jump after the
         * Material3 entries, which end at 0x2305.
         */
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
        
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x232D;
        
        /**
         * The Theme_ names begin at 0x2254, the value right after the last TextAppearance_ entry
         * (0x2253). They are declared after the ThemeOverlay_ names but numbered before them.
         */
        public static final int Theme_AppCompat = 0x2254;
        
        public static final int Theme_AppCompat_CompactMenu = 0x2255;
        
        public static final int Theme_AppCompat_DayNight = 0x2256;
        
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x2257;
        
        public static final int Theme_AppCompat_DayNight_Dialog = 0x2258;
        
        /**
         * Numbered 0x225B although it is declared before Dialog_Alert (0x2259) and Dialog_MinWidth
         * (0x225A). Numbering puts the underscored Dialog_ names right after Dialog (0x2258) and
         * this name after them. The same order holds for every DialogWhenLarge entry below.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x225B;
        
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x2259;
        
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x225A;
        
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x225C;
        
        public static final int Theme_AppCompat_Dialog = 0x225D;
        
        /**
         * 0x2260 follows Dialog_MinWidth (0x225F) even though it is declared ahead of it. This
         * matches the DayNight DialogWhenLarge entry above.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 0x2260;
        
        public static final int Theme_AppCompat_Dialog_Alert = 0x225E;
        
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x225F;
        
        /**
         * Theme_AppCompat_Empty is 0x2261, one past DialogWhenLarge (0x2260). The numbers after it
         * go back to following declaration order until the next DialogWhenLarge entry.
         */
        public static final int Theme_AppCompat_Empty = 0x2261;
        
        public static final int Theme_AppCompat_Light = 0x2262;
        
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x2263;
        
        public static final int Theme_AppCompat_Light_Dialog = 0x2264;
        
        /**
         * Numbered 0x2267, after Dialog_Alert (0x2265) and Dialog_MinWidth (0x2266), though it is
         * declared before both.
         */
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
        
        public static final int Theme_FloatActivity = 0x2271;
        
        public static final int Theme_Material3_Dark = 0x2272;
        
        public static final int Theme_Material3_Dark_BottomSheetDialog = 0x2273;
        
        public static final int Theme_Material3_Dark_Dialog = 0x2274;
        
        /**
         * Numbered 0x2277, after Dialog_Alert (0x2275) and Dialog_MinWidth (0x2276), though it is
         * declared before both.
         */
        public static final int Theme_Material3_Dark_DialogWhenLarge = 0x2277;
        
        public static final int Theme_Material3_Dark_Dialog_Alert = 0x2275;
        
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x2276;
        
        public static final int Theme_Material3_Dark_NoActionBar = 0x2278;
        
        public static final int Theme_Material3_Dark_SideSheetDialog = 0x2279;
        
        public static final int Theme_Material3_DayNight = 0x227A;
        
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x227B;
        
        public static final int Theme_Material3_DayNight_Dialog = 0x227C;
        
        /**
         * Numbered 0x227F, after Dialog_Alert (0x227D) and Dialog_MinWidth (0x227E), though it is
         * declared before both.
         */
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
        
        /**
         * Numbered 0x228A, after Dialog_Alert (0x2288) and Dialog_MinWidth (0x2289), though it is
         * declared before both.
         */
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
         * At 0x229E this is the highest Theme_ value. It lies outside the otherwise unbroken run
         * 0x2254 to 0x2299, and 0x229A to 0x229D are not used by any field here. So there are 71
         * Theme_ names spread over 75 numbers. A range test that stops at the last-declared value,
         * 0x2299, would leave this one out.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x229E;
        
        /**
         * The Dialog_ names from here on take 0x2297 to 0x2299, right after Dialog (0x2296). The
         * DialogWhenLarge entry declared above them takes 0x229E, not 0x2297.
         */
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x2297;
        
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x2298;
        
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x2299;
        
    }
}
