package com.cyletix.poe;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int item_in = 0x7f01001d;

        private anim() {
        }
    }

    public static final class array {

        public static final int font_size_array = 0x7f030000;

        private array() {
        }
    }

    public static final class attr {

        public static final int activated_drawable = 0x7f040027;

        public static final int normal_drawable = 0x7f04031e;

        private attr() {
        }
    }

    public static final class color {

        public static final int Blue = 0x7f050000;

        public static final int Other = 0x7f050001;

        public static final int about_divide = 0x7f05001b;

        public static final int about_item_bg_click = 0x7f05001c;

        public static final int about_item_bg_normal = 0x7f05001d;

        public static final int about_item_bg_normal_red = 0x7f05001e;

        public static final int about_item_bg_white = 0x7f05001f;

        public static final int about_item_title = 0x7f050020;

        public static final int about_item_title2 = 0x7f050021;

        public static final int about_title_bg = 0x7f050022;

        public static final int about_title_version = 0x7f050023;

        public static final int about_update_title = 0x7f050024;

        public static final int backColor = 0x7f050029;

        public static final int background_light = 0x7f05002c;

        public static final int background_tab_pressed = 0x7f05002f;

        public static final int background_window = 0x7f050030;

        public static final int bgColor = 0x7f050031;

        public static final int bg_title_bar_color = 0x7f050032;

        public static final int black = 0x7f050033;

        public static final int blue = 0x7f050034;

        public static final int bodyBg = 0x7f050035;

        public static final int body_bottom_bg = 0x7f050036;

        public static final int body_top_bg = 0x7f050037;

        public static final int bottomtab_normal = 0x7f050038;

        public static final int bottomtab_press = 0x7f050039;

        public static final int bright_foreground_dark = 0x7f05003a;

        public static final int bright_foreground_dark_disabled = 0x7f05003b;

        public static final int bright_foreground_dark_inverse = 0x7f05003c;

        public static final int bright_foreground_light = 0x7f050041;

        public static final int bright_foreground_light_disabled = 0x7f050042;

        public static final int bright_foreground_light_inverse = 0x7f050043;

        public static final int brown = 0x7f050046;

        public static final int bus_line_normal = 0x7f050047;

        public static final int bus_line_selected = 0x7f050048;

        public static final int bus_result_list_child = 0x7f050049;

        public static final int bus_result_list_group = 0x7f05004a;

        public static final int button_bg_color_selector = 0x7f05004b;

        public static final int calcmode_text_color_not_selected = 0x7f050050;

        public static final int calcmode_text_color_selected = 0x7f050051;

        public static final int cashout_orange = 0x7f050056;

        public static final int cashout_orange_light = 0x7f050057;

        public static final int city_deal_list_divider = 0x7f050059;

        public static final int citydownload_title_bg = 0x7f05005a;

        public static final int citydownload_title_text1 = 0x7f05005b;

        public static final int citydownload_title_text2 = 0x7f05005c;

        public static final int clildview_bg = 0x7f05005d;

        public static final int colorAccent = 0x7f05005e;

        public static final int colorPrimary = 0x7f05005f;

        public static final int colorPrimaryDark = 0x7f050060;

        public static final int color_gold_red = 0x7f050061;

        public static final int color_gray_text = 0x7f050062;

        public static final int color_light_blue = 0x7f050063;

        public static final int color_light_grey = 0x7f050064;

        public static final int color_main_bg = 0x7f050065;

        public static final int color_melon_red = 0x7f050066;

        public static final int color_price_glod = 0x7f050067;

        public static final int contents_text = 0x7f050068;

        public static final int darkblue = 0x7f050069;

        public static final int darkbutton = 0x7f05006a;

        public static final int defaultText = 0x7f05006b;

        public static final int default_circle_indicator_fill_color = 0x7f05006c;

        public static final int default_circle_indicator_stroke_color = 0x7f05006e;

        public static final int default_title_indicator_footer_color = 0x7f050071;

        public static final int default_title_indicator_selected_color = 0x7f050072;

        public static final int default_title_indicator_text_color = 0x7f050073;

        public static final int des = 0x7f050075;

        public static final int detail_menu_bg = 0x7f05009c;

        public static final int devideline = 0x7f05009d;

        public static final int dialog_bg = 0x7f05009e;

        public static final int dialog_title = 0x7f05009f;

        public static final int dim_foreground_dark = 0x7f0500a0;

        public static final int dim_foreground_dark_disabled = 0x7f0500a1;

        public static final int dim_foreground_dark_inverse = 0x7f0500a2;

        public static final int dim_foreground_dark_inverse_disabled = 0x7f0500a3;

        public static final int dim_foreground_light = 0x7f0500a6;

        public static final int dim_foreground_light_disabled = 0x7f0500a7;

        public static final int disable = 0x7f0500aa;

        public static final int dismeasure_infowindow = 0x7f0500ab;

        public static final int dismeasure_line = 0x7f0500ac;

        public static final int divider = 0x7f0500ad;

        public static final int download_bar_bg = 0x7f0500ae;

        public static final int ec_grey_btn_color_disable = 0x7f0500af;

        public static final int ec_grey_btn_color_normal = 0x7f0500b0;

        public static final int ec_grey_btn_color_pressed = 0x7f0500b1;

        public static final int ec_grey_btn_stroke_color_disable = 0x7f0500b2;

        public static final int ec_grey_btn_stroke_color_normal = 0x7f0500b3;

        public static final int ec_grey_btn_stroke_color_pressed = 0x7f0500b4;

        public static final int ec_normal_text_color_disable = 0x7f0500b5;

        public static final int ec_voip_interface_text_color = 0x7f0500b6;

        public static final int ec_voip_talk_bg_color = 0x7f0500b7;

        public static final int encode_view = 0x7f0500b8;

        public static final int formore_des = 0x7f0500bd;

        public static final int formore_title = 0x7f0500be;

        public static final int green = 0x7f0500bf;

        public static final int green_color = 0x7f0500c0;

        public static final int greenyellow = 0x7f0500c1;

        public static final int help_button_view = 0x7f0500c2;

        public static final int help_view = 0x7f0500c3;

        public static final int highlight = 0x7f0500c4;

        public static final int hint = 0x7f0500c7;

        public static final int hint_foreground_dark = 0x7f0500c8;

        public static final int hint_foreground_light = 0x7f0500c9;

        public static final int infowindow_des = 0x7f0500ca;

        public static final int infowindow_title = 0x7f0500cb;

        public static final int input = 0x7f0500cc;

        public static final int item_bg_color = 0x7f0500cd;

        public static final int item_color = 0x7f0500ce;

        public static final int light = 0x7f0500cf;

        public static final int light_gray = 0x7f0500d0;

        public static final int light_green_color = 0x7f0500d1;

        public static final int lightgrey = 0x7f0500d2;

        public static final int line = 0x7f0500d3;

        public static final int line_d3d2d6 = 0x7f0500d4;

        public static final int line_d9d4ce = 0x7f0500d5;

        public static final int list_text = 0x7f0500d6;

        public static final int list_view_bg_color = 0x7f0500d7;

        public static final int listdef = 0x7f0500d8;

        public static final int listex = 0x7f0500d9;

        public static final int listitem_text = 0x7f0500da;

        public static final int listitem_text_highlight = 0x7f0500db;

        public static final int listpress = 0x7f0500dc;

        public static final int listview_divider_line = 0x7f0500dd;

        public static final int listview_focused = 0x7f0500de;

        public static final int listview_pressed = 0x7f0500df;

        public static final int listview_selected = 0x7f0500e0;

        public static final int listview_unfocused = 0x7f0500e1;

        public static final int localmap_blue = 0x7f0500e2;

        public static final int localmap_gray = 0x7f0500e3;

        public static final int localmap_red = 0x7f0500e4;

        public static final int location_circle = 0x7f0500e5;

        public static final int mainBg = 0x7f050221;

        public static final int main_bg_color = 0x7f050222;

        public static final int mainmelonred = 0x7f050223;

        public static final int material_blue_grey_800 = 0x7f050224;

        public static final int menu_bg = 0x7f050288;

        public static final int mistyrose = 0x7f050289;

        public static final int nav_poilistdef = 0x7f0502bd;

        public static final int nav_poilistpress = 0x7f0502be;

        public static final int no_history = 0x7f0502bf;

        public static final int off_notif_loading = 0x7f0502c3;

        public static final int off_notif_suspending = 0x7f0502c4;

        public static final int orange = 0x7f0502c5;

        public static final int orangered = 0x7f0502c6;

        public static final int page_bg = 0x7f0502c7;

        public static final int poetry_item_bg_color = 0x7f0502f7;

        public static final int poilistdef = 0x7f0502f8;

        public static final int poilistpress = 0x7f0502f9;

        public static final int pop_text = 0x7f0502fa;

        public static final int possible_result_points = 0x7f0502fb;

        public static final int price_text = 0x7f0502fc;

        public static final int red = 0x7f050306;

        public static final int result_image_border = 0x7f050307;

        public static final int result_minor_text = 0x7f050308;

        public static final int result_points = 0x7f050309;

        public static final int result_text = 0x7f05030a;

        public static final int result_view = 0x7f05030b;

        public static final int route_line_normal = 0x7f05030e;

        public static final int route_line_selected = 0x7f05030f;

        public static final int route_segment_summary = 0x7f050310;

        public static final int sbc_header_text = 0x7f050311;

        public static final int sbc_header_view = 0x7f050312;

        public static final int sbc_layout_view = 0x7f050313;

        public static final int sbc_list_item = 0x7f050314;

        public static final int sbc_page_number_text = 0x7f050315;

        public static final int sbc_snippet_text = 0x7f050316;

        public static final int share_text = 0x7f05031b;

        public static final int share_view = 0x7f05031c;

        public static final int source_text = 0x7f050334;

        public static final int status_downloading = 0x7f050335;

        public static final int status_pause = 0x7f050336;

        public static final int status_text = 0x7f050337;

        public static final int status_view = 0x7f050338;

        public static final int status_waiting = 0x7f050339;

        public static final int tab_not_selected = 0x7f050340;

        public static final int tab_selected = 0x7f050341;

        public static final int tab_text = 0x7f050342;

        public static final int text = 0x7f050346;

        public static final int textDarkgrey = 0x7f050347;

        public static final int textLightOrange = 0x7f050348;

        public static final int textRedOrange = 0x7f050349;

        public static final int text_color = 0x7f05034a;

        public static final int text_color_focus = 0x7f05034b;

        public static final int text_color_gray = 0x7f05034c;

        public static final int text_color_gray_trans = 0x7f05034d;

        public static final int text_color_remark = 0x7f05034e;

        public static final int text_gray_333333 = 0x7f05034f;

        public static final int text_gray_3d3d3d = 0x7f050350;

        public static final int text_gray_666666 = 0x7f050351;

        public static final int text_gray_808080 = 0x7f050352;

        public static final int text_gray_999999 = 0x7f050353;

        public static final int text_gray_toobtain = 0x7f050354;

        public static final int text_poem_article_add = 0x7f050355;

        public static final int text_red_register = 0x7f050356;

        public static final int text_title = 0x7f050357;

        public static final int text_white = 0x7f050358;

        public static final int text_white_shadow_color = 0x7f050359;

        public static final int title = 0x7f05035a;

        public static final int tools_box_bg = 0x7f05035b;

        public static final int top_banner_bg = 0x7f05035e;

        public static final int topbar_bg = 0x7f05035f;

        public static final int trans = 0x7f050360;

        public static final int translucent_background = 0x7f050361;

        public static final int transparent = 0x7f050362;

        public static final int umeng_fb_color_btn_normal = 0x7f05037e;

        public static final int umeng_fb_color_btn_pressed = 0x7f05037f;

        public static final int umeng_socialize_color_group = 0x7f050380;

        public static final int umeng_socialize_comments_bg = 0x7f050381;

        public static final int umeng_socialize_divider = 0x7f050382;

        public static final int umeng_socialize_edit_bg = 0x7f050383;

        public static final int umeng_socialize_grid_divider_line = 0x7f050384;

        public static final int umeng_socialize_list_item_bgcolor = 0x7f050385;

        public static final int umeng_socialize_list_item_textcolor = 0x7f050386;

        public static final int umeng_socialize_text_friends_list = 0x7f050387;

        public static final int umeng_socialize_text_share_content = 0x7f050388;

        public static final int umeng_socialize_text_time = 0x7f050389;

        public static final int umeng_socialize_text_title = 0x7f05038a;

        public static final int umeng_socialize_text_ucenter = 0x7f05038b;

        public static final int umeng_socialize_ucenter_bg = 0x7f05038c;

        public static final int uncompleted_color = 0x7f05038d;

        public static final int uncompleted_text_color = 0x7f05038e;

        public static final int update_backgroud_color = 0x7f05038f;

        public static final int update_btn_normal_backgroud_color = 0x7f050390;

        public static final int update_btn_press_backgroud_color = 0x7f050391;

        public static final int update_title_color = 0x7f050392;

        public static final int viewfinder_frame = 0x7f050397;

        public static final int viewfinder_laser = 0x7f050398;

        public static final int viewfinder_mask = 0x7f050399;

        public static final int viewflow_indication_active_color = 0x7f05039a;

        public static final int viewflow_indication_inactive_color = 0x7f05039b;

        public static final int voip_interface_text_color = 0x7f05039c;

        public static final int white = 0x7f0503a7;

        public static final int window_bg = 0x7f0503a8;

        public static final int yellow_cead53 = 0x7f0503a9;

        public static final int yellow_fdfbf8 = 0x7f0503aa;

        private color() {
        }
    }

    public static final class dimen {

        public static final int activity_horizontal_margin = 0x7f060052;

        public static final int activity_vertical_margin = 0x7f060053;

        public static final int bar_min_height = 0x7f060055;

        public static final int dimens_download_auto_padding = 0x7f0600a5;

        public static final int dimens_setting_bottom_button_height = 0x7f0600a6;

        public static final int fab_margin = 0x7f0600a9;

        public static final int layout_item_h = 0x7f0600b7;

        public static final int line_divider_h = 0x7f0600b8;

        public static final int padding_left = 0x7f06024c;

        public static final int padding_right = 0x7f06024d;

        public static final int pagemargin = 0x7f06024e;

        public static final int sp11 = 0x7f060259;

        public static final int sp12 = 0x7f06025a;

        public static final int sp13 = 0x7f06025b;

        public static final int sp14 = 0x7f06025c;

        public static final int sp15 = 0x7f06025d;

        public static final int sp16 = 0x7f06025e;

        public static final int sp17 = 0x7f06025f;

        public static final int sp18 = 0x7f060260;

        public static final int sp20 = 0x7f060261;

        public static final int tab_bar_height = 0x7f060266;

        public static final int tab_home_flipper_height1 = 0x7f060267;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int a_1 = 0x7f070007;

        public static final int aoj = 0x7f070057;

        public static final int article_share_btn_slt = 0x7f070058;

        public static final int article_share_normal = 0x7f070059;

        public static final int article_share_pressed = 0x7f07005a;

        public static final int audio_loading_60_circle = 0x7f07005b;

        public static final int b15 = 0x7f07005e;

        public static final int bar_back_click_normal = 0x7f070060;

        public static final int bar_back_click_pressed = 0x7f070061;

        public static final int bar_back_click_slt = 0x7f070062;

        public static final int bar_bbs_create_normal = 0x7f070063;

        public static final int bar_bbs_create_pressed = 0x7f070064;

        public static final int bar_bbs_create_slt = 0x7f070065;

        public static final int bar_menu_search_normal = 0x7f070066;

        public static final int bar_menu_search_pressed = 0x7f070067;

        public static final int bar_search_menu_slt = 0x7f070068;

        public static final int bbs_article_order_desc_btn_normal = 0x7f070069;

        public static final int bbs_article_order_desc_btn_pressed = 0x7f07006a;

        public static final int bbs_article_order_desc_slt = 0x7f07006b;

        public static final int bbs_article_order_hot_normal = 0x7f07006c;

        public static final int bbs_article_order_hot_pressed = 0x7f07006d;

        public static final int bbs_article_order_hot_slt = 0x7f07006e;

        public static final int bbs_bar_close = 0x7f07006f;

        public static final int bbs_bar_close_pressed = 0x7f070070;

        public static final int bbs_btn_close_slt = 0x7f070071;

        public static final int bbs_btn_create_poetry_slt = 0x7f070072;

        public static final int bbs_btn_create_topic_slt = 0x7f070073;

        public static final int bbs_create_group_add_cover_normal = 0x7f070074;

        public static final int bbs_create_poetry_normal = 0x7f070075;

        public static final int bbs_create_poetry_pressed = 0x7f070076;

        public static final int bbs_create_topic_normal = 0x7f070077;

        public static final int bbs_create_topic_pressed = 0x7f070078;

        public static final int bbs_login_qq_normal = 0x7f070079;

        public static final int bbs_login_qq_pressed = 0x7f07007a;

        public static final int bbs_login_qq_slt = 0x7f07007b;

        public static final int bbs_login_wechat_normal = 0x7f07007c;

        public static final int bbs_login_wechat_pressed = 0x7f07007d;

        public static final int bbs_login_weixin_slt = 0x7f07007e;

        public static final int bbs_select_pic_normal = 0x7f07007f;

        public static final int bg_corner_input = 0x7f070080;

        public static final int bg_shadow_white = 0x7f070081;

        public static final int bg_shadow_white_sq = 0x7f070082;

        public static final int bg_toast = 0x7f070083;

        public static final int btn_back = 0x7f070084;

        public static final int btn_bg_1 = 0x7f070085;

        public static final int btn_bg_2 = 0x7f070086;

        public static final int btn_color = 0x7f07008b;

        public static final int btn_selector_blue = 0x7f070090;

        public static final int button_cashout_orange_corners = 0x7f070092;

        public static final int button_confirm_selector = 0x7f070093;

        public static final int button_orangered_corners = 0x7f070095;

        public static final int button_usercenter_setting = 0x7f070099;

        public static final int circle_big_corner_layout = 0x7f07009a;

        public static final int circle_big_corner_layout_grey = 0x7f07009b;

        public static final int circle_corner_layout = 0x7f07009c;

        public static final int circle_left_corner_layout = 0x7f07009d;

        public static final int circle_right_corner_layout = 0x7f07009e;

        public static final int color_progressbar = 0x7f07009f;

        public static final int daren_middle_more = 0x7f0700a1;

        public static final int detail_bar_audio_big_activited = 0x7f0700a8;

        public static final int detail_bar_audio_big_normal = 0x7f0700a9;

        public static final int detail_bar_audio_big_pressed = 0x7f0700aa;

        public static final int detail_bar_audio_list_normal = 0x7f0700ab;

        public static final int detail_bar_audio_list_pressed = 0x7f0700ac;

        public static final int detail_bar_audio_list_slt = 0x7f0700ad;

        public static final int detail_bar_audio_slt = 0x7f0700ae;

        public static final int detail_bar_audio_small_slt = 0x7f0700af;

        public static final int detail_bar_download_normal = 0x7f0700b0;

        public static final int detail_bar_download_pressed = 0x7f0700b1;

        public static final int detail_bar_download_slt = 0x7f0700b2;

        public static final int detail_bar_more_normal = 0x7f0700b3;

        public static final int detail_bar_more_pressed = 0x7f0700b4;

        public static final int detail_bar_more_slt = 0x7f0700b5;

        public static final int detail_bar_pause_big_normal = 0x7f0700b6;

        public static final int detail_bar_pause_big_pressed = 0x7f0700b7;

        public static final int detail_bar_pause_big_slt = 0x7f0700b8;

        public static final int detail_bar_play_big_slt = 0x7f0700b9;

        public static final int detail_bar_play_circle_normal = 0x7f0700ba;

        public static final int detail_bar_play_circle_pressed = 0x7f0700bb;

        public static final int detail_bar_readlist_added_normal = 0x7f0700bc;

        public static final int detail_bar_readlist_added_pressed = 0x7f0700bd;

        public static final int detail_bar_readlist_added_slt = 0x7f0700be;

        public static final int detail_bar_readlist_normal = 0x7f0700bf;

        public static final int detail_bar_readlist_pressed = 0x7f0700c0;

        public static final int detail_bar_readlist_slt = 0x7f0700c1;

        public static final int detail_bar_record_list_normal = 0x7f0700c2;

        public static final int detail_bar_right_click = 0x7f0700c3;

        public static final int detail_bar_shangxi_active = 0x7f0700c4;

        public static final int detail_bar_shangxi_normal = 0x7f0700c5;

        public static final int detail_bar_shangxi_slt = 0x7f0700c6;

        public static final int detail_bar_share_normal = 0x7f0700c7;

        public static final int detail_bar_share_pressed = 0x7f0700c8;

        public static final int detail_bar_share_slt = 0x7f0700c9;

        public static final int detail_bar_yiwen_active = 0x7f0700ca;

        public static final int detail_bar_yiwen_normal = 0x7f0700cb;

        public static final int detail_bar_yiwen_slt = 0x7f0700cc;

        public static final int detail_bar_zhengwen_active = 0x7f0700cd;

        public static final int detail_bar_zhengwen_normal = 0x7f0700ce;

        public static final int detail_bar_zhengwen_slt = 0x7f0700cf;

        public static final int detail_bar_zhushi_active = 0x7f0700d0;

        public static final int detail_bar_zhushi_normal = 0x7f0700d1;

        public static final int detail_bar_zhushi_slt = 0x7f0700d2;

        public static final int detail_bar_zuozhe_active = 0x7f0700d3;

        public static final int detail_bar_zuozhe_normal = 0x7f0700d4;

        public static final int detail_bar_zuozhe_pressed = 0x7f0700d5;

        public static final int detail_record2_slt = 0x7f0700d6;

        public static final int detail_record_normal = 0x7f0700d7;

        public static final int detail_record_pressed = 0x7f0700d8;

        public static final int detail_record_slt = 0x7f0700d9;

        public static final int dialog_content_white_with_radius = 0x7f0700da;

        public static final int drawable_corners_grey = 0x7f0700db;

        public static final int drawable_corners_grey_20 = 0x7f0700dc;

        public static final int drawable_lightgrey_corners = 0x7f0700dd;

        public static final int drawable_red = 0x7f0700de;

        public static final int drawable_white = 0x7f0700df;

        public static final int exit = 0x7f0700e1;

        public static final int font_select_tag = 0x7f0700e2;

        public static final int hyaline = 0x7f0700e3;

        public static final int ic_launcher_background = 0x7f0700e6;

        public static final int ic_launcher_foreground = 0x7f0700e7;

        public static final int icon_video_player_center_pause = 0x7f0700ef;

        public static final int icon_video_player_center_play = 0x7f0700f0;

        public static final int image_preview_load_fail = 0x7f0700f1;

        public static final int image_preview_loading = 0x7f0700f2;

        public static final int item_poetry_circle_corner = 0x7f0700f4;

        public static final int iz_checkbox = 0x7f0700f5;

        public static final int layer_blue_gery_corners = 0x7f0700f6;

        public static final int listitem_selector = 0x7f0700f7;

        public static final int pick_background_preview_box = 0x7f070124;

        public static final int pk_hat = 0x7f07016f;

        public static final int poem_aritcle_add_icon = 0x7f070170;

        public static final int poem_article_reply_circle_button = 0x7f070171;

        public static final int poem_article_reply_normal = 0x7f070172;

        public static final int poem_brightness_layer = 0x7f070173;

        public static final int poem_brightness_thumb = 0x7f070174;

        public static final int poem_comment_normal = 0x7f070175;

        public static final int poem_comment_pressed = 0x7f070176;

        public static final int poem_comment_slt = 0x7f070177;

        public static final int poem_like_normal = 0x7f070178;

        public static final int poem_like_pressed = 0x7f070179;

        public static final int poem_play_loading_icon_1 = 0x7f07017a;

        public static final int poem_play_loading_icon_10 = 0x7f07017b;

        public static final int poem_play_loading_icon_2 = 0x7f07017c;

        public static final int poem_play_loading_icon_3 = 0x7f07017d;

        public static final int poem_play_loading_icon_4 = 0x7f07017e;

        public static final int poem_play_loading_icon_5 = 0x7f07017f;

        public static final int poem_play_loading_icon_6 = 0x7f070180;

        public static final int poem_play_loading_icon_7 = 0x7f070181;

        public static final int poem_play_loading_icon_8 = 0x7f070182;

        public static final int poem_play_loading_icon_9 = 0x7f070183;

        public static final int poem_search_divider = 0x7f070184;

        public static final int poetry_bg = 0x7f070185;

        public static final int poetry_item_box = 0x7f070186;

        public static final int poetry_item_create = 0x7f070187;

        public static final int poetry_manager_bg_01 = 0x7f070188;

        public static final int recommend_article_list_pause_slt = 0x7f070189;

        public static final int recommend_article_list_play_slt = 0x7f07018a;

        public static final int recommend_list_pause_normal = 0x7f07018b;

        public static final int recommend_list_pause_pressed = 0x7f07018c;

        public static final int recommend_list_play_normal = 0x7f07018d;

        public static final int recommend_list_play_pressed = 0x7f07018e;

        public static final int record_article_back_btn_slt = 0x7f07018f;

        public static final int record_article_cancel_btn_slt = 0x7f070190;

        public static final int record_article_finish_btn_slt = 0x7f070191;

        public static final int record_article_list_pause_slt = 0x7f070192;

        public static final int record_article_list_play_slt = 0x7f070193;

        public static final int record_article_pause_btn_slt = 0x7f070194;

        public static final int record_article_start_btn_slt = 0x7f070195;

        public static final int record_back_normal = 0x7f070196;

        public static final int record_back_pressed = 0x7f070197;

        public static final int record_cancel_normal = 0x7f070198;

        public static final int record_cancel_pressed = 0x7f070199;

        public static final int record_finish_normal = 0x7f07019a;

        public static final int record_finish_pressed = 0x7f07019b;

        public static final int record_list_pause_normal = 0x7f07019c;

        public static final int record_list_pause_pressed = 0x7f07019d;

        public static final int record_list_play_normal = 0x7f07019e;

        public static final int record_list_play_pressed = 0x7f07019f;

        public static final int record_pause_normal = 0x7f0701a0;

        public static final int record_pause_pressed = 0x7f0701a1;

        public static final int record_start_normal = 0x7f0701a2;

        public static final int record_start_pressed = 0x7f0701a3;

        public static final int search_back_icon = 0x7f0701a4;

        public static final int search_circle_corner_layout = 0x7f0701a5;

        public static final int search_top_ads_default_bg = 0x7f0701a6;

        public static final int shadow_cashout_orange_corners = 0x7f0701a8;

        public static final int shadow_orangered_corners = 0x7f0701a9;

        public static final int shape_bg_backgroud_selected_sto = 0x7f0701aa;

        public static final int shape_bg_blue_sto = 0x7f0701ab;

        public static final int shape_bg_cashout_normal_sto = 0x7f0701ac;

        public static final int shape_bg_cashout_pressed_sto = 0x7f0701ad;

        public static final int shape_bg_grey_sto = 0x7f0701ae;

        public static final int shezhi = 0x7f0701af;

        public static final int splash_page_indicator_off = 0x7f0701d9;

        public static final int splash_page_indicator_on = 0x7f0701da;

        public static final int tab_indicator_home = 0x7f070232;

        public static final int tab_textcolor = 0x7f070233;

        public static final int topic_focus_normal = 0x7f070238;

        public static final int tt_new_pause_video = 0x7f070239;

        public static final int tt_new_play_video = 0x7f07023a;

        public static final int weixin = 0x7f070267;

        public static final int zhifubao = 0x7f070268;

        private drawable() {
        }
    }

    public static final class id {

        public static final int FirstFragment = 0x7f080005;

        public static final int ItemText = 0x7f080008;

        public static final int SecondFragment = 0x7f080012;

        public static final int about_lianxikefu = 0x7f080016;

        public static final int action_FirstFragment_to_SecondFragment = 0x7f08003d;

        public static final int action_SecondFragment_to_FirstFragment = 0x7f08003e;

        public static final int addMore = 0x7f080053;

        public static final int ads_container = 0x7f080054;

        public static final int article_head_comment_count = 0x7f080060;

        public static final int article_head_content = 0x7f080061;

        public static final int article_head_hot_text = 0x7f080062;

        public static final int article_head_hot_view = 0x7f080063;

        public static final int article_head_nickname = 0x7f080064;

        public static final int article_head_order_text = 0x7f080065;

        public static final int article_head_order_view = 0x7f080066;

        public static final int article_head_portrait = 0x7f080067;

        public static final int article_head_portrait_hat = 0x7f080068;

        public static final int article_head_portrait_layout = 0x7f080069;

        public static final int article_head_time = 0x7f08006a;

        public static final int article_head_view_count = 0x7f08006b;

        public static final int article_order_bottom_line = 0x7f08006c;

        public static final int article_order_layout = 0x7f08006d;

        public static final int audioLayout = 0x7f080070;

        public static final int audioListBtn = 0x7f080071;

        public static final int audioLoopBtn = 0x7f080072;

        public static final int audioSeekBar = 0x7f080073;

        public static final int audioStartBtn = 0x7f080074;

        public static final int audioStartProgress = 0x7f080075;

        public static final int backBtn = 0x7f08007b;

        public static final int bar_audio_btn = 0x7f08007d;

        public static final int bar_favorite_btn = 0x7f08007e;

        public static final int bar_more_btn = 0x7f08007f;

        public static final int bar_poem_audio_id = 0x7f080080;

        public static final int bar_poem_download_btn = 0x7f080081;

        public static final int bar_poem_play_online_text = 0x7f080082;

        public static final int bar_readlist_add_tips_text = 0x7f080083;

        public static final int bar_share_btn = 0x7f080084;

        public static final int bbs_login_third_party_desc = 0x7f080088;

        public static final int bbs_topic_detail_follow_btn = 0x7f080089;

        public static final int bigBtn = 0x7f08008f;

        public static final int bottomLayout = 0x7f080092;

        public static final int box = 0x7f080099;

        public static final int btnAudioPlay = 0x7f08009b;

        public static final int btnCancel = 0x7f08009c;

        public static final int btnCreate = 0x7f08009e;

        public static final int btnCreatePoems = 0x7f08009f;

        public static final int btnDelete = 0x7f0800a0;

        public static final int btnExit = 0x7f0800a1;

        public static final int btnFollow = 0x7f0800a2;

        public static final int btnRecorder = 0x7f0800a4;

        public static final int btnSave = 0x7f0800a5;

        public static final int btnShowMore1 = 0x7f0800a6;

        public static final int btnShowMore2 = 0x7f0800a7;

        public static final int btnShowMore3 = 0x7f0800a8;

        public static final int btn_cancel = 0x7f0800ab;

        public static final int btn_pick_photo = 0x7f0800b1;

        public static final int btn_take_photo = 0x7f0800b4;

        public static final int button_close_ad = 0x7f0800b6;

        public static final int button_first = 0x7f0800b7;

        public static final int button_second = 0x7f0800b8;

        public static final int cancelBtn = 0x7f0800bc;

        public static final int checkBox1 = 0x7f0800cc;

        public static final int checkBoxWx = 0x7f0800cd;

        public static final int checkBoxZfb = 0x7f0800ce;

        public static final int closeBtn = 0x7f0800de;

        public static final int content_layout = 0x7f0800f1;

        public static final int createNote = 0x7f0800fa;

        public static final int createPoeteam = 0x7f0800fb;

        public static final int detail_bar_comment_count_text = 0x7f08010f;

        public static final int detail_bar_comment_layout = 0x7f080110;

        public static final int detail_bar_menu = 0x7f080111;

        public static final int detail_bar_viewflipper = 0x7f080112;

        public static final int detail_function_menu = 0x7f080113;

        public static final int edit_search_input = 0x7f08012b;

        public static final int etAmount = 0x7f080136;

        public static final int etCommentContent = 0x7f080137;

        public static final int etContent = 0x7f080138;

        public static final int etName = 0x7f080139;

        public static final int etNoteContent = 0x7f08013a;

        public static final int etNoteTitle = 0x7f08013b;

        public static final int etZh = 0x7f08013c;

        public static final int feedback = 0x7f080144;

        public static final int feedback2 = 0x7f080145;

        public static final int followBtn = 0x7f080150;

        public static final int font_preview_content = 0x7f080151;

        public static final int font_preview_title = 0x7f080152;

        public static final int font_select_save_btn = 0x7f080153;

        public static final int font_select_title = 0x7f080154;

        public static final int frameBg = 0x7f080157;

        public static final int gridView = 0x7f080160;

        public static final int horizonlistview = 0x7f08016c;

        public static final int icCancel = 0x7f080170;

        public static final int image_back = 0x7f080178;

        public static final int indicator = 0x7f080183;

        public static final int ivBg = 0x7f08018f;

        public static final int ivBigBg = 0x7f080190;

        public static final int ivCancel = 0x7f080191;

        public static final int ivCode = 0x7f080192;

        public static final int ivComPic = 0x7f080193;

        public static final int ivImage = 0x7f080194;

        public static final int ivImageSelect = 0x7f080195;

        public static final int ivLogo = 0x7f080196;

        public static final int ivPen = 0x7f080197;

        public static final int ivPortrait = 0x7f08019a;

        public static final int ivRecorder = 0x7f08019b;

        public static final int ivStart = 0x7f08019d;

        public static final int ivTag = 0x7f08019e;

        public static final int iv_creation = 0x7f0801a4;

        public static final int iv_gsc = 0x7f0801a6;

        public static final int iv_logo = 0x7f0801a7;

        public static final int iv_peotry = 0x7f0801a8;

        public static final int iv_ranklist = 0x7f0801ab;

        public static final int iv_usercenter = 0x7f0801ac;

        public static final int iv_wyw = 0x7f0801ae;

        public static final int launcher = 0x7f0801b2;

        public static final int lin = 0x7f0801bb;

        public static final int line = 0x7f0801bc;

        public static final int line_1 = 0x7f0801bf;

        public static final int listView = 0x7f0801c3;

        public static final int listView1 = 0x7f0801c4;

        public static final int listView2 = 0x7f0801c5;

        public static final int listView3 = 0x7f0801c6;

        public static final int list_view = 0x7f0801c8;

        public static final int ll_bottom_tab = 0x7f0801cc;

        public static final int logView1 = 0x7f0801d6;

        public static final int mScrollView = 0x7f0801da;

        public static final int mainView = 0x7f0801db;

        public static final int mediumBtn = 0x7f0801f3;

        public static final int my_content_view = 0x7f080221;

        public static final int nav_graph = 0x7f080223;

        public static final int nav_host_fragment_content_load = 0x7f080225;

        public static final int nickname_layout = 0x7f080230;

        public static final int normalView = 0x7f080235;

        public static final int okBtn = 0x7f08023b;

        public static final int options1 = 0x7f08023e;

        public static final int options2 = 0x7f08023f;

        public static final int options3 = 0x7f080240;

        public static final int optionspicker = 0x7f080241;

        public static final int pagerLayout = 0x7f080247;

        public static final int parrentLayout = 0x7f08024d;

        public static final int pick_background = 0x7f080254;

        public static final int pick_confirm_btn = 0x7f080255;

        public static final int poem_article_add_btn = 0x7f080262;

        public static final int poem_author_tv = 0x7f080263;

        public static final int poem_content_tv = 0x7f080264;

        public static final int poem_name_tv = 0x7f080265;

        public static final int poem_record_cancel_btn = 0x7f080266;

        public static final int poem_record_duration_text = 0x7f080267;

        public static final int poem_record_finish_btn = 0x7f080268;

        public static final int poem_record_start_btn = 0x7f080269;

        public static final int poem_record_state_btn = 0x7f08026a;

        public static final int poem_search_back = 0x7f08026b;

        public static final int pop_layout = 0x7f08026c;

        public static final int progressBar1 = 0x7f080271;

        public static final int pushSetting = 0x7f080274;

        public static final int qq_login_btn = 0x7f080275;

        public static final int quanquanBtn = 0x7f080276;

        public static final int quanquan_button = 0x7f080277;

        public static final int recordBtn = 0x7f08027a;

        public static final int record_article_comment_count_btn = 0x7f08027b;

        public static final int record_article_content = 0x7f08027c;

        public static final int record_article_content_layout = 0x7f08027d;

        public static final int record_article_nickname = 0x7f08027e;

        public static final int record_article_play_count_text = 0x7f08027f;

        public static final int record_article_poem_name = 0x7f080280;

        public static final int record_article_portrait = 0x7f080281;

        public static final int record_article_praise_count_text = 0x7f080282;

        public static final int record_article_share_btn = 0x7f080283;

        public static final int record_article_time = 0x7f080284;

        public static final int record_article_upload_btn = 0x7f080285;

        public static final int record_play_btn = 0x7f080286;

        public static final int record_play_layout = 0x7f080287;

        public static final int record_ready_2 = 0x7f080288;

        public static final int record_ready_3 = 0x7f080289;

        public static final int record_viewflipper = 0x7f08028a;

        public static final int recyclerView = 0x7f08028c;

        public static final int refreshLayout = 0x7f08028d;

        public static final int replayBtn = 0x7f08028e;

        public static final int rewardBtn = 0x7f080290;

        public static final int rl_creation = 0x7f080299;

        public static final int rl_gsc = 0x7f08029a;

        public static final int rl_main = 0x7f08029c;

        public static final int rl_peotry = 0x7f08029d;

        public static final int rl_ranklist = 0x7f08029e;

        public static final int rl_usercenter = 0x7f08029f;

        public static final int rl_usercenter_title = 0x7f0802a0;

        public static final int rl_wyw = 0x7f0802a1;

        public static final int scr = 0x7f0802b1;

        public static final int scrollView1 = 0x7f0802b7;

        public static final int search_btn = 0x7f0802bb;

        public static final int search_hot_text = 0x7f0802c0;

        public static final int selectBackgroud = 0x7f0802c7;

        public static final int selectFont = 0x7f0802c8;

        public static final int shangxiBtn = 0x7f0802cd;

        public static final int shareBtn = 0x7f0802ce;

        public static final int sharebuttons = 0x7f0802cf;

        public static final int side_bar = 0x7f0802d8;

        public static final int smallBtn = 0x7f0802df;

        public static final int small_background_bg = 0x7f0802e0;

        public static final int spaceVew = 0x7f0802eb;

        public static final int switch_button = 0x7f080318;

        public static final int tagLayout = 0x7f08031a;

        public static final int tagflowlayout = 0x7f080328;

        public static final int textView1 = 0x7f080334;

        public static final int textview_first = 0x7f080342;

        public static final int textview_second = 0x7f080343;

        public static final int title = 0x7f080346;

        public static final int tool = 0x7f08034d;

        public static final int top = 0x7f080350;

        public static final int topLayout = 0x7f080351;

        public static final int top_image = 0x7f080353;

        public static final int top_layout = 0x7f080354;

        public static final int top_tab = 0x7f080356;

        public static final int tvAdd = 0x7f080361;

        public static final int tvAllAmount = 0x7f080362;

        public static final int tvAllInviteCount = 0x7f080363;

        public static final int tvAllInviteReward = 0x7f080364;

        public static final int tvAmount = 0x7f080365;

        public static final int tvAudioCurrentTime = 0x7f080366;

        public static final int tvAudioPoemName = 0x7f080367;

        public static final int tvAudioTotalTime = 0x7f080368;

        public static final int tvAuth = 0x7f080369;

        public static final int tvAuthName = 0x7f08036a;

        public static final int tvAuther = 0x7f08036b;

        public static final int tvAuthorName = 0x7f08036c;

        public static final int tvBack = 0x7f08036d;

        public static final int tvBindPhone = 0x7f08036e;

        public static final int tvBindWx = 0x7f08036f;

        public static final int tvCancelLine = 0x7f080371;

        public static final int tvCashout = 0x7f080372;

        public static final int tvComContent = 0x7f080374;

        public static final int tvCommentCount = 0x7f080375;

        public static final int tvContent = 0x7f080376;

        public static final int tvContext = 0x7f080377;

        public static final int tvCurrentBgName = 0x7f080378;

        public static final int tvCurrentFontName = 0x7f080379;

        public static final int tvDoc = 0x7f08037a;

        public static final int tvEmail = 0x7f08037b;

        public static final int tvFindpwd = 0x7f08037c;

        public static final int tvHello = 0x7f08037d;

        public static final int tvInviteNo = 0x7f08037e;

        public static final int tvLikeCount = 0x7f08037f;

        public static final int tvLine = 0x7f080380;

        public static final int tvLogoTip = 0x7f080381;

        public static final int tvMobile = 0x7f080383;

        public static final int tvNam1e = 0x7f080384;

        public static final int tvName = 0x7f080385;

        public static final int tvNickName = 0x7f080386;

        public static final int tvNowAmount = 0x7f080387;

        public static final int tvPlayCount = 0x7f080388;

        public static final int tvPoeAuth = 0x7f080389;

        public static final int tvPoeName = 0x7f08038a;

        public static final int tvPoeTitle = 0x7f08038b;

        public static final int tvPoeteamName = 0x7f08038c;

        public static final int tvPubTime = 0x7f08038d;

        public static final int tvPublish = 0x7f08038e;

        public static final int tvPwd = 0x7f08038f;

        public static final int tvPwd2 = 0x7f080390;

        public static final int tvRegister = 0x7f080391;

        public static final int tvSearch = 0x7f080392;

        public static final int tvSrc = 0x7f080393;

        public static final int tvSrc11 = 0x7f080394;

        public static final int tvStatus = 0x7f080395;

        public static final int tvSystemSetting = 0x7f080396;

        public static final int tvTime = 0x7f080397;

        public static final int tvTitle = 0x7f080398;

        public static final int tvTitleTag = 0x7f080399;

        public static final int tvTypeTip = 0x7f08039a;

        public static final int tvView = 0x7f08039b;

        public static final int tvViewCount = 0x7f08039c;

        public static final int tvWelcome = 0x7f08039d;

        public static final int tv_cancel = 0x7f0803a2;

        public static final int tv_creation = 0x7f0803aa;

        public static final int tv_finish = 0x7f0803af;

        public static final int tv_gsc = 0x7f0803b2;

        public static final int tv_peotry = 0x7f0803be;

        public static final int tv_ranklist = 0x7f0803c3;

        public static final int tv_title = 0x7f0803c9;

        public static final int tv_usercenter = 0x7f0803cb;

        public static final int tv_wyw = 0x7f0803cd;

        public static final int txt_letter_category = 0x7f0803ce;

        public static final int txt_mobile = 0x7f0803cf;

        public static final int txt_name = 0x7f0803d0;

        public static final int txt_show_current_letter = 0x7f0803d1;

        public static final int userInfoLayout = 0x7f0803db;

        public static final int userLogo = 0x7f0803dc;

        public static final int viewpager = 0x7f0803ed;

        public static final int voiceBtn = 0x7f0803f0;

        public static final int voiceSetting = 0x7f0803f1;

        public static final int webView = 0x7f0803f4;

        public static final int webView1 = 0x7f0803f5;

        public static final int weixin_login_btn = 0x7f0803f6;

        public static final int wv_webview = 0x7f080401;

        public static final int yiwenBtn = 0x7f080405;

        public static final int ysSetting = 0x7f080406;

        public static final int ys_button = 0x7f080407;

        public static final int zhushiBtn = 0x7f080409;

        public static final int zhuxiaoBtn = 0x7f08040a;

        public static final int zhuxiao_button = 0x7f08040b;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_load = 0x7f0b001e;

        public static final int activity_main = 0x7f0b001f;

        public static final int adapter_side_bar = 0x7f0b0020;

        public static final int bar_poem_audio = 0x7f0b0021;

        public static final int bar_poem_detail = 0x7f0b0022;

        public static final int common_fg_list = 0x7f0b0023;

        public static final int content_load = 0x7f0b0025;

        public static final int fg_classic_home = 0x7f0b0038;

        public static final int fg_classicpoems_author = 0x7f0b0039;

        public static final int fg_extension = 0x7f0b003a;

        public static final int fg_peotry_fav = 0x7f0b003b;

        public static final int fg_peotry_poems = 0x7f0b003c;

        public static final int fg_peotry_reco = 0x7f0b003d;

        public static final int fragment_first = 0x7f0b003e;

        public static final int fragment_second = 0x7f0b0040;

        public static final int header_sj = 0x7f0b0041;

        public static final int header_sj_comment = 0x7f0b0042;

        public static final int item_audio_comment = 0x7f0b0045;

        public static final int item_cashout = 0x7f0b0046;

        public static final int item_horizonal_list = 0x7f0b0048;

        public static final int item_note = 0x7f0b0049;

        public static final int item_note1 = 0x7f0b004a;

        public static final int item_peotry_reco = 0x7f0b004b;

        public static final int item_peotry_reco_top = 0x7f0b004c;

        public static final int item_poe_comment = 0x7f0b004d;

        public static final int item_poe_comment_detail = 0x7f0b004e;

        public static final int item_poems = 0x7f0b004f;

        public static final int item_poetry_category = 0x7f0b0050;

        public static final int item_poetry_category_grid = 0x7f0b0051;

        public static final int item_ranklist_like = 0x7f0b0052;

        public static final int item_ranklist_lovewrite = 0x7f0b0053;

        public static final int item_ranklist_wonderful = 0x7f0b0054;

        public static final int item_scrollgrid = 0x7f0b0055;

        public static final int item_scrollgrid_cashout = 0x7f0b0056;

        public static final int item_search_tag = 0x7f0b0057;

        public static final int item_sj = 0x7f0b0058;

        public static final int item_sj_content = 0x7f0b0059;

        public static final int item_sj_reward = 0x7f0b005a;

        public static final int item_system_font = 0x7f0b005b;

        public static final int item_system_setting_backgroud_horizonal_list = 0x7f0b005c;

        public static final int item_umsg_com = 0x7f0b005d;

        public static final int item_umsg_dashang = 0x7f0b005e;

        public static final int item_umsg_zan = 0x7f0b005f;

        public static final int item_user_audio = 0x7f0b0060;

        public static final int item_user_poeteam = 0x7f0b0061;

        public static final int item_user_poeteam_poems = 0x7f0b0062;

        public static final int item_usercenter = 0x7f0b0063;

        public static final int note_detail_headview = 0x7f0b0094;

        public static final int pickerview_custom_options = 0x7f0b00a4;

        public static final int pop_camera = 0x7f0b00bf;

        public static final int pop_creation_pub = 0x7f0b00c0;

        public static final int privacy_policy = 0x7f0b00c1;

        public static final int share_view_factory = 0x7f0b00c5;

        public static final int toastlayout = 0x7f0b00e1;

        public static final int ui_add_note = 0x7f0b00e9;

        public static final int ui_add_poeteam = 0x7f0b00ea;

        public static final int ui_add_poeteam_poems = 0x7f0b00eb;

        public static final int ui_add_sjcontent = 0x7f0b00ec;

        public static final int ui_auther_detail = 0x7f0b00ed;

        public static final int ui_common_edittext = 0x7f0b00ee;

        public static final int ui_common_list = 0x7f0b00ef;

        public static final int ui_common_list_nomenu = 0x7f0b00f0;

        public static final int ui_findpwd = 0x7f0b00f1;

        public static final int ui_login = 0x7f0b00f2;

        public static final int ui_note_detail = 0x7f0b00f3;

        public static final int ui_poem_comment_list = 0x7f0b00f4;

        public static final int ui_poem_detail = 0x7f0b00f5;

        public static final int ui_poeteam_detail_detail = 0x7f0b00f6;

        public static final int ui_record = 0x7f0b00f7;

        public static final int ui_register = 0x7f0b00f8;

        public static final int ui_search = 0x7f0b00f9;

        public static final int ui_sj_detail = 0x7f0b00fa;

        public static final int ui_system_push_setting = 0x7f0b00fb;

        public static final int ui_system_setting = 0x7f0b00fc;

        public static final int ui_system_setting_backgroud = 0x7f0b00fd;

        public static final int ui_system_setting_feedback = 0x7f0b00fe;

        public static final int ui_system_setting_font = 0x7f0b00ff;

        public static final int ui_system_ys_setting = 0x7f0b0100;

        public static final int ui_tab_creation = 0x7f0b0101;

        public static final int ui_tab_peotry = 0x7f0b0102;

        public static final int ui_tab_ranklist = 0x7f0b0103;

        public static final int ui_tab_usercenter = 0x7f0b0104;

        public static final int ui_user_collect = 0x7f0b0105;

        public static final int ui_user_info = 0x7f0b0106;

        public static final int ui_user_message = 0x7f0b0107;

        public static final int ui_user_poeteam = 0x7f0b0108;

        public static final int ui_user_wallet = 0x7f0b0109;

        public static final int ui_webbrown = 0x7f0b010a;

        public static final int widget_cashout = 0x7f0b0114;

        public static final int widget_privicy_policy = 0x7f0b0115;

        public static final int widget_recorder = 0x7f0b0116;

        public static final int widget_reward = 0x7f0b0117;

        private layout() {
        }
    }

    public static final class mipmap {

        public static final int a6x = 0x7f0d0000;

        public static final int bar_menu_search_normal = 0x7f0d0001;

        public static final int bbs_information = 0x7f0d0002;

        public static final int bbs_mine_info_down = 0x7f0d0003;

        public static final int bbs_mine_info_fav = 0x7f0d0004;

        public static final int bbs_mine_info_msg = 0x7f0d0005;

        public static final int bbs_mine_info_poetry = 0x7f0d0006;

        public static final int bbs_mine_info_record = 0x7f0d0007;

        public static final int bbs_mine_info_topic = 0x7f0d0008;

        public static final int bbs_mine_info_zone = 0x7f0d0009;

        public static final int bbs_view_count_normal = 0x7f0d000a;

        public static final int btn_follow_normal = 0x7f0d000b;

        public static final int btn_play = 0x7f0d000c;

        public static final int click_checkbutton = 0x7f0d000d;

        public static final int confirm_normal = 0x7f0d000e;

        public static final int confirm_pressed = 0x7f0d000f;

        public static final int default_checkbutton = 0x7f0d0010;

        public static final int detail_bar_audio_small_normal = 0x7f0d0011;

        public static final int detail_bar_audio_small_pressed = 0x7f0d0012;

        public static final int detail_bar_play_big_normal = 0x7f0d0013;

        public static final int detail_bar_play_big_pressed = 0x7f0d0014;

        public static final int ic_launcher = 0x7f0d0015;

        public static final int ic_launcher_round = 0x7f0d0016;

        public static final int ic_register_check = 0x7f0d0017;

        public static final int ic_register_check_s = 0x7f0d0018;

        public static final int ic_tab_creation = 0x7f0d0019;

        public static final int ic_tab_creation__s = 0x7f0d001a;

        public static final int ic_tab_peotry = 0x7f0d001b;

        public static final int ic_tab_peotry_s = 0x7f0d001c;

        public static final int ic_tab_ranklist = 0x7f0d001d;

        public static final int ic_tab_ranklist_s = 0x7f0d001e;

        public static final int ic_tab_usercenter = 0x7f0d001f;

        public static final int ic_tab_usercenter_s = 0x7f0d0020;

        public static final int ic_tab_zhuti = 0x7f0d0021;

        public static final int ic_tab_zhuti_s = 0x7f0d0022;

        public static final int item_type_tips = 0x7f0d0023;

        public static final int line = 0x7f0d0024;

        public static final int mine_info_head_bg = 0x7f0d0025;

        public static final int pick_background = 0x7f0d0026;

        public static final int pick_background_default = 0x7f0d0027;

        public static final int pick_background_default1 = 0x7f0d0028;

        public static final int pick_background_fanzhoushanshui = 0x7f0d0029;

        public static final int pick_background_hetangyuese = 0x7f0d002a;

        public static final int pick_background_lougetingli = 0x7f0d002b;

        public static final int pick_background_preview_box = 0x7f0d002c;

        public static final int pick_background_shuimodanqing = 0x7f0d002d;

        public static final int poem_comment_normal = 0x7f0d002e;

        public static final int ranklist_banner1 = 0x7f0d0031;

        public static final int ranklist_banner2 = 0x7f0d0032;

        public static final int ranklist_banner3 = 0x7f0d0033;

        public static final int rl_big_more = 0x7f0d0034;

        public static final int rl_btn_comment = 0x7f0d0035;

        public static final int rl_btn_share = 0x7f0d0036;

        public static final int rl_like = 0x7f0d0037;

        public static final int rl_like_first = 0x7f0d0038;

        public static final int rl_like_second = 0x7f0d0039;

        public static final int rl_like_third = 0x7f0d003a;

        public static final int rl_more = 0x7f0d003b;

        public static final int rl_voice = 0x7f0d003c;

        public static final int side_bar_setting_white_normal = 0x7f0d003d;

        public static final int side_bar_setting_white_pressed = 0x7f0d003e;

        public static final int user_default_logo = 0x7f0d003f;

        public static final int xlistview_arrow = 0x7f0d0040;

        public static final int zhidao_logo = 0x7f0d0041;

        private mipmap() {
        }
    }

    public static final class navigation {

        public static final int nav_graph = 0x7f0e0000;

        private navigation() {
        }
    }

    public static final class string {

        public static final int app_name = 0x7f11001e;

        public static final int background_select_preview_content = 0x7f110020;

        public static final int bottom_tab_creation = 0x7f110022;

        public static final int bottom_tab_gsc = 0x7f110023;

        public static final int bottom_tab_peotry = 0x7f110024;

        public static final int bottom_tab_ranklist = 0x7f110025;

        public static final int bottom_tab_usercenter = 0x7f110026;

        public static final int bottom_tab_wyw = 0x7f110027;

        public static final int first_fragment_label = 0x7f110033;

        public static final int hello_first_fragment = 0x7f110037;

        public static final int hello_second_fragment = 0x7f110038;

        public static final int next = 0x7f110096;

        public static final int previous = 0x7f1100e1;

        public static final int second_fragment_label = 0x7f1100e4;

        public static final int xlistview_footer_hint_normal = 0x7f1102b0;

        public static final int xlistview_footer_hint_ready = 0x7f1102b1;

        public static final int xlistview_header_hint_loading = 0x7f1102b2;

        public static final int xlistview_header_hint_normal = 0x7f1102b3;

        public static final int xlistview_header_hint_ready = 0x7f1102b4;

        public static final int xlistview_header_last_time = 0x7f1102b5;

        private string() {
        }
    }

    public static final class style {

        public static final int AppTheme = 0x7f120009;

        public static final int AppTheme_AppBarOverlay = 0x7f12000a;

        public static final int AppTheme_NoActionBar = 0x7f12000b;

        public static final int AppTheme_PopupOverlay = 0x7f12000c;

        public static final int ContentOverlay = 0x7f12011b;

        public static final int CustomTabPageIndicator = 0x7f12011c;

        public static final int CustomTabPageIndicator_Text = 0x7f12011d;

        public static final int StyledIndicators = 0x7f12017c;

        public static final int TextViewDefaultStyle = 0x7f1201f4;

        public static final int TextViewStyleSettingTitle = 0x7f1201f5;

        public static final int TextViewStyleTopBack = 0x7f1201f6;

        public static final int TextViewStyleTopTitle = 0x7f1201f7;

        public static final int Theme_Poe = 0x7f12025e;

        public static final int buttonYellowBlack = 0x7f120423;

        public static final int line_style = 0x7f120425;

        public static final int listview_style = 0x7f120426;

        public static final int new_setting_relative_layout_item = 0x7f120429;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] PoemDetailButtonView = { 2130968615, 2130969374 };

        public static final int PoemDetailButtonView_activated_drawable = 0;

        public static final int PoemDetailButtonView_normal_drawable = 1;

        private styleable() {
        }
    }

    public static final class xml {

        public static final int backup_rules = 0x7f140000;

        public static final int data_extraction_rules = 0x7f140001;

        public static final int file_paths = 0x7f140002;

        private xml() {
        }
    }
}
