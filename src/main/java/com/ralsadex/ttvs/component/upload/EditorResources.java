/*
 * Holds integer ids as public static fields, sorted by kind into nested holder classes (attr,
 * color, dimen, drawable, id, integer, layout, string, style, styleable, xml) that the rest of the
 * upload component reads by name. Most holders carry only plain ints. styleable also carries int
 * arrays, filled once in its static initializer, and index fields that give positions into those
 * arrays. An index field and the array it points into must stay in step, because a value read
 * through an index is whatever sits in that slot. The only work done at run time is building those
 * arrays when styleable is first initialized.
 */
package com.ralsadex.ttvs.component.upload;

/**
 * It is final and has a private constructor, so it serves only as a namespace for the nested
 * holders. Each holder follows the same pattern, so no instance of the outer class or of any
 * holder can be made from outside.
 */
public final class EditorResources {
    private EditorResources() {
    }

    /**
     * Several of these values reappear inside the styleable arrays. For example, alpha's
     * 2130968640 sits at slot 3 of ColorStateListItem and ttcIndex's 2130970261 sits at slot 9 of
     * FontFamilyFont. Changing one here without changing the array leaves the two disagreeing.
     */
    public static final class attr {
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot serve as switch case labels or annotation values, and callers read the field's
         * current value at run time instead of a copy inlined into their own class.
         */
        public static int alpha = 2130968640;
        public static int font = 2130969212;
        public static int fontProviderAuthority = 2130969214;
        public static int fontProviderCerts = 2130969215;
        public static int fontProviderFetchStrategy = 2130969217;
        public static int fontProviderFetchTimeout = 2130969218;
        public static int fontProviderPackage = 2130969219;
        public static int fontProviderQuery = 2130969220;
        public static int fontProviderSystemFontFamily = 2130969221;
        public static int fontStyle = 2130969222;
        public static int fontVariationSettings = 2130969223;
        public static int fontWeight = 2130969224;
        public static int nestedScrollViewStyle = 2130969678;
        public static int queryPatterns = 2130969773;
        public static int shortcutMatchRequired = 2130969868;
        public static int ttcIndex = 2130970261;

        private attr() {
        }
    }

    /**
     * Plain values only; no styleable array refers to any of them.
     */
    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099713;
        public static int androidx_core_secondary_text_default_material_light = 2131099714;
        public static int notification_action_color_filter = 2131100595;
        public static int notification_icon_bg_color = 2131100596;

        private color() {
        }
    }

    /**
     * The ids fall into two runs, compat_* and notification_*, and the values rise by one within
     * each run. For example, compat_control_corner_material is 2131165294, one past
     * compat_button_padding_vertical_material. The two runs are not adjacent, so no id can be
     * derived from another by an offset across runs.
     */
    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165290;
        public static int compat_button_inset_vertical_material = 2131165291;
        public static int compat_button_padding_horizontal_material = 2131165292;
        public static int compat_button_padding_vertical_material = 2131165293;
        public static int compat_control_corner_material = 2131165294;
        public static int compat_notification_large_icon_max_height = 2131165295;
        public static int compat_notification_large_icon_max_width = 2131165296;
        public static int notification_action_icon_size = 2131166087;
        public static int notification_action_text_size = 2131166088;
        public static int notification_big_circle_margin = 2131166089;
        public static int notification_content_margin_start = 2131166090;
        public static int notification_large_icon_height = 2131166091;
        public static int notification_large_icon_width = 2131166092;
        public static int notification_main_column_padding_top = 2131166093;
        public static int notification_media_narrow_margin = 2131166094;
        public static int notification_right_icon_size = 2131166095;
        public static int notification_right_side_padding_top = 2131166096;
        public static int notification_small_icon_background_padding = 2131166097;
        public static int notification_small_icon_size_as_large = 2131166098;
        public static int notification_subtext_size = 2131166099;
        public static int notification_top_pad = 2131166100;
        public static int notification_top_pad_large_text = 2131166101;

        private dimen() {
        }
    }

    /**
     * The run skips 2131231831 between notification_icon_background and
     * notification_template_icon_bg, so look ids up by name rather than assuming consecutive
     * values.
     */
    public static final class drawable {
        public static int notification_action_background = 2131231823;
        public static int notification_bg = 2131231824;
        public static int notification_bg_low = 2131231825;
        public static int notification_bg_low_normal = 2131231826;
        public static int notification_bg_low_pressed = 2131231827;
        public static int notification_bg_normal = 2131231828;
        public static int notification_bg_normal_pressed = 2131231829;
        public static int notification_icon_background = 2131231830;
        public static int notification_template_icon_bg = 2131231832;
        public static int notification_template_icon_low_bg = 2131231833;
        public static int notification_tile_bg = 2131231834;
        public static int notify_panel_notification_icon_bg = 2131231835;

        private drawable() {
        }
    }

    /**
     * The accessibility_custom_action_N fields are listed in text order (0, 1, 10, 11 … 19, 2, 20
     * …), and the values follow that listing, so N is not an offset. _0 is 2131361824, _1 is
     * 2131361825 and _10 is 2131361826, while _2 is 2131361836. Code that needs action N must pick
     * the named field, not add N to _0.
     */
    public static final class id {
        public static int accessibility_action_clickable_span = 2131361823;
        public static int accessibility_custom_action_0 = 2131361824;
        public static int accessibility_custom_action_1 = 2131361825;
        public static int accessibility_custom_action_10 = 2131361826;
        public static int accessibility_custom_action_11 = 2131361827;
        public static int accessibility_custom_action_12 = 2131361828;
        public static int accessibility_custom_action_13 = 2131361829;
        public static int accessibility_custom_action_14 = 2131361830;
        public static int accessibility_custom_action_15 = 2131361831;
        public static int accessibility_custom_action_16 = 2131361832;
        public static int accessibility_custom_action_17 = 2131361833;
        public static int accessibility_custom_action_18 = 2131361834;
        public static int accessibility_custom_action_19 = 2131361835;
        public static int accessibility_custom_action_2 = 2131361836;
        public static int accessibility_custom_action_20 = 2131361837;
        public static int accessibility_custom_action_21 = 2131361838;
        public static int accessibility_custom_action_22 = 2131361839;
        public static int accessibility_custom_action_23 = 2131361840;
        public static int accessibility_custom_action_24 = 2131361841;
        public static int accessibility_custom_action_25 = 2131361842;
        public static int accessibility_custom_action_26 = 2131361843;
        public static int accessibility_custom_action_27 = 2131361844;
        public static int accessibility_custom_action_28 = 2131361845;
        public static int accessibility_custom_action_29 = 2131361846;
        public static int accessibility_custom_action_3 = 2131361847;
        public static int accessibility_custom_action_30 = 2131361848;
        public static int accessibility_custom_action_31 = 2131361849;
        public static int accessibility_custom_action_4 = 2131361850;
        public static int accessibility_custom_action_5 = 2131361851;
        public static int accessibility_custom_action_6 = 2131361852;
        public static int accessibility_custom_action_7 = 2131361853;
        public static int accessibility_custom_action_8 = 2131361854;
        public static int accessibility_custom_action_9 = 2131361855;
        /**
         * After the accessibility run the values have gaps, for example action_container
         * 2131361872 followed by action_divider 2131361874.
         */
        public static int action_container = 2131361872;
        public static int action_divider = 2131361874;
        public static int action_image = 2131361878;
        public static int action_text = 2131361884;
        public static int actions = 2131361885;
        public static int async = 2131361959;
        public static int blocking = 2131362004;
        public static int chronometer = 2131362152;
        public static int dialog_button = 2131362344;
        public static int forever = 2131362509;
        public static int icon = 2131362596;
        public static int icon_group = 2131362603;
        public static int info = 2131362761;
        public static int italic = 2131362780;
        public static int line1 = 2131362952;
        public static int line3 = 2131362953;
        public static int normal = 2131363163;
        public static int notification_background = 2131363172;
        public static int notification_main_column = 2131363174;
        public static int notification_main_column_container = 2131363175;
        public static int right_icon = 2131363344;
        public static int right_side = 2131363345;
        public static int tag_accessibility_actions = 2131363596;
        public static int tag_accessibility_clickable_spans = 2131363597;
        public static int tag_accessibility_heading = 2131363598;
        public static int tag_accessibility_pane_title = 2131363599;
        public static int tag_on_apply_window_listener = 2131363602;
        public static int tag_on_receive_content_listener = 2131363603;
        public static int tag_on_receive_content_mime_types = 2131363604;
        public static int tag_screen_reader_focusable = 2131363605;
        public static int tag_state_description = 2131363607;
        public static int tag_transition_group = 2131363610;
        public static int tag_unhandled_key_event_manager = 2131363611;
        public static int tag_unhandled_key_listeners = 2131363612;
        public static int tag_window_insets_animation_callback = 2131363613;
        public static int text = 2131363614;
        public static int text2 = 2131363615;
        public static int time = 2131363654;
        public static int title = 2131363662;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427403;

        private integer() {
        }
    }

    /**
     * custom_dialog stands apart from the notification_* run, which itself has gaps, jumping from
     * 2131558918 to 2131558925 and then to 2131558930.
     */
    public static final class layout {
        public static int custom_dialog = 2131558509;
        public static int notification_action = 2131558917;
        public static int notification_action_tombstone = 2131558918;
        public static int notification_template_custom_big = 2131558925;
        public static int notification_template_icon_group = 2131558926;
        public static int notification_template_part_chronometer = 2131558930;
        public static int notification_template_part_time = 2131558931;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132019219;

        private string() {
        }
    }

    /**
     * The values are not consecutive, for example 2132083276 is followed by 2132083278, so each
     * style must be read by its field.
     */
    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083275;
        public static int TextAppearance_Compat_Notification_Info = 2132083276;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083278;
        public static int TextAppearance_Compat_Notification_Time = 2132083281;
        public static int TextAppearance_Compat_Notification_Title = 2132083283;
        public static int Widget_Compat_NotificationActionContainer = 2132083668;
        public static int Widget_Compat_NotificationActionText = 2132083669;

        private style() {
        }
    }

    /**
     * Groups int arrays with named indices into them. For each array X there are X_name fields
     * whose value is a position in X, so X[X_name] is the id that field names. Every array is
     * filled in ascending numeric order in the static block below, and inserting or reordering an
     * entry means renumbering every index field of that array.
     */
    public static final class styleable {
        /**
         * Two slots, holding attr.queryPatterns' value at 0 and attr.shortcutMatchRequired's value
         * at 1.
         */
        public static int[] Capability;
        /**
         * It has no initializer, so Java gives it 0, and slot 0 of Capability does hold
         * 2130969773, the value of attr.queryPatterns.
         */
        public static int Capability_queryPatterns;
        /**
         * Slot 1 of Capability holds 2130969868, equal to attr.shortcutMatchRequired.
         */
        public static int Capability_shortcutMatchRequired = 1;
        /**
         * Five slots, whose indices are not in declaration order: android_color 0, android_alpha
         * 1, android_lStar 2, alpha 3, lStar 4.
         */
        public static int[] ColorStateListItem;
        /**
         * Slot 3 holds 2130968640, the same value as attr.alpha.
         */
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        /**
         * Slot 4 holds 2130969395, which no field of attr matches.
         */
        public static int ColorStateListItem_lStar = 4;
        /**
         * Eight slots, indexed by the FontFamily_* fields declared after the FontFamilyFont ones;
         * the contents are assigned in the static block.
         */
        public static int[] FontFamily;
        /**
         * Ten slots. Indices 0 to 4 hold the android_* entries and 5 to 9 the plain ones, and each
         * plain index lands on the matching attr value. For example, FontFamilyFont_fontWeight is
         * 8, which reads 2130969224, the value of attr.fontWeight.
         */
        public static int[] FontFamilyFont;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        /**
         * Index 2 reads 2130969216, the one FontFamily entry with no matching field in attr. Its
         * neighbours at 1 and 3 match attr.fontProviderCerts and attr.fontProviderFetchStrategy.
         */
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        /**
         * Twelve slots. The index fields are declared alphabetically, not by slot: startColor 0,
         * endColor 1, type 2, centerX 3, centerY 4, gradientRadius 5, tileMode 6, centerColor 7,
         * startX 8, startY 9, endX 10, endY 11.
         */
        public static int[] GradientColor;
        /**
         * Two slots. Slot 0 holds 16843173, the same value as slot 0 of ColorStateListItem, so
         * GradientColorItem_android_color and ColorStateListItem_android_color both name that id
         * at index 0.
         */
        public static int[] GradientColorItem;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        static {
            // Runs once, when styleable is initialized. Each array is built in a local, filled
            // slot by slot and then published to its field. The order of assignments inside each
            // group is what fixes the index numbers declared above.
            int[] capability = new int[2];
            capability[0] = 2130969773;
            capability[1] = 2130969868;
            Capability = capability;
            int[] colorStateListItem = new int[5];
            colorStateListItem[0] = 16843173;
            colorStateListItem[1] = 16843551;
            colorStateListItem[2] = 16844359;
            colorStateListItem[3] = 2130968640;
            colorStateListItem[4] = 2130969395;
            ColorStateListItem = colorStateListItem;
            int[] fontFamily = new int[8];
            fontFamily[0] = 2130969214;
            fontFamily[1] = 2130969215;
            fontFamily[2] = 2130969216;
            fontFamily[3] = 2130969217;
            fontFamily[4] = 2130969218;
            fontFamily[5] = 2130969219;
            fontFamily[6] = 2130969220;
            fontFamily[7] = 2130969221;
            FontFamily = fontFamily;
            int[] fontFamilyFont = new int[10];
            fontFamilyFont[0] = 16844082;
            fontFamilyFont[1] = 16844083;
            fontFamilyFont[2] = 16844095;
            fontFamilyFont[3] = 16844143;
            fontFamilyFont[4] = 16844144;
            fontFamilyFont[5] = 2130969212;
            fontFamilyFont[6] = 2130969222;
            fontFamilyFont[7] = 2130969223;
            fontFamilyFont[8] = 2130969224;
            fontFamilyFont[9] = 2130970261;
            FontFamilyFont = fontFamilyFont;
            // Ascending values, so slot order here differs from the alphabetical order of the
            // GradientColor_* index fields.
            int[] gradientColor = new int[12];
            gradientColor[0] = 16843165;
            gradientColor[1] = 16843166;
            gradientColor[2] = 16843169;
            gradientColor[3] = 16843170;
            gradientColor[4] = 16843171;
            gradientColor[5] = 16843172;
            gradientColor[6] = 16843265;
            gradientColor[7] = 16843275;
            gradientColor[8] = 16844048;
            gradientColor[9] = 16844049;
            gradientColor[10] = 16844050;
            gradientColor[11] = 16844051;
            GradientColor = gradientColor;
            int[] gradientColorItem = new int[2];
            gradientColorItem[0] = 16843173;
            gradientColorItem[1] = 16844052;
            GradientColorItem = gradientColorItem;
        }

        private styleable() {
        }
    }

    /**
     * A single id; like the others it is only a name for a number.
     */
    public static final class xml {
        public static int upload_file_paths = 2132213765;

        private xml() {
        }
    }
}
