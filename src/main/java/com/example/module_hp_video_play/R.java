package com.example.module_hp_video_play;

/**
 * 资源汇总类
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static int hp_gu_zheng_bg1_shape = 2131231296;
        public static int hp_ppt_pattern_yuanjiao1_shape = 2131231301;
        public static int hp_ppt_pattern_yuanjiao2_shape = 2131231302;

        private drawable() {
        }
    }

    public static final class id {
        public static int bannerContainer = 2131296366;
        public static int customs_tb_title = 2131296546;
        public static int hp_news_rv = 2131296712;
        public static int hp_zither_news_rv = 2131296713;
        public static int item_chunk_badge = 2131296750;
        public static int item_chunk_img = 2131296751;
        public static int item_chunk_num = 2131296752;
        public static int item_chunk_title = 2131296753;
        public static int playNum = 2131297024;
        public static int player = 2131297025;
        public static int ppt_video_list_rv = 2131297032;
        public static int return_tb = 2131297108;
        public static int videoTitle = 2131297573;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_hp_news = 2131492911;
        public static int activity_hp_video_list = 2131492914;
        public static int activity_hp_video_play = 2131492915;
        public static int activity_hp_video_play_main = 2131492916;
        public static int fragment_hp_video_play_main = 2131493000;
        public static int item_hp_news_list = 2131493021;
        public static int item_hp_video_list = 2131493025;
        public static int item_hp_video_list2 = 2131493026;
        public static int item_hp_video_list3 = 2131493027;
        public static int item_hp_video_list4 = 2131493028;
        public static int item_hp_video_list5 = 2131493029;
        public static int item_hp_video_play_list = 2131493030;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int a_ysjt_ts_1 = 2131689472;
        public static int module_hp_video_play_img1 = 2131689687;
        public static int module_hp_video_play_img10 = 2131689688;
        public static int module_hp_video_play_img11 = 2131689689;
        public static int module_hp_video_play_img12 = 2131689690;
        public static int module_hp_video_play_img13 = 2131689691;
        public static int module_hp_video_play_img2 = 2131689692;
        public static int module_hp_video_play_img3 = 2131689693;
        public static int module_hp_video_play_img4 = 2131689694;
        public static int module_hp_video_play_img5 = 2131689695;
        public static int module_hp_video_play_img6 = 2131689696;
        public static int module_hp_video_play_img7 = 2131689697;
        public static int module_hp_video_play_img8 = 2131689698;
        public static int module_hp_video_play_img9 = 2131689699;

        private mipmap() {
        }
    }
}
