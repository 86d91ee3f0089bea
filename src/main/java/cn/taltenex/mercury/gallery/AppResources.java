/*
 * Holds integer identifiers, grouped into nested holder classes by category: attributes, colors,
 * dimensions, drawables, view ids, layouts, menus, mipmaps, plurals, strings, styles, styleables
 * and xml. Nothing is computed here; callers read the fields by qualified name, such as
 * AppResources.string.gallery. The one place where entries depend on each other is styleable. Its
 * ViewpagerImageView array lists the attr values in a fixed order, and its ViewpagerImageView_*
 * constants are positions into that array. The array, the index constants and the attr fields must
 * therefore change together.
 */
package cn.taltenex.mercury.gallery;

/**
 * Declared final with a private constructor, so it is only a namespace for its nested classes and
 * has no instance state. The fields below are static but not final. Java therefore does not inline
 * them into other classes as compile-time constants: readers get whatever value the field holds at
 * run time, and the fields cannot be used as switch case labels. Because they are public, any code
 * can reassign them, and every reader sees that one shared value.
 */
public final class AppResources {
    /**
     * Private, so no instance of the outer holder can be created; every member is reached
     * statically.
     */
    private AppResources(){}

    /**
     * Attribute identifiers. Each value here appears in styleable.ViewpagerImageView, in the same
     * order as these fields, so the attribute a styleable index points to can be found by matching
     * values. For example, index 0 holds 2130968584, which equals accessibility_selected_pic_src.
     */
    public static final class attr {
        /**
         * Private constructor, the same as in every nested group, so each group is used only
         * through its static fields.
         */
        private attr(){}
        /**
         * This value is the first entry of styleable.ViewpagerImageView, so
         * ViewpagerImageView_accessibility_selected_pic_src is 0.
         */
        public static int accessibility_selected_pic_src=2130968584;
        /**
         * Second array entry, so its styleable index is 1.
         */
        public static int bottom_pic_src=2130968758;
        /**
         * Third array entry, matching styleable index 2. After this entry the values jump to
         * 2130969358 and are not contiguous with the first three.
         */
        public static int inner_frame_src=2130969319;
        /**
         * From this field through item_video_src, the values rise by exactly one per line, from
         * 2130969358 to 2130969388, which is 31 fields. This run fills array positions 3 through
         * 33, so any value can be found as 2130969358 plus its index minus 3. For example, index
         * 26 gives 2130969358 + 23 = 2130969381, which is item_sync_src.
         */
        public static int item_album_amount_margin_bottom=2130969358;
        public static int item_album_amount_margin_start=2130969359;
        public static int item_album_amount_text_color=2130969360;
        public static int item_album_amount_text_size=2130969361;
        public static int item_album_name_margin_bottom=2130969362;
        public static int item_album_name_margin_start=2130969363;
        public static int item_album_name_text_color=2130969364;
        public static int item_album_name_text_size=2130969365;
        public static int item_album_new_bottom=2130969366;
        public static int item_album_new_start=2130969367;
        public static int item_duration_margin_bottom=2130969368;
        public static int item_duration_margin_start=2130969369;
        public static int item_duration_text_color=2130969370;
        public static int item_duration_text_size=2130969371;
        public static int item_favorite_margin_start=2130969372;
        public static int item_favorite_margin_top=2130969373;
        public static int item_favorite_src=2130969374;
        public static int item_mask_src=2130969375;
        public static int item_selected_margin_end=2130969376;
        public static int item_selected_margin_top=2130969377;
        public static int item_selected_src=2130969378;
        public static int item_sync_margin_bottom=2130969379;
        public static int item_sync_margin_end=2130969380;
        /**
         * 2130969381, which is styleable position 26. That matches
         * ViewpagerImageView_item_sync_src and the worked example above.
         */
        public static int item_sync_src=2130969381;
        public static int item_type_margin_bottom=2130969382;
        public static int item_type_margin_start=2130969383;
        public static int item_type_src=2130969384;
        public static int item_un_selected_src=2130969385;
        public static int item_video_margin_bottom=2130969386;
        public static int item_video_margin_start=2130969387;
        /**
         * Last attr field and the last array entry, at styleable index 33. The array has 34
         * entries: the 3 fields before the consecutive run plus the 31 in it.
         */
        public static int item_video_src=2130969388;
    }
    /**
     * Color identifiers. Names like black_22 and white_60 are separate fields with their own
     * values, not variants derived from black or white at run time.
     */
    public static final class color {
        private color(){}
        /**
         * The field names carry no value themselves. Code that needs the actual color must resolve
         * this identifier through whatever lookup it is passed to.
         */
        public static int activity_background_color=2131099680;
        public static int black=2131099722;
        public static int black_22=2131099724;
        public static int black_60=2131099726;
        public static int black_bg=2131099728;
        public static int can_not_click_grey=2131099754;
        public static int chat_log_card_desc=2131099760;
        public static int chat_log_card_title=2131099761;
        public static int cyan=2131099789;
        public static int dark_blue=2131099790;
        public static int default_text_color=2131099793;
        public static int default_text_light_color=2131099794;
        public static int dialog_btn_color_blue=2131099837;
        public static int dialog_btn_color_grey=2131099838;
        public static int dialog_cancel_disabled_grey=2131099839;
        public static int dialog_cancel_grey=2131099840;
        public static int dialog_cancel_pressed_grey=2131099841;
        public static int dialog_confirm_blue=2131099842;
        public static int dialog_confirm_disabled_blue=2131099843;
        public static int dialog_confirm_pressed_blue=2131099844;
        /**
         * The name is used as it stands. Like every other field here, it holds only an identifier,
         * not the color value itself.
         */
        public static int ff696A6C=2131099880;
        public static int gallery_btn_color=2131099887;
        public static int gallery_cancel_favorite_btn_color=2131099888;
        public static int gallery_title_pressed=2131099893;
        public static int gallery_title_unpressed=2131099894;
        public static int item_black_bg=2131099913;
        public static int menu_item_color=2131100523;
        public static int white=2131100701;
        public static int white_30=2131100702;
        public static int white_60=2131100703;
    }
    /**
     * Dimension identifiers. Callers receive an int id here, not a size in pixels.
     */
    public static final class dimen {
        private dimen(){}
        /**
         * Neighboring entries are not consecutive; each value stands alone, and none is computed
         * from another.
         */
        public static int actionbar_title_size=2131165265;
        public static int bottom_actionbar_height=2131165274;
        public static int gallery_album_need_padding=2131165427;
        public static int gallery_margin_horizontal=2131165428;
        public static int gallery_picture_corner=2131165429;
        public static int gallery_title_text_size_another=2131165434;
        public static int gallery_title_text_size_selected=2131165435;
        public static int main_tab_normal_text_size=2131165845;
        public static int main_tab_selected_text_size=2131165846;
        public static int preview_bottom_bar_padding_bottom=2131166113;
        public static int sync_thumbnail_progress_height=2131166118;
        public static int toolbar_start_end_padding=2131166124;
        public static int viewpager_album_grid_item_padding=2131166155;
        public static int viewpager_photo_grid_item_padding=2131166156;
    }
    /**
     * Drawable identifiers. Several names also occur in other groups with different values, so the
     * enclosing class must always be part of the reference. For example, drawable.wm_ic is
     * 2131232099 and id.wm_ic is 2131364158; drawable.ic_album_back is 2131231335 and
     * mipmap.ic_album_back is 2131755127.
     */
    public static final class drawable {
        private drawable(){}
        public static int abnormal_no_glasses=2131230978;
        /**
         * Shares its name with string.abnormal_no_picture (2132017182). The two are unrelated
         * values, and swapping the class qualifier would silently pick the wrong entry.
         */
        public static int abnormal_no_picture=2131230979;
        public static int abnormal_no_video=2131230980;
        public static int conan_watermark_landscape_bg=2131231112;
        public static int conan_watermark_landscape_mix=2131231113;
        public static int conan_watermark_landscape_mix_bg=2131231114;
        public static int conan_watermark_portrait_bg=2131231115;
        public static int conan_watermark_v3=2131231116;
        public static int conan_watermark_x3pro=2131231117;
        public static int custom_seekbar_progress=2131231123;
        public static int custom_seekbar_thumb=2131231124;
        public static int dialog_btn_background=2131231134;
        public static int dialog_connect_succeed=2131231137;
        public static int dialog_connecting=2131231138;
        public static int dialog_defeat=2131231139;
        public static int dialog_frame=2131231140;
        public static int dialog_neg_btn_background=2131231141;
        public static int dialog_seekbar_progress=2131231145;
        public static int dialog_seekbar_thumb=2131231146;
        public static int dialog_succeed=2131231148;
        public static int gallery_btn_borderless=2131231253;
        public static int gallery_tab_background=2131231294;
        /**
         * Same name as mipmap.ic_album_back, but a different value, so the two are not
         * interchangeable.
         */
        public static int ic_album_back=2131231335;
        public static int ic_album_item_add_to=2131231336;
        public static int ic_album_item_rename=2131231337;
        /**
         * The trailing underscore makes this a separate field from any name without it, in the
         * same way ic_next and ic_next_ below are two fields with different values.
         */
        public static int ic_arrow_=2131231341;
        public static int ic_dialog_notice=2131231413;
        public static int ic_exit_transfer_logo=2131231423;
        public static int ic_exit_transfer_popup=2131231424;
        public static int ic_image_hc_off=2131231462;
        public static int ic_image_hc_on=2131231463;
        public static int ic_media_item_delete=2131231493;
        public static int ic_media_item_edit=2131231494;
        public static int ic_media_item_favorite=2131231495;
        public static int ic_media_item_favorite_blue=2131231496;
        public static int ic_media_item_move=2131231497;
        public static int ic_media_item_preview_back=2131231498;
        public static int ic_media_item_save=2131231499;
        public static int ic_media_item_share=2131231500;
        public static int ic_media_item_sync=2131231501;
        /**
         * ic_next (2131231515) and ic_next_ (2131231516) differ only by the underscore. Picking
         * the wrong one compiles without error but refers to a different entry.
         */
        public static int ic_next=2131231515;
        public static int ic_next_=2131231516;
        public static int ic_op_cancel_favorite=2131231561;
        public static int ic_op_delete=2131231562;
        public static int ic_op_edit=2131231563;
        public static int ic_op_favorite=2131231564;
        public static int ic_op_save=2131231565;
        public static int ic_op_share=2131231566;
        public static int ic_selected_back=2131231610;
        public static int ic_synchronized=2131231629;
        public static int ic_synchronizing=2131231630;
        public static int ic_toast_failed=2131231637;
        public static int ic_toast_success=2131231639;
        public static int ic_type_favorite=2131231647;
        public static int ic_type_select=2131231648;
        public static int ic_type_sync=2131231649;
        public static int ic_type_unselect=2131231650;
        public static int ic_type_video=2131231651;
        public static int ic_video_pause=2131231667;
        public static int ic_video_play=2131231668;
        public static int ic_video_play_glasses=2131231669;
        public static int ic_video_process_test=2131231670;
        public static int ic_video_voice_off=2131231671;
        public static int ic_video_voice_on=2131231672;
        public static int image_permission_request=2131231729;
        public static int menu_divider_line=2131231780;
        public static int picture_new_album=2131231838;
        public static int selector_dialog_button_bg_negative_single=2131231857;
        public static int selector_switch_thumb=2131231872;
        public static int selector_switch_track=2131231873;
        public static int shape_badge=2131231889;
        public static int shape_black_rounded_16=2131231901;
        public static int shape_dialog_bg_rounded_16=2131231925;
        public static int shape_process=2131231987;
        public static int shape_white_rounded=2131232044;
        public static int watermark_v3=2131232095;
        public static int watermark_x2=2131232096;
        public static int watermark_x3=2131232097;
        public static int wifi_connect_dialog_title_icon=2131232098;
        /**
         * Same name as id.wm_ic. Here it holds 2131232099, the id group's is 2131364158, and an
         * unqualified reference would be ambiguous.
         */
        public static int wm_ic=2131232099;
        public static int wm_logo_v3=2131232100;
        public static int wm_logo_x3=2131232101;
        public static int wm_logo_x3_pro=2131232102;
        public static int wm_slogan=2131232103;
    }
    /**
     * View identifiers. Several names match entries in other groups, such as dialog_confirm in
     * layout and wm_ic in drawable, but the values differ, so the group qualifier decides which
     * one is meant.
     */
    public static final class id {
        private id(){}
        public static int action_bar_back=2131361863;
        public static int action_bar_right=2131361865;
        public static int album_delete_group=2131361931;
        public static int album_rename_group=2131361932;
        public static int algo_cl=2131361934;
        public static int ap_cl=2131361951;
        public static int begin_sync_btn=2131361995;
        public static int blank=2131362003;
        public static int btn_cancel=2131362042;
        /**
         * btn_confirm, confirm, dialog_confirm, sync_dialog_confirm and similar are each distinct
         * values. None is an alias of another.
         */
        public static int btn_confirm=2131362048;
        public static int btn_got_it=2131362056;
        public static int btn_single_cancel=2131362076;
        public static int cancel=2131362103;
        public static int confirm=2131362254;
        public static int coordinator=2131362292;
        public static int delete_dialog_cancel=2131362324;
        public static int delete_dialog_content=2131362325;
        public static int delete_dialog_title=2131362326;
        public static int delete_from_album=2131362327;
        public static int delete_from_soft=2131362328;
        /**
         * 2131362345, distinct from layout.dialog_confirm (2131558532). The same name stands for
         * two separate identifiers depending on the enclosing class.
         */
        public static int dialog_confirm=2131362345;
        public static int dialog_tip=2131362347;
        public static int fragment_viewpager_recyclerview=2131362515;
        public static int gallery_album_add=2131362522;
        public static int gallery_all_select=2131362523;
        public static int gallery_create_album=2131362524;
        public static int gallery_edit_album=2131362525;
        public static int gallery_select=2131362526;
        public static int gallery_settings=2131362527;
        public static int ib_enter=2131362584;
        public static int image_view=2131362623;
        public static int include_check_ap=2131362680;
        public static int include_check_location=2131362681;
        public static int include_check_wifi=2131362683;
        public static int include_process=2131362728;
        public static int indicator=2131362758;
        public static int input_dialog_cancel=2131362763;
        public static int input_dialog_confirm=2131362764;
        public static int input_dialog_edittext=2131362765;
        public static int input_dialog_title=2131362766;
        public static int item=2131362781;
        public static int iv_icon=2131362858;
        public static int line_gap_v=2131362954;
        public static int ll_single_cancel=2131362991;
        public static int logo=2131363016;
        public static int media_item_view_action=2131363062;
        public static int media_item_view_action_delete_group=2131363063;
        public static int media_item_view_action_edit_group=2131363064;
        public static int media_item_view_action_favorite_group=2131363065;
        public static int media_item_view_action_save_group=2131363066;
        public static int media_item_view_action_share_group=2131363067;
        public static int media_item_view_pager=2131363068;
        public static int move_picture_back=2131363095;
        public static int move_picture_recyclerView=2131363096;
        public static int move_picture_text=2131363097;
        public static int now_show_picture=2131363176;
        public static int preview_action_bar=2131363271;
        public static int preview_action_bar_title_down=2131363272;
        public static int preview_action_bar_title_up=2131363273;
        public static int process_tip=2131363276;
        public static int progress_dialog_cancel=2131363282;
        public static int progress_dialog_seekbar=2131363283;
        public static int progress_dialog_textview=2131363284;
        public static int progress_dialog_title=2131363285;
        public static int prompt_dialog2_img=2131363289;
        public static int prompt_dialog2_text1=2131363290;
        public static int prompt_dialog2_text2=2131363291;
        public static int prompt_dialog_img=2131363292;
        public static int prompt_dialog_text=2131363293;
        public static int prompt_dialog_text2=2131363294;
        public static int root_media_item_view=2131363360;
        public static int sc_algo=2131363401;
        public static int sc_ap=2131363402;
        public static int select_delete_group=2131363444;
        public static int select_favorite_group=2131363446;
        public static int select_move_group=2131363450;
        public static int select_picture_recyclerView=2131363453;
        public static int select_picture_text=2131363454;
        public static int select_save_group=2131363455;
        public static int select_share_group=2131363456;
        public static int select_sync_group=2131363458;
        public static int settings_action_bar_back=2131363468;
        public static int settings_text1=2131363469;
        public static int settings_text2=2131363470;
        public static int settings_text3=2131363471;
        public static int slogon_iv=2131363497;
        public static int switch_auto_save=2131363575;
        public static int switch_remove_location=2131363579;
        public static int switch_watermark=2131363580;
        public static int sync_dialog_confirm=2131363581;
        public static int sync_percent=2131363582;
        public static int sync_progress_mask=2131363583;
        public static int sync_thumbnail_img=2131363584;
        public static int sync_thumbnail_seekbar=2131363585;
        public static int sync_thumbnail_text=2131363586;
        public static int transfer_dialog_cancel=2131363704;
        public static int transfer_dialog_confirm=2131363705;
        public static int transfer_dialog_content=2131363706;
        public static int transfer_dialog_title=2131363707;
        public static int tv_algo_title=2131363804;
        public static int tv_ap_title=2131363806;
        public static int tv_cancel_connect=2131363834;
        public static int tv_subtitle=2131364010;
        public static int tv_title=2131364027;
        public static int tv_transfer_subtitle=2131364036;
        public static int tv_transfer_title=2131364037;
        public static int video_play_pause=2131364084;
        public static int video_seekbar=2131364085;
        public static int video_time_over=2131364086;
        public static int video_time_total=2131364087;
        public static int video_view=2131364088;
        public static int video_voice=2131364089;
        public static int viewpager_abnormal=2131364130;
        public static int viewpager_abnormal_image=2131364131;
        public static int viewpager_abnormal_text=2131364132;
        /**
         * Same name as drawable.wm_ic, with a different value. This is the view id, not the image.
         */
        public static int wm_ic=2131364158;
    }
    /**
     * Layout identifiers, separate from view ids, so a layout and a view may share a name without
     * sharing a value.
     */
    public static final class layout {
        private layout(){}
        public static int activity_media_item_view=2131558462;
        public static int activity_move_media=2131558464;
        public static int activity_select_media=2131558482;
        public static int activity_settings=2131558483;
        /**
         * Same name as id.dialog_confirm, but this one is the layout's identifier.
         */
        public static int dialog_confirm=2131558532;
        public static int dialog_delete_from_album=2131558538;
        public static int dialog_glass_connect=2131558546;
        public static int dialog_input=2131558550;
        public static int dialog_open_transfer_mode2=2131558559;
        public static int dialog_progress=2131558562;
        public static int dialog_prompt=2131558563;
        public static int dialog_prompt2=2131558564;
        public static int dialog_sync_keep=2131558569;
        public static int dialog_transfer_hotspot_tip=2131558575;
        public static int dialog_transfer_mode2=2131558576;
        public static int fragment_viewpager_scale=2131558678;
        public static int include_album_edit_action_bar=2131558698;
        public static int include_internal_action_bar=2131558699;
        public static int include_preview_action_bar=2131558700;
        public static int include_select_action_bar=2131558701;
        public static int include_show_glasses_gallery=2131558702;
        public static int include_sync_progress=2131558703;
        public static int include_sync_thumbnail_progress=2131558704;
        public static int include_video_toolbar=2131558705;
        public static int layout_conan_watermark_lan=2131558781;
        public static int layout_conan_watermark_portrait=2131558782;
        public static int layout_custom_exo_controller=2131558784;
        public static int layout_item_transfer=2131558793;
        public static int layout_process_tip=2131558836;
        public static int now_image_view=2131558932;
        public static int now_video_view=2131558933;
        public static int tab_text_view=2131558959;
    }
    /**
     * A group with a single field. It stays a nested class so that references keep the
     * AppResources.menu qualifier, like every other category.
     */
    public static final class menu {
        private menu(){}
        public static int menu_gallery_right_top=2131689474;
    }
    /**
     * Mipmap identifiers, kept apart from drawable. ic_album_back exists in both groups with
     * different values.
     */
    public static final class mipmap {
        private mipmap(){}
        public static int ic_album_back=2131755127;
        public static int ic_close_tips=2131755157;
        public static int ic_empty_favorite=2131755171;
        public static int ic_empty_image=2131755172;
        public static int ic_empty_video=2131755173;
        public static int ic_import_tip=2131755207;
        public static int ic_item_image_hc_off=2131755210;
        public static int ic_item_image_hc_on=2131755211;
        public static int ic_multi_select=2131755229;
        public static int ic_multi_settings=2131755230;
        public static int ic_transfer_ap=2131755370;
        public static int ic_transfer_location=2131755371;
        public static int ic_transfer_wifi=2131755372;
        public static int icon_album_default=2131755401;
    }
    /**
     * Plural identifiers. These are distinct from the string group: dialog_delete_title here
     * (2131886081) has no counterpart value in string, so a caller must use the group that matches
     * the lookup it performs.
     */
    public static final class plurals {
        private plurals(){}
        /**
         * Neighboring values rise by one through dialog_delete_title, then skip to 2131886085.
         * Identifiers in this group are not assumed to be contiguous.
         */
        public static int dialog_delete_album_title=2131886080;
        public static int dialog_delete_title=2131886081;
        public static int multiselect_selected_album_num=2131886085;
        public static int multiselect_selected_num=2131886086;
        public static int prompt_sync_photos_failed=2131886087;
        public static int prompt_sync_photos_succeed=2131886088;
    }
    /**
     * String identifiers, the largest group. Every name is unique within the group, and some names
     * also appear in drawable, for example abnormal_no_picture.
     */
    public static final class string {
        private string(){}
        /**
         * The name is used as it stands, with its capital letter. Java field names are
         * case-sensitive, so it must be referenced exactly so.
         */
        public static int Album_already_exit=2132017152;
        public static int abnormal_no_favorite=2132017181;
        public static int abnormal_no_picture=2132017182;
        public static int abnormal_no_video=2132017183;
        public static int add_photo_to_album=2132017300;
        public static int add_to=2132017302;
        public static int album_settings=2132017360;
        public static int auto_save=2132017428;
        public static int auto_save_desc=2132017429;
        public static int back=2132017432;
        public static int cancel_favourite_button=2132017483;
        public static int close_hotspot=2132017505;
        public static int common_confirm=2132017508;
        public static int completed=2132017528;
        public static int delete_button=2132017595;
        public static int delete_tip_cant_restore=2132017596;
        public static int dialog_algo_close_des=2132017606;
        public static int dialog_algo_close_notice=2132017607;
        public static int dialog_algo_close_positv=2132017608;
        public static int dialog_algo_close_title=2132017609;
        /**
         * The _1, _2 and _3 suffixes make three separate fields with separate values. Nothing here
         * selects among them; any cycling or choice happens in the calling code.
         */
        public static int dialog_canceling_1=2132017611;
        public static int dialog_canceling_2=2132017612;
        public static int dialog_canceling_3=2132017613;
        public static int dialog_confirm_top_stop_import=2132017614;
        public static int dialog_delete_content_album_photos=2132017615;
        public static int dialog_delete_content_albums=2132017616;
        public static int dialog_delete_content_glasses_photos=2132017617;
        public static int dialog_delete_content_soft_photos=2132017618;
        public static int dialog_delete_in_album_album=2132017619;
        public static int dialog_delete_in_album_soft=2132017620;
        public static int dialog_delete_in_album_title=2132017621;
        public static int dialog_delete_photo=2132017622;
        public static int dialog_delete_placeholder=2132017623;
        public static int dialog_delete_video=2132017624;
        public static int dialog_i_see=2132017625;
        public static int dialog_open_photo_sync_content=2132017627;
        public static int dialog_open_photo_sync_title=2132017628;
        public static int dialog_progress_delete=2132017630;
        public static int dialog_progress_delete_title=2132017631;
        public static int dialog_progress_save=2132017632;
        public static int dialog_progress_save_title=2132017633;
        public static int dialog_progress_sync=2132017634;
        public static int dialog_rename_title=2132017635;
        public static int dialog_stop=2132017637;
        public static int edit_button=2132017667;
        public static int exit_transfer_content=2132017702;
        public static int exit_transfer_mode=2132017703;
        public static int exit_transfer_succeeded=2132017704;
        public static int exit_transfer_title=2132017705;
        public static int exiting_transfer_title=2132017706;
        public static int favourite_button=2132017788;
        public static int gallery=2132017838;
        public static int gallery_all_photos_imported=2132017839;
        public static int gallery_bt_connect_error=2132017840;
        public static int gallery_bt_import_failed_placeholder=2132017841;
        public static int gallery_connect_glasses_failed=2132017842;
        public static int gallery_connecting_glasses=2132017843;
        public static int gallery_connecting_wifi_from_glasses=2132017844;
        public static int gallery_continue=2132017845;
        public static int gallery_dont_leave_app=2132017846;
        public static int gallery_hotspot_transfer_dialog_content=2132017847;
        public static int gallery_hotspot_transfer_dialog_content_1=2132017848;
        public static int gallery_hotspot_transfer_dialog_neg_btn=2132017849;
        public static int gallery_hotspot_transfer_dialog_pos_btn=2132017850;
        public static int gallery_hotspot_transfer_dialog_tip=2132017851;
        public static int gallery_hotspot_transfer_dialog_title=2132017852;
        public static int gallery_image_algo_processing_dialog_content=2132017853;
        public static int gallery_image_algo_processing_dialog_title=2132017854;
        public static int gallery_import_already_stopped_placeholder=2132017855;
        public static int gallery_import_failed_placeholder=2132017856;
        public static int gallery_import_photo_from_glasses=2132017857;
        public static int gallery_importing=2132017858;
        public static int gallery_is_connecting_by_lan=2132017859;
        public static int gallery_is_connecting_by_lan_sub_msg=2132017860;
        public static int gallery_lan_connect_error=2132017861;
        public static int gallery_lan_import_failed_placeholder=2132017862;
        public static int gallery_photo_and_video_import_success=2132017863;
        public static int gallery_preparing=2132017864;
        public static int gallery_processing_image_tip=2132017865;
        public static int gallery_processing_video_tip=2132017866;
        public static int gallery_ready_to_connect=2132017867;
        public static int gallery_ready_to_import=2132017868;
        public static int gallery_retry=2132017869;
        public static int gallery_sharing_hint=2132017870;
        public static int gallery_transfer_error_dialog_content=2132017871;
        public static int gallery_transfer_error_dialog_content_1=2132017872;
        public static int gallery_transfer_error_dialog_content_2=2132017873;
        public static int gallery_transfer_error_dialog_pos_btn=2132017874;
        public static int gallery_transfer_error_dialog_title=2132017875;
        public static int gallery_transfer_lan_error_dialog_content=2132017876;
        public static int gallery_transfer_lan_error_dialog_content_1=2132017877;
        public static int gallery_transfer_lan_error_dialog_pos_btn=2132017878;
        public static int gallery_transfer_lan_error_dialog_title=2132017879;
        public static int gallery_wait_for_processing_image_tip=2132017880;
        public static int gallery_wait_for_processing_video_tip=2132017881;
        public static int gallery_waiting_for_start_after_other_files_import_completed=2132017882;
        public static int gallery_wifi_connect_dialog_content=2132017883;
        public static int gallery_wifi_connect_dialog_content_1=2132017884;
        public static int gallery_wifi_connect_dialog_error_content=2132017885;
        public static int gallery_wifi_connect_dialog_error_content_1=2132017886;
        public static int gallery_wifi_connect_dialog_title=2132017887;
        public static int gallery_wifi_connect_useP2p_content=2132017888;
        public static int gallery_wifi_connect_useP2p_pos_btn=2132017889;
        public static int glass_gallery_abnormal_disconnected=2132017899;
        public static int glass_gallery_abnormal_no_picture=2132017900;
        public static int go_shot_by_glasses=2132017943;
        public static int import_tip_placeholder=2132017975;
        public static int main_tab_glass=2132018081;
        public static int main_tab_soft=2132018082;
        public static int menu_album_add=2132018376;
        public static int menu_cancel_select_all=2132018377;
        public static int menu_edit_album=2132018378;
        public static int menu_multiselect=2132018379;
        public static int menu_new_album=2132018380;
        public static int menu_select_all=2132018381;
        public static int menu_settings=2132018382;
        public static int move_button=2132018438;
        public static int move_photo_to_album=2132018439;
        public static int multiselect_selected_null=2132018503;
        public static int note_wifi_lan_connect_tip=2132018621;
        public static int open_location=2132018833;
        public static int open_transfer_mode_confirm=2132018834;
        public static int open_transfer_mode_content=2132018835;
        public static int open_transfer_mode_content2=2132018836;
        public static int open_transfer_mode_notice=2132018837;
        public static int open_transfer_mode_title=2132018838;
        public static int open_wifi=2132018839;
        public static int photo_settings=2132018899;
        public static int photo_watermark=2132018900;
        public static int photo_watermark_desc=2132018901;
        /**
         * Three more numbered siblings, each with its own value, like the dialog_canceling
         * entries.
         */
        public static int pre_start_sync_1=2132018921;
        public static int pre_start_sync_2=2132018922;
        public static int pre_start_sync_3=2132018923;
        public static int prompt_connect_device_failed=2132018941;
        public static int prompt_connect_device_failed_reason=2132018942;
        public static int prompt_connect_device_succeed=2132018943;
        public static int prompt_connecting_device=2132018944;
        public static int prompt_enter_wifi_settings=2132018945;
        public static int prompt_move_to_album_succeed=2132018946;
        public static int prompt_no_photo_can_favorite=2132018947;
        public static int prompt_no_photo_can_sync=2132018948;
        public static int prompt_save_photos_failed=2132018949;
        public static int prompt_save_photos_failed_reason=2132018950;
        public static int prompt_save_photos_succeed=2132018951;
        public static int prompt_sync_completed=2132018952;
        public static int prompt_synchronized=2132018953;
        public static int prompt_synchronizing=2132018954;
        public static int remove_geographic_location=2132019025;
        public static int remove_geographic_location_desc=2132019026;
        public static int rename_button=2132019029;
        public static int save_album=2132019076;
        public static int save_button=2132019077;
        public static int save_failed=2132019078;
        public static int save_failed_placeholder=2132019079;
        public static int save_limit_tip_placeholder=2132019080;
        public static int save_loading=2132019081;
        public static int save_permission_cancel=2132019082;
        public static int save_permission_content=2132019083;
        public static int save_permission_request_tip=2132019084;
        public static int save_permission_request_title=2132019085;
        public static int save_permission_settings=2132019086;
        public static int save_permission_title=2132019087;
        public static int save_rename=2132019088;
        public static int save_success_placeholder=2132019089;
        public static int saved_to_system_gallery=2132019090;
        public static int select_confirm=2132019101;
        public static int select_photo=2132019103;
        public static int setting_algo_des=2132019106;
        public static int setting_algo_title=2132019107;
        public static int setting_soft_ap=2132019108;
        public static int setting_soft_ap_des=2132019109;
        public static int share_button=2132019142;
        public static int share_limit_tip_placeholder=2132019143;
        public static int share_toast_content=2132019144;
        public static int share_with=2132019145;
        public static int soft_gallery_abnormal_no_picture_please=2132019176;
        public static int start=2132019209;
        public static int sync_button=2132019238;
        public static int sync_to_software_album=2132019239;
        public static int tab_all=2132019248;
        public static int tab_favorites=2132019249;
        public static int tab_gallery=2132019250;
        public static int tab_mix_record=2132019251;
        public static int tab_mix_shot=2132019252;
        public static int tab_photos=2132019253;
        public static int tab_videos=2132019254;
        public static int time_today=2132019286;
        public static int time_yesterday=2132019288;
        public static int tip_import=2132019293;
        public static int toast_cancel_favorite_success=2132019300;
        public static int toast_delete_placeholder=2132019301;
        public static int toast_favorite_success=2132019302;
        public static int toast_image_hc_disabled=2132019303;
        public static int toast_image_hc_enabled=2132019304;
        public static int transfer_cancel=2132019384;
        public static int transfer_connect_fail_subtitle=2132019385;
        public static int transfer_fail_subtitle=2132019386;
        public static int transfer_fail_tip=2132019387;
        public static int transfer_fail_title=2132019388;
        public static int transfer_got_it=2132019390;
        public static int transfer_interrupted_subtitle=2132019391;
        public static int transfer_tip_title=2132019392;
    }
    /**
     * Style identifiers, referenced by the same qualified-name pattern as the other groups.
     */
    public static final class style {
        private style(){}
        public static int AppDropDownListViewStyle=2132082702;
        public static int CustomSeekBar=2132083005;
        public static int OverflowMenuStyle=2132083093;
        public static int ProgressDialogSeekBarStyle=2132083139;
        public static int Switch=2132083226;
        public static int Theme_GalleryActivity=2132083383;
        public static int ToolbarBlackTitle=2132083585;
    }
    /**
     * Styleable data: one int array plus index constants into it. This is the only group whose
     * fields depend on other fields' values.
     */
    public static final class styleable {
        private styleable(){}
        /**
         * Order matters. Position i of this array must be the attr value that the
         * ViewpagerImageView_* constant equal to i names. Reordering, inserting or removing an
         * entry without updating both the index constants and the attr fields breaks that pairing.
         * The array is public and not final, so both the reference and its elements can be changed
         * at run time, and any change is seen by every reader.
         */
        public static int[] ViewpagerImageView={
        2130968584, 2130968758, 2130969319, 2130969358,
        2130969359, 2130969360, 2130969361, 2130969362,
        2130969363, 2130969364, 2130969365, 2130969366,
        2130969367, 2130969368, 2130969369, 2130969370,
        2130969371, 2130969372, 2130969373, 2130969374,
        2130969375, 2130969376, 2130969377, 2130969378,
        2130969379, 2130969380, 2130969381, 2130969382,
        2130969383, 2130969384, 2130969385, 2130969386,
        2130969387, 2130969388
        };

        /**
         * Index constants into ViewpagerImageView, numbered 0 to 33 with no gaps, one per array
         * entry. For example, this constant is 0, and ViewpagerImageView[0] is 2130968584, the
         * same as attr.accessibility_selected_pic_src.
         */
        public static int ViewpagerImageView_accessibility_selected_pic_src=0;
        public static int ViewpagerImageView_bottom_pic_src=1;
        public static int ViewpagerImageView_inner_frame_src=2;
        /**
         * Index 3 is where the consecutive attr run starts: ViewpagerImageView[3] is 2130969358,
         * which is attr.item_album_amount_margin_bottom.
         */
        public static int ViewpagerImageView_item_album_amount_margin_bottom=3;
        public static int ViewpagerImageView_item_album_amount_margin_start=4;
        public static int ViewpagerImageView_item_album_amount_text_color=5;
        public static int ViewpagerImageView_item_album_amount_text_size=6;
        public static int ViewpagerImageView_item_album_name_margin_bottom=7;
        public static int ViewpagerImageView_item_album_name_margin_start=8;
        public static int ViewpagerImageView_item_album_name_text_color=9;
        public static int ViewpagerImageView_item_album_name_text_size=10;
        public static int ViewpagerImageView_item_album_new_bottom=11;
        public static int ViewpagerImageView_item_album_new_start=12;
        public static int ViewpagerImageView_item_duration_margin_bottom=13;
        public static int ViewpagerImageView_item_duration_margin_start=14;
        public static int ViewpagerImageView_item_duration_text_color=15;
        public static int ViewpagerImageView_item_duration_text_size=16;
        public static int ViewpagerImageView_item_favorite_margin_start=17;
        public static int ViewpagerImageView_item_favorite_margin_top=18;
        public static int ViewpagerImageView_item_favorite_src=19;
        public static int ViewpagerImageView_item_mask_src=20;
        public static int ViewpagerImageView_item_selected_margin_end=21;
        public static int ViewpagerImageView_item_selected_margin_top=22;
        public static int ViewpagerImageView_item_selected_src=23;
        public static int ViewpagerImageView_item_sync_margin_bottom=24;
        public static int ViewpagerImageView_item_sync_margin_end=25;
        /**
         * Worked pairing: index 26 selects ViewpagerImageView[26] = 2130969381, which is
         * attr.item_sync_src.
         */
        public static int ViewpagerImageView_item_sync_src=26;
        public static int ViewpagerImageView_item_type_margin_bottom=27;
        public static int ViewpagerImageView_item_type_margin_start=28;
        public static int ViewpagerImageView_item_type_src=29;
        public static int ViewpagerImageView_item_un_selected_src=30;
        public static int ViewpagerImageView_item_video_margin_bottom=31;
        public static int ViewpagerImageView_item_video_margin_start=32;
        /**
         * Highest index, 33, which is the array length of 34 minus one. Any index constant at or
         * above 34 would fall outside the array.
         */
        public static int ViewpagerImageView_item_video_src=33;
    }
    /**
     * Identifiers for xml entries. Its single field follows the same qualified-name pattern.
     */
    public static final class xml {
        private xml(){}
        /**
         * Referenced as AppResources.xml.file_paths. The name is distinct from every field in the
         * other groups.
         */
        public static int file_paths=2132213762;
    }
}
