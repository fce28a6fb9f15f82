package com.vallania.sdk;

public final class R {

    public static final class bool {
        public static int exported_flag = 2131034118;

        private bool() {
        }
    }

    public static final class color {
        public static int ad_close_dra_solid = 2131099678;
        public static int black = 2131099711;
        public static int card_view_dra_solid = 2131099737;
        public static int co_26 = 2131099742;
        public static int co_app_name = 2131099743;
        public static int co_card_view_bg = 2131099744;
        public static int co_container_video_view_bg = 2131099745;
        public static int co_cta_ed1 = 2131099746;
        public static int co_desc = 2131099747;
        public static int co_desc_80 = 2131099748;
        public static int co_end_card1_cta_dra = 2131099749;
        public static int co_end_card1_desc = 2131099750;
        public static int co_end_card1_title = 2131099751;
        public static int co_endcard = 2131099752;
        public static int co_land_scape_line = 2131099753;
        public static int co_normal = 2131099754;
        public static int co_press = 2131099755;
        public static int co_tv_count = 2131099756;
        public static int co_white = 2131099757;
        public static int cta_button_color = 2131099787;
        public static int end_card1_cta_button_color = 2131099850;
        public static int no_ad_cta_button_color = 2131100651;
        public static int purple_200 = 2131100689;
        public static int purple_500 = 2131100690;
        public static int purple_700 = 2131100691;
        public static int teal_200 = 2131100707;
        public static int teal_700 = 2131100708;
        public static int volume_dra_solid = 2131100734;
        public static int white = 2131100735;
        public static int zmoticoo_icon_solid = 2131100736;

        private color() {
        }
    }

    public static final class dimen {
        public static int ad_100dp = 2131165265;
        public static int ad_10dp = 2131165266;
        public static int ad_12dp = 2131165267;
        public static int ad_140dp = 2131165268;
        public static int ad_16dp = 2131165269;
        public static int ad_1dp = 2131165270;
        public static int ad_200dp = 2131165271;
        public static int ad_20dp = 2131165272;
        public static int ad_20sp = 2131165273;
        public static int ad_22dp = 2131165274;
        public static int ad_235dp = 2131165275;
        public static int ad_24dp = 2131165276;
        public static int ad_25dp = 2131165277;
        public static int ad_26dp = 2131165278;
        public static int ad_28dp = 2131165279;
        public static int ad_2dp = 2131165280;
        public static int ad_300dp = 2131165281;
        public static int ad_30dp = 2131165282;
        public static int ad_320dp = 2131165283;
        public static int ad_32dp = 2131165284;
        public static int ad_335dp = 2131165285;
        public static int ad_343dp = 2131165286;
        public static int ad_34dp = 2131165287;
        public static int ad_3dp = 2131165288;
        public static int ad_40dp = 2131165289;
        public static int ad_44dp = 2131165290;
        public static int ad_48dp = 2131165291;
        public static int ad_4dp = 2131165292;
        public static int ad_50dp = 2131165293;
        public static int ad_54dp = 2131165294;
        public static int ad_5dp = 2131165295;
        public static int ad_60dp = 2131165296;
        public static int ad_64dp = 2131165297;
        public static int ad_6dp = 2131165298;
        public static int ad_75dp = 2131165299;
        public static int ad_80dp = 2131165300;
        public static int ad_8dp = 2131165301;
        public static int ad_90dp = 2131165302;
        public static int ad_close_margin_left_6dp = 2131165303;
        public static int co_app_name_18px = 2131165327;
        public static int cta_button_70dp = 2131165351;
        public static int cta_button_dra = 2131165352;
        public static int cta_button_margin_bottom12 = 2131165353;
        public static int cta_button_margin_bottom16 = 2131165354;
        public static int cta_button_margin_bottom_58dp = 2131165355;
        public static int cta_button_margin_left12 = 2131165356;
        public static int cta_button_margin_left32 = 2131165357;
        public static int cta_button_margin_right12 = 2131165358;
        public static int cta_button_margin_top12 = 2131165359;
        public static int cta_button_margin_top16 = 2131165360;
        public static int cta_button_margin_top_154dp = 2131165361;
        public static int cta_button_text_size16 = 2131165362;
        public static int cta_button_text_size18 = 2131165363;
        public static int di_tv_count = 2131165433;
        public static int ed_icon_corners = 2131165501;
        public static int ic_volume_margin5 = 2131165588;
        public static int ic_volume_margin8 = 2131165589;
        public static int no_ad_cta_button_dra = 2131166405;
        public static int video_bottom_app_img = 2131166588;
        public static int video_bottom_app_margin_left12 = 2131166589;
        public static int video_bottom_app_margin_right12 = 2131166590;
        public static int video_bottom_app_margin_top16 = 2131166591;
        public static int video_header_view_margin15 = 2131166592;
        public static int video_header_view_margin16 = 2131166593;
        public static int video_header_view_margin5 = 2131166594;
        public static int volume_radius_dp = 2131166595;
        public static int zmoticoo_icon_margin_right2dp = 2131166596;
        public static int zmoticoo_icon_margin_top2dp = 2131166597;
        public static int zmoticoo_icon_radius = 2131166598;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad_close_dra = 2131230850;
        public static int banner_button_ba = 2131230921;
        public static int browser_forwrad = 2131231085;
        public static int card_view_dra = 2131231099;
        public static int cta_area_dra = 2131231153;
        public static int cta_button_dra = 2131231154;
        public static int cta_button_has_app_dra = 2131231155;
        public static int cta_button_press_dra = 2131231156;
        public static int cta_button_press_has_app_dra = 2131231157;
        public static int cta_press_has_app_selector = 2131231158;
        public static int cta_press_selector = 2131231159;
        public static int ed1_icon_dra = 2131231180;
        public static int ed2_icon_dra = 2131231181;
        public static int end_card1_cta_button_dra = 2131231182;
        public static int end_card1_cta_button_white_dra = 2131231183;
        public static int end_card1_land_scape_cta_button_dra = 2131231184;
        public static int end_card1_middle_dra = 2131231185;
        public static int ic_launcher_background = 2131231323;
        public static int ic_launcher_foreground = 2131231324;
        public static int ic_sound_selector = 2131231339;
        public static int video_bottom_app_img_fra_dra = 2131231841;
        public static int volume_dra = 2131231842;
        public static int zm_video_progress_bar = 2131231845;
        public static int vallania_text_bg_native_close_reason = 2131231846;
        public static int zmoticoo_icon_dra = 2131231847;
        public static int zmoticoo_shape_white_8 = 2131231848;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_close = 2131361871;
        public static int bannerClosedView = 2131361962;
        public static int banner_ad_choices = 2131361966;
        public static int banner_advertisers_choices = 2131361968;
        public static int banner_card_view = 2131361969;
        public static int banner_close = 2131361970;
        public static int banner_cta_button = 2131361973;
        public static int banner_description = 2131361974;
        public static int banner_right_top_logo = 2131361976;
        public static int banner_title = 2131361977;
        public static int banner_video_container = 2131361978;
        public static int banner_webview_container = 2131361979;
        public static int btn_back = 2131362082;
        public static int btn_forward = 2131362084;
        public static int btn_refresh = 2131362086;
        public static int card_view = 2131362098;
        public static int card_view_no_app = 2131362099;
        public static int closeReasonView = 2131362124;
        public static int container_end_card1_middle = 2131362150;
        public static int container_video_view = 2131362151;
        public static int count_fra = 2131362158;
        public static int ctaView = 2131362161;
        public static int cta_button = 2131362163;
        public static int description = 2131362175;
        public static int disclaimerLayout = 2131362188;
        public static int disclaimerMenu = 2131362189;
        public static int ed_ad_icon = 2131362223;
        public static int ed_bottom_icon_image = 2131362224;
        public static int endcard_container = 2131362237;
        public static int endcard_container_img = 2131362238;
        public static int fra_container = 2131362317;
        public static int ic_volume = 2131362382;
        public static int img_safety = 2131362400;
        public static int iv_close_reason_back = 2131362651;
        public static int layout_ad_root = 2131362662;
        public static int layout_video_container = 2131362666;
        public static int layout_webview_container = 2131362667;
        public static int lea_404 = 2131362668;
        public static int lea_description = 2131362669;
        public static int llAbout = 2131362682;
        public static int llCopyLink = 2131362683;
        public static int logView = 2131362689;
        public static int refresh_button = 2131363108;
        public static int rela_container = 2131363109;
        public static int rela_main = 2131363110;
        public static int startButton = 2131363191;
        public static int text_lea = 2131363242;
        public static int title = 2131363254;
        public static int tvAboutDesc = 2131363278;
        public static int tvAdvertiserInfo = 2131363279;
        public static int tvRewardTime = 2131363281;
        public static int tv_close_not_interested = 2131363282;
        public static int tv_close_title = 2131363283;
        public static int tv_count = 2131363285;
        public static int video_bottom_icon_image = 2131363300;
        public static int video_header_view = 2131363304;
        public static int video_progress = 2131363306;
        public static int volume_fra = 2131363318;
        public static int zm_wb = 2131363330;
        public static int vallania_icon = 2131363331;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_adflow_component_test = 2131558428;
        public static int activity_zm_browser = 2131558431;
        public static int activity_zm_end_card1 = 2131558432;
        public static int activity_zm_end_card1_land_scape = 2131558433;
        public static int activity_zm_end_card2 = 2131558434;
        public static int activity_zm_end_card2_land_scape = 2131558435;
        public static int activity_zm_fullscreen_banner_vertical = 2131558436;
        public static int activity_zm_video_land_scape = 2131558437;
        public static int activity_zm_video_vertical = 2131558438;
        public static int container_end_card1_land_scape_middle = 2131558651;
        public static int container_end_card1_middle = 2131558652;
        public static int container_end_card2_land_scape_middle = 2131558653;
        public static int container_end_card2_middle = 2131558654;
        public static int container_end_card_header = 2131558655;
        public static int container_video_bottom_has_app = 2131558656;
        public static int container_video_bottom_has_app_land_scape = 2131558657;
        public static int container_video_bottom_no_app = 2131558658;
        public static int container_video_bottom_no_app_land_scape = 2131558659;
        public static int container_video_header = 2131558660;
        public static int container_video_header_land_scape = 2131558661;
        public static int container_wb_header = 2131558662;
        public static int zm_banner_video_layout = 2131558926;
        public static int zm_banner_view_layout = 2131558927;
        public static int zm_disclaimer_pop = 2131558928;
        public static int vallania_activity_banner_ads = 2131558929;
        public static int vallania_layout_close_reason_small = 2131558930;
        public static int vallania_layout_closed_small = 2131558931;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ad_choices = 2131755008;
        public static int endcard_img = 2131755010;
        public static int vallania_about1 = 2131755020;
        public static int vallania_about2 = 2131755021;
        public static int vallania_ad_close = 2131755022;
        public static int vallania_ad_icon = 2131755023;
        public static int vallania_b_404 = 2131755024;
        public static int vallania_b_close = 2131755025;
        public static int vallania_banner_close_small = 2131755026;
        public static int vallania_banner_right_below_logo = 2131755027;
        public static int vallania_banner_zm_right_top_logo_small = 2131755028;
        public static int vallania_browser_left = 2131755029;
        public static int vallania_browser_right = 2131755030;
        public static int vallania_copy_link = 2131755031;
        public static int vallania_end_card_app_icon = 2131755032;
        public static int vallania_end_card_app_icon_b = 2131755033;
        public static int vallania_ic_arrow_left = 2131755034;
        public static int vallania_ic_volume_off = 2131755035;
        public static int vallania_ic_volume_up = 2131755036;
        public static int vallania_more = 2131755037;
        public static int vallania_rectangle = 2131755038;
        public static int vallania_refresh = 2131755039;
        public static int vallania_right = 2131755040;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int omsdk_v1 = 2131886095;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131951657;
        public static int vallania_ad_close_reason_not_interested_short = 2131952473;
        public static int vallania_ad_close_reason_title = 2131952474;
        public static int vallania_ad_closed_tip = 2131952475;
        public static int vallania_reward_time = 2131952476;

        private string() {
        }
    }

    public static final class xml {
        public static int zm_network_security_config = 2132148232;

        private xml() {
        }
    }

    private R() {
    }
}
