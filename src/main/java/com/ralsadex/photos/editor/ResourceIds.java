/*
 * Maps symbolic names to the integer handles that Android resource lookups take, grouped by
 * resource kind into one nested holder class per kind: animations, attributes, colors, dimensions,
 * drawables, view ids, layouts, menus, strings, styles and styleables. Nothing here runs logic;
 * callers read a field such as `ResourceIds.layout.fragment_text` and pass the int to a framework
 * call that resolves the real resource. The styleable group ties the other groups together: its
 * int arrays repeat values from `attr`, and its index fields give the position of each attribute
 * inside those arrays. Every field is `static` but not `final`, so none of them is a compile-time
 * constant expression.
 */
package com.ralsadex.photos.editor;

/**
 * Outer holder only; it declares no fields of its own, so every lookup goes through one of the
 * nested classes, which keeps equal names in different kinds apart (for example
 * `id.bar_crop_rotate` and `layout.bar_crop_rotate` hold different values).
 */
public final class ResourceIds {

    /**
     * Private and empty so the holder can't be instantiated; all access is static.
     */
    private ResourceIds() {}

    /**
     * Animation handles; the int is a key for loading an animation resource, not a duration or any
     * other animation parameter.
     */
    public static final class anim {
        public static int anim_bottom_in = 2130771980;
        public static int anim_bottom_out = 2130771981;
        /**
         * Listed between `anim_bottom_out` and `push_bottom_in` because entries follow name order;
         * its value is not derived from its neighbours, so code must not compute one handle from
         * another by adding an offset.
         */
        public static int no_change_default = 2130772018;
        public static int push_bottom_in = 2130772019;
        public static int push_bottom_out = 2130772020;

        private anim() {}
    }

    /**
     * Attribute handles; several of these values reappear inside the `styleable` arrays, and those
     * copies must stay equal to the fields here for attribute lookups to line up.
     */
    public static final class attr {
        /**
         * Same value as the single entry of `styleable.BiDirectionalSeekBar`, which
         * `styleable.BiDirectionalSeekBar_BiDirectionalSeekBar_orientation` reads at index 0.
         */
        public static int BiDirectionalSeekBar_orientation = 2130968576;
        /**
         * This and `CustomSeekBar_style` fill `styleable.CustomSeekBar` in this order:
         * orientation, 2130968578, sits at index 0 and style, 2130968579, at index 1, matching the
         * two `CustomSeekBar_*` index fields in `styleable`.
         */
        public static int CustomSeekBar_orientation = 2130968578;
        public static int CustomSeekBar_style = 2130968579;
        /**
         * Single entry of `styleable.HVSeekBar`, read through index 0.
         */
        public static int HVSeekBar_orientation = 2130968580;
        /**
         * The three `clearBtn*` values, 2130968860 to 2130968862, fill
         * `styleable.ExtendedEditText` at indices 0, 1 and 2 in the order listed here.
         */
        public static int clearBtn = 2130968860;
        public static int clearBtnBound = 2130968861;
        public static int clearBtnPadding = 2130968862;
        /**
         * Although it sits apart from the `icon*` names, this value leads the `styleable.IconView`
         * array at index 0, because that array lists its values in ascending order and 2130968965
         * is the smallest of the thirteen.
         */
        public static int contentDescription = 2130968965;
        /**
         * Single entry of `styleable.TouchRedirectView`, index 0.
         */
        public static int delegate_view = 2130969034;
        public static int iconHorizationalBias = 2130969278;
        public static int iconImageRightMargin = 2130969279;
        public static int iconImageTopMargin = 2130969280;
        /**
         * Worked example of the styleable link: 2130969281 is entry 4 of `styleable.IconView`, and
         * `styleable.IconView_iconImgSrc` is 4, so reading index 4 of that array's results yields
         * this attribute.
         */
        public static int iconImgSrc = 2130969281;
        public static int iconImgTint = 2130969282;
        /**
         * The value after `iconImgTint` (…282) is …284, not …283, so positions in
         * `styleable.IconView` must come from the index fields, never from subtracting handle
         * values.
         */
        public static int iconReverse = 2130969284;
        public static int iconText = 2130969288;
        public static int iconTextColor = 2130969289;
        public static int iconTextPos = 2130969290;
        public static int iconTextSize = 2130969291;
        public static int iconTextTopMargin = 2130969292;
        public static int iconVerticalBias = 2130969295;
        /**
         * Single entry of `styleable.GroupView`, index 0.
         */
        public static int multiClick = 2130969668;

        private attr() {}
    }

    /**
     * Color handles; the int identifies a color resource and is not an ARGB value, so it must be
     * resolved through the framework before drawing.
     */
    public static final class color {
        public static int accent_gallery_dark = 2131099676;
        public static int action_menu_button_editor = 2131099679;
        /**
         * `black` and `white` are handles like the rest; their numbers say nothing about the
         * colors they resolve to.
         */
        public static int black = 2131099722;
        public static int btn_colored_gallery_dark = 2131099747;
        public static int btn_colored_text_gallery_dark = 2131099748;
        public static int compare_text_color_tint = 2131099788;
        public static int default_text_color = 2131099793;
        public static int dialog_btn_color_blue = 2131099837;
        public static int dialog_btn_color_grey = 2131099838;
        public static int dialog_cancel_pressed_grey = 2131099841;
        public static int dialog_confirm_blue = 2131099842;
        public static int dialog_confirm_pressed_blue = 2131099844;
        public static int dialog_negative_textcolor = 2131099845;
        public static int eitor_cancel_grey = 2131099853;
        public static int filtershow_categoryview_text = 2131099883;
        public static int floating_editor_hint_text_color = 2131099884;
        public static int gallery_edit_text_bg_color = 2131099889;
        public static int gallery_edit_text_primary = 2131099890;
        public static int gallery_editor_item_bg_color = 2131099891;
        public static int gallery_text_bubble_bar_bg = 2131099892;
        public static int grey_500 = 2131099909;
        public static int photoedit_filterview_shadow_color = 2131100603;
        public static int really_gray = 2131100621;
        public static int select_text_color = 2131100634;
        public static int text_edit_background = 2131100656;
        public static int unselect_text_color = 2131100695;
        public static int white = 2131100701;

        private color() {}
    }

    /**
     * Dimension handles; each int must be resolved to a size before use, since the number itself
     * is not a pixel or density-independent measure.
     */
    public static final class dimen {
        /**
         * `auto_max_text_size`/`auto_min_text_size` and `max_text_size`/`min_text_size` are four
         * separate entries with four distinct handles, so changing one pair does not change the
         * other.
         */
        public static int auto_max_text_size = 2131165269;
        public static int auto_min_text_size = 2131165270;
        public static int bar_button_margin = 2131165271;
        public static int bar_button_size = 2131165272;
        public static int base_edit_view_border = 2131165273;
        public static int button_padding = 2131165277;
        public static int button_padding_gallery = 2131165278;
        public static int category_bottom_margin = 2131165282;
        public static int category_panel_height = 2131165283;
        public static int category_panel_text_size = 2131165284;
        public static int color_picker_palette_swatch_margin = 2131165286;
        public static int color_picker_palette_swatch_size = 2131165287;
        public static int compare_height = 2131165288;
        public static int compare_width = 2131165289;
        /**
         * The three `crop_*` entries are separate handles; code that needs the minimum side,
         * indicator size and touch tolerance has to resolve each one.
         */
        public static int crop_indicator_size = 2131165298;
        public static int crop_min_side = 2131165299;
        public static int crop_touch_tolerance = 2131165300;
        public static int default_text_size = 2131165303;
        public static int dialog_button_corner_radius = 2131165352;
        public static int dialog_button_height = 2131165353;
        public static int dialog_button_margin = 2131165354;
        public static int dialog_button_textsize = 2131165355;
        public static int dialog_button_width = 2131165356;
        public static int dialog_corner_radius = 2131165357;
        public static int dialog_leftbutton_margin = 2131165358;
        public static int dialog_margin = 2131165359;
        public static int dialog_out_line_offset_Y = 2131165360;
        public static int dialog_out_line_offset_x = 2131165361;
        public static int dialog_title_textsize = 2131165362;
        public static int dialog_width = 2131165363;
        public static int doodle_button_icon_size = 2131165366;
        public static int doodle_pen_button_size = 2131165367;
        public static int edit_clear_btn_margin_end = 2131165378;
        public static int edit_text_margin_start = 2131165379;
        public static int edit_text_padding_bottom = 2131165380;
        public static int edit_text_padding_end = 2131165381;
        public static int edit_text_padding_start = 2131165382;
        public static int edit_text_padding_top = 2131165383;
        public static int filter_adjust_icon_divider = 2131165422;
        public static int filter_adjust_icon_height = 2131165423;
        public static int filter_adjust_icon_width = 2131165424;
        public static int filter_adjust_with_value_icon_size = 2131165425;
        public static int filter_view_space = 2131165426;
        public static int gallery_text_bubble_height = 2131165430;
        public static int gallery_text_bubble_margin = 2131165431;
        public static int gallery_text_bubble_width = 2131165432;
        public static int gallery_text_panel_height = 2131165433;
        public static int geometry_ratio_margin_horizon = 2131165437;
        public static int imageshow_bottom_margin = 2131165445;
        public static int line_height_offset_x = 2131165456;
        public static int max_text_size = 2131165885;
        public static int min_text_size = 2131165888;
        /**
         * Names in this class are matched character for character, so lookups must use the
         * spelling exactly as declared.
         */
        public static int overlay_frame_stoke_width = 2131166102;
        public static int photoeditor_original_text_margin = 2131166103;
        public static int photoeditor_original_text_size = 2131166104;
        public static int text_append_out_line_offset_Y = 2131166119;
        public static int text_append_out_line_offset_x = 2131166120;
        public static int text_append_padding = 2131166121;
        public static int text_size_button_small_gallery = 2131166122;

        private dimen() {}
    }

    /**
     * Drawable handles for icons, backgrounds and seek bar parts; each int is only a key for
     * loading the drawable.
     */
    public static final class drawable {
        public static int alertdialog_bg = 2131230983;
        public static int compare_btn_bg_tint = 2131231111;
        public static int dialog_btn_background = 2131231134;
        public static int dialog_btn_bg_nagitive = 2131231135;
        public static int dialog_btn_bg_positive = 2131231136;
        /**
         * `drawable.doodle_pencil` (2131231150) and `string.doodle_pencil` (2132017657) share a
         * name but not a value, so the nested class chosen decides which resource is loaded.
         */
        public static int doodle_pencil = 2131231150;
        public static int gallery_adjust_autocolor = 2131231237;
        public static int gallery_adjust_button_bg = 2131231238;
        public static int gallery_adjust_bw = 2131231239;
        public static int gallery_adjust_contrast = 2131231240;
        public static int gallery_adjust_curves = 2131231241;
        public static int gallery_adjust_curves_handle = 2131231242;
        public static int gallery_adjust_exposure = 2131231243;
        public static int gallery_adjust_highlights = 2131231244;
        public static int gallery_adjust_hue = 2131231245;
        public static int gallery_adjust_saturation = 2131231246;
        public static int gallery_adjust_seekbar_handle = 2131231247;
        public static int gallery_adjust_shadows = 2131231248;
        public static int gallery_background_under = 2131231249;
        public static int gallery_box_delete = 2131231250;
        public static int gallery_box_rotate = 2131231251;
        public static int gallery_box_scale = 2131231252;
        public static int gallery_color_indicator_bg = 2131231254;
        public static int gallery_color_indicator_inner = 2131231255;
        public static int gallery_color_seekbar_bg = 2131231256;
        public static int gallery_color_seekbar_thumb = 2131231257;
        public static int gallery_compare_not_pressed = 2131231258;
        public static int gallery_compare_pressed = 2131231259;
        public static int gallery_doodle_arrow = 2131231260;
        public static int gallery_doodle_circle = 2131231261;
        public static int gallery_doodle_color_picker = 2131231262;
        public static int gallery_doodle_divider_line = 2131231263;
        public static int gallery_doodle_erase = 2131231264;
        public static int gallery_doodle_handwrite = 2131231265;
        public static int gallery_doodle_line = 2131231266;
        public static int gallery_doodle_mosaic = 2131231267;
        /**
         * `gallery_doodle_pen` and `gallery_doodle_pencil` are distinct entries with adjacent but
         * different handles.
         */
        public static int gallery_doodle_pen = 2131231268;
        public static int gallery_doodle_pencil = 2131231269;
        public static int gallery_doodle_revoke = 2131231270;
        public static int gallery_doodle_size = 2131231271;
        public static int gallery_doodle_square = 2131231272;
        public static int gallery_editor_adjust = 2131231273;
        public static int gallery_editor_back_white = 2131231274;
        public static int gallery_editor_btn_borderless = 2131231275;
        public static int gallery_editor_btn_default_shape = 2131231276;
        public static int gallery_editor_cancel = 2131231277;
        public static int gallery_editor_doodle = 2131231278;
        public static int gallery_editor_filters = 2131231279;
        public static int gallery_editor_geometry = 2131231280;
        public static int gallery_editor_redo = 2131231281;
        public static int gallery_editor_reset = 2131231282;
        public static int gallery_editor_save = 2131231283;
        public static int gallery_editor_submit = 2131231284;
        public static int gallery_editor_text = 2131231285;
        public static int gallery_editor_undo = 2131231286;
        public static int gallery_geometry_crop = 2131231287;
        public static int gallery_geometry_mirror = 2131231288;
        public static int gallery_geometry_ratio_bg = 2131231289;
        public static int gallery_geometry_rotate = 2131231290;
        public static int gallery_geometry_rotate_seekbar_handle = 2131231291;
        public static int gallery_preview_bg_masic = 2131231292;
        public static int gallery_preview_transition_shadow = 2131231293;
        /**
         * Only two bubble background entries appear, `gallery_text_bubble_bg_1` and
         * `gallery_text_bubble_bg_empty`; numbered variants cannot be reached by building a name
         * or adding to this value.
         */
        public static int gallery_text_bubble_bg_1 = 2131231295;
        public static int gallery_text_bubble_bg_empty = 2131231296;
        public static int gallery_text_bubbles = 2131231297;
        public static int gallery_text_colour = 2131231298;
        public static int gallery_text_delete = 2131231299;
        public static int gallery_text_editbox_bg = 2131231300;
        public static int gallery_text_editbox_remove = 2131231301;
        public static int gallery_text_handwrite_board_bg = 2131231302;
        public static int gallery_text_handwrite_board_inner_bg = 2131231303;
        public static int gallery_text_signature = 2131231304;
        public static int gallery_text_style = 2131231305;
        public static int gallery_text_style_bold = 2131231306;
        public static int gallery_text_style_shadow = 2131231307;
        public static int icon_text_bold = 2131231720;
        public static int icon_text_box = 2131231721;
        public static int icon_text_no_style = 2131231722;
        public static int icon_text_text = 2131231723;
        public static int icon_text_under = 2131231724;

        private drawable() {}
    }

    /**
     * View id handles used to find views inside the layouts below. Because these fields are not
     * `final`, they can't be used as `case` labels in a `switch`; branching on a view id has to
     * use `if`/`else` comparisons instead.
     */
    public static final class id {
        /**
         * `BELOW_ICON`, `CENTER` and `NONE` are ordinary id handles like the lowercase ones; their
         * upper-case names carry no special handling in this class.
         */
        public static int BELOW_ICON = 2131361793;
        public static int CENTER = 2131361800;
        public static int NONE = 2131361809;
        public static int adjustButton = 2131361896;
        public static int backward = 2131361984;
        public static int bar_button_crop = 2131361988;
        public static int bar_button_mirror = 2131361989;
        public static int bar_button_rotate = 2131361990;
        /**
         * Same name as `layout.bar_crop_rotate` but a different value (2131361991 here, 2131558498
         * there); passing the id where a layout is expected, or the reverse, resolves a different
         * resource or none.
         */
        public static int bar_crop_rotate = 2131361991;
        public static int bottom_tv = 2131362012;
        public static int cancel = 2131362103;
        public static int card_view = 2131362127;
        public static int category_panel_container = 2131362129;
        /**
         * The four `channel_*` ids are consecutive (…140 to …143) only because their names sort
         * together; no code here relies on that spacing and none should.
         */
        public static int channel_blue = 2131362140;
        public static int channel_green = 2131362141;
        public static int channel_red = 2131362142;
        public static int channel_rgb = 2131362143;
        public static int clear = 2131362231;
        public static int color_style = 2131362244;
        public static int container = 2131362279;
        public static int control = 2131362289;
        public static int custom_seekbar = 2131362309;
        public static int default_style = 2131362319;
        public static int dialog_custom_title = 2131362346;
        public static int divider = 2131362357;
        public static int doodleButton = 2131362360;
        public static int doodle_panel_container = 2131362361;
        public static int doodle_style_panel = 2131362362;
        public static int editor_compare = 2131362390;
        public static int editor_reset = 2131362391;
        public static int et_content = 2131362408;
        public static int filterview_auto = 2131362485;
        public static int forward = 2131362510;
        public static int fragment_container = 2131362512;
        public static int fxButton = 2131362519;
        public static int geometryButton = 2131362528;
        public static int horizational = 2131362575;
        /**
         * `image_show` (2131362621) and `imageshow` (2131362630) are different ids, so a lookup
         * finds only the view declared with the exact matching name.
         */
        public static int image_show = 2131362621;
        public static int imageshow = 2131362630;
        public static int imageshow_container = 2131362631;
        public static int img = 2131362632;
        public static int indicator_size = 2131362759;
        /**
         * `ivBold` (…801) and `iv_Bold` (…821) are distinct ids despite the similar names; the
         * underscore changes both the name and the handle.
         */
        public static int ivBold = 2131362801;
        public static int ivShadow = 2131362819;
        public static int iv_Bold = 2131362821;
        public static int iv_line = 2131362867;
        public static int iv_no_style_under = 2131362880;
        public static int iv_size = 2131362898;
        public static int iv_size_seek_handle = 2131362899;
        public static int iv_submit = 2131362904;
        public static int ll_text_panel = 2131362996;
        public static int opacitySeekBar = 2131363192;
        public static int panel_container = 2131363228;
        public static int prove = 2131363295;
        public static int resetHistoryButton = 2131363330;
        /**
         * `reset_compare_container` and `resetHistoryButton` are separate ids; one does not
         * resolve to the other.
         */
        public static int reset_compare_container = 2131363331;
        public static int saveButton = 2131363391;
        public static int scroll_view = 2131363413;
        public static int seek_bar_wrapper = 2131363434;
        public static int seekbar = 2131363435;
        public static int seekbar_panel = 2131363436;
        public static int seekbarvalue = 2131363438;
        public static int select_image_btn = 2131363449;
        public static int size_bar_container = 2131363490;
        public static int tab_box = 2131363590;
        public static int tab_text = 2131363594;
        public static int tab_under = 2131363595;
        public static int text = 2131363614;
        public static int textButton = 2131363616;
        public static int text_color_box = 2131363626;
        public static int text_color_text = 2131363627;
        public static int text_color_under = 2131363628;
        public static int text_panel_container = 2131363633;
        public static int text_title = 2131363637;
        public static int toolbar = 2131363689;
        public static int topParentView = 2131363694;
        public static int top_tv = 2131363699;
        public static int trackview = 2131363703;
        public static int tv_indicator = 2131363898;
        /**
         * `vertical` and `horizational` sit in this id class with ordinary handles; they are
         * unrelated to the numeric index values in `styleable`.
         */
        public static int vertical = 2131364080;
        public static int view_container = 2131364100;

        private id() {}
    }

    /**
     * Layout handles for inflating the activity, fragment and panel views; each int names one
     * layout file.
     */
    public static final class layout {
        public static int activity_photo_editor = 2131558474;
        public static int bar_crop_rotate = 2131558498;
        public static int bottom_control = 2131558500;
        public static int category_track = 2131558505;
        public static int categoryview = 2131558506;
        public static int custom_title_layout = 2131558512;
        public static int edit_text_floating_layout = 2131558587;
        /**
         * Each seek bar layout has a separate `_land` entry with its own handle, so the caller
         * chooses between `editor_seekar` and `editor_seekar_land` (or the color pair) by passing
         * the matching field.
         */
        public static int editor_color_seekar = 2131558588;
        public static int editor_color_seekar_land = 2131558589;
        public static int editor_seekar = 2131558590;
        public static int editor_seekar_land = 2131558591;
        public static int fragment_doodle = 2131558623;
        public static int fragment_filter = 2131558627;
        public static int fragment_fx = 2131558628;
        public static int fragment_geometry = 2131558629;
        public static int fragment_text = 2131558675;
        public static int gallery_adjust_curves_select = 2131558687;
        public static int gallery_adjust_icon_view = 2131558688;
        public static int gallery_geometry_ratio_view = 2131558689;
        public static int gallery_geometry_rotate_panel = 2131558690;
        public static int gallery_icon_view = 2131558691;
        public static int gallery_text_style_panel = 2131558692;

        private layout() {}
    }

    /**
     * Menu handles; the two entries have consecutive values but are loaded independently.
     */
    public static final class menu {
        public static int editor_menu_main = 2131689472;
        public static int editor_menu_undo = 2131689473;

        private menu() {}
    }

    /**
     * String handles; the int is a key for text that is resolved at run time, not the text itself.
     */
    public static final class string {
        /**
         * The ratio lives only in the name: `crop_ratio_16_9` holds 2132017556, which encodes no
         * 16:9 value, so code that needs the numeric ratio must keep it separately from this
         * handle.
         */
        public static int crop_ratio_16_9 = 2132017556;
        public static int crop_ratio_1_1 = 2132017557;
        public static int crop_ratio_2_3 = 2132017558;
        public static int crop_ratio_3_2 = 2132017559;
        public static int crop_ratio_3_4 = 2132017560;
        public static int crop_ratio_4_3 = 2132017561;
        public static int crop_ratio_5_7 = 2132017562;
        public static int crop_ratio_7_5 = 2132017563;
        public static int crop_ratio_9_16 = 2132017564;
        public static int crop_ratio_custom = 2132017565;
        public static int crop_ratio_original = 2132017566;
        /**
         * Only a cancel label and a reset title carry the `dialog_` prefix here; the confirm and
         * delete labels are `text_dialog_confirm` and `text_dialog_delete` further down.
         */
        public static int dialog_cancel = 2132017610;
        public static int dialog_reset_title = 2132017636;
        public static int doodle_arrow = 2132017650;
        public static int doodle_brush = 2132017651;
        public static int doodle_circle = 2132017652;
        public static int doodle_erase = 2132017653;
        public static int doodle_handwrite = 2132017654;
        public static int doodle_line = 2132017655;
        public static int doodle_mosaic = 2132017656;
        public static int doodle_pencil = 2132017657;
        public static int doodle_rect = 2132017658;
        public static int doodle_size = 2132017659;
        public static int editor_adjust = 2132017668;
        public static int editor_box = 2132017669;
        public static int editor_btn_save = 2132017670;
        public static int editor_color = 2132017671;
        public static int editor_color_slider = 2132017672;
        public static int editor_doodle = 2132017673;
        public static int editor_exit = 2132017674;
        public static int editor_filters = 2132017675;
        public static int editor_geometry = 2132017676;
        public static int editor_history_back = 2132017677;
        public static int editor_history_redo = 2132017678;
        public static int editor_history_reset = 2132017679;
        public static int editor_history_revoke = 2132017680;
        public static int editor_insufficient_storage_space = 2132017681;
        public static int editor_load_failed = 2132017682;
        public static int editor_not_support_resize_window = 2132017683;
        public static int editor_save_and_exit = 2132017684;
        public static int editor_save_before_exit = 2132017685;
        public static int editor_save_failed = 2132017686;
        public static int editor_saving = 2132017687;
        public static int editor_text = 2132017688;
        public static int editor_title = 2132017689;
        public static int editor_under = 2132017690;
        public static int editor_unsaved = 2132017691;
        public static int filter_bwfilter = 2132017801;
        public static int filter_classic = 2132017802;
        public static int filter_contrast = 2132017803;
        public static int filter_cool = 2132017804;
        public static int filter_crayon = 2132017805;
        public static int filter_curves = 2132017806;
        public static int filter_curves_channel_blue = 2132017807;
        public static int filter_curves_channel_green = 2132017808;
        public static int filter_curves_channel_red = 2132017809;
        public static int filter_curves_channel_rgb = 2132017810;
        public static int filter_exposure = 2132017811;
        public static int filter_faded = 2132017812;
        public static int filter_film = 2132017813;
        public static int filter_gouache = 2132017814;
        public static int filter_highlight = 2132017815;
        public static int filter_hue = 2132017816;
        public static int filter_iridescent = 2132017817;
        public static int filter_modern = 2132017818;
        public static int filter_mono = 2132017819;
        public static int filter_mosaic = 2132017820;
        public static int filter_none = 2132017821;
        public static int filter_pointillism = 2132017822;
        public static int filter_pop = 2132017823;
        public static int filter_retro = 2132017824;
        public static int filter_romance = 2132017825;
        public static int filter_saturation = 2132017826;
        public static int filter_shadow = 2132017827;
        public static int filter_sketch = 2132017828;
        public static int filter_vivid = 2132017829;
        public static int filter_warm = 2132017830;
        public static int filter_wbalance = 2132017831;
        public static int geometry_crop = 2132017890;
        public static int geometry_mirror = 2132017891;
        public static int geometry_pictures_too_small = 2132017892;
        public static int geometry_rotate = 2132017893;
        /**
         * The four `rotate_degree*` entries are separate strings with consecutive handles; picking
         * the negative or positive bar text means choosing the field, not adjusting a value.
         */
        public static int rotate_degree = 2132019070;
        public static int rotate_degree_bar = 2132019071;
        public static int rotate_degree_bar_negative = 2132019072;
        public static int rotate_degree_bar_positive = 2132019073;
        /**
         * Entries follow name order, not counting order: five (…256), four (…257), one (…258), six
         * (…259), three (…260), two (…261). Mapping a bubble number to its string as base plus
         * offset would give wrong text, for example one plus 1 yields six; an explicit table of
         * fields is needed.
         */
        public static int talkback_button_bubble_five = 2132019256;
        public static int talkback_button_bubble_four = 2132019257;
        public static int talkback_button_bubble_one = 2132019258;
        public static int talkback_button_bubble_six = 2132019259;
        public static int talkback_button_bubble_three = 2132019260;
        public static int talkback_button_bubble_two = 2132019261;
        public static int text_bubble = 2132019269;
        public static int text_compare = 2132019270;
        public static int text_dialog_confirm = 2132019271;
        public static int text_dialog_delete = 2132019272;
        /**
         * Its own handle, so the input-limit message can be changed without touching
         * `text_input_default` or the other text strings.
         */
        public static int text_dialog_input_exceeded_limit = 2132019273;
        public static int text_input_default = 2132019274;
        public static int text_no_style = 2132019275;
        public static int text_signature = 2132019276;
        public static int text_style = 2132019277;
        public static int text_style_bold = 2132019278;
        public static int text_style_opacity = 2132019279;
        public static int text_style_shadow = 2132019280;

        private string() {}
    }

    /**
     * Style and theme handles; each int names a style resource for themes, dialogs and button
     * appearances.
     */
    public static final class style {
        public static int NoTitleDialogTheme = 2132083089;
        public static int RtlOverlay_DialogWindowTitle_Gallery_AlertDialogTitle = 2132083146;
        public static int TextAppearance_Gallery_Button = 2132083296;
        /**
         * `Theme_Gallery_Editor` and `Theme_Gallery_Editor_Dialog_Alert` are separate handles, so
         * applying one does not apply the other.
         */
        public static int Theme_Gallery_Editor = 2132083381;
        public static int Theme_Gallery_Editor_Dialog_Alert = 2132083382;
        public static int Widget_Gallery_Button = 2132083681;
        public static int Widget_Material_Gallery_NegativeButton = 2132083682;
        public static int Widget_Material_Gallery_PositiveButton = 2132083683;
        public static int view_component_bottom_animation = 2132083995;

        private style() {}
    }

    /**
     * Holds two kinds of field that must stay in step: int arrays whose entries repeat values from
     * `attr`, and int index fields giving each attribute's position inside one of those arrays. An
     * array of attribute handles paired with positions is the shape
     * `Context.obtainStyledAttributes` takes and returns as a `TypedArray`, where each index field
     * selects one result.
     */
    public static final class styleable {
        /**
         * Index fields count from 0 within their own array, so several fields here equal 0 while
         * pointing at different attributes; the prefix before the attribute name says which array
         * the index belongs to.
         */
        public static int BiDirectionalSeekBar_BiDirectionalSeekBar_orientation = 0;
        public static int CustomSeekBar_CustomSeekBar_orientation = 0;
        /**
         * Index 1 of `CustomSeekBar`, whose second entry 2130968579 equals
         * `attr.CustomSeekBar_style`; reordering that array without updating this index would make
         * lookups return the orientation value instead.
         */
        public static int CustomSeekBar_CustomSeekBar_style = 1;
        /**
         * Indices 0, 1 and 2 of `ExtendedEditText` map to `attr.clearBtn`, `attr.clearBtnBound`
         * and `attr.clearBtnPadding`; any entry added to the array needs a new index field here.
         */
        public static int ExtendedEditText_clearBtn = 0;
        public static int ExtendedEditText_clearBtnBound = 1;
        public static int ExtendedEditText_clearBtnPadding = 2;
        public static int GroupView_multiClick = 0;
        public static int HVSeekBar_HVSeekBar_orientation = 0;
        /**
         * The thirteen `IconView_*` indices run from 0 to 12 without gaps, one per entry of the
         * `IconView` array; index 9, for example, reads entry 2130969290, which is
         * `attr.iconTextPos`.
         */
        public static int IconView_contentDescription = 0;
        public static int IconView_iconHorizationalBias = 1;
        public static int IconView_iconImageRightMargin = 2;
        public static int IconView_iconImageTopMargin = 3;
        public static int IconView_iconImgSrc = 4;
        public static int IconView_iconImgTint = 5;
        public static int IconView_iconReverse = 6;
        public static int IconView_iconText = 7;
        public static int IconView_iconTextColor = 8;
        public static int IconView_iconTextPos = 9;
        public static int IconView_iconTextSize = 10;
        public static int IconView_iconTextTopMargin = 11;
        /**
         * Highest `IconView` index, 12, points at the last array entry, 2130969295
         * (`attr.iconVerticalBias`); a larger index would fall outside the thirteen-entry array
         * and the result read would throw.
         */
        public static int IconView_iconVerticalBias = 12;
        /**
         * Index 0 of the one-entry `TouchRedirectView` array.
         */
        public static int TouchRedirectView_delegate_view = 0;
        /**
         * Each array here lists its attribute handles in ascending order, and each index field
         * above is the position of its attribute in that order. Arrays with one entry, such as
         * this one, are read only through index 0.
         */
        public static int[] BiDirectionalSeekBar = { 2130968576 };
        /**
         * Two entries, read through `CustomSeekBar_CustomSeekBar_orientation` (0) and
         * `CustomSeekBar_CustomSeekBar_style` (1).
         */
        public static int[] CustomSeekBar = { 2130968578, 2130968579 };
        /**
         * Three consecutive handles copied from the `attr.clearBtn*` fields; a change to any of
         * those values has to be repeated here, since the array does not refer to the fields.
         */
        public static int[] ExtendedEditText = { 2130968860, 2130968861, 2130968862 };
        public static int[] GroupView = { 2130969668 };
        public static int[] HVSeekBar = { 2130968580 };
        /**
         * Largest array in this class, thirteen handles copied from `attr`, starting with
         * `contentDescription` and ending with `iconVerticalBias`; the listed order fixes every
         * `IconView_*` index above.
         */
        public static int[] IconView = {
            2130968965, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969295
        };
        /**
         * One entry, the value of `attr.delegate_view`, read through
         * `TouchRedirectView_delegate_view` (0).
         */
        public static int[] TouchRedirectView = { 2130969034 };

        /**
         * Private and empty so this holder, like the others, is used only through its static
         * fields.
         */
        private styleable() {}
    }
}
