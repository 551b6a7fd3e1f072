package com.cyredex.module_theme;

public final class R {

    public static final class drawable {
        public static int canvas_texture_x = 2131231211;
        public static int hp_hua_hua_load = 2131231297;
        public static int hp_hua_hua_yuanjiao1_shape = 2131231298;
        public static int hp_hua_hua_yuanjiao2_shape = 2131231299;
        public static int hp_number_paint_bt1_shape = 2131231300;
        public static int ic_back = 2131231305;
        public static int ic_finish = 2131231313;
        public static int ic_finish1 = 2131231314;
        public static int img_1020 = 2131231356;
        public static int img_1020_1 = 2131231357;
        public static int img_1025 = 2131231358;
        public static int img_1025_1 = 2131231359;
        public static int img_1164 = 2131231360;
        public static int img_1164_1 = 2131231361;
        public static int img_1166 = 2131231362;
        public static int img_1166_1 = 2131231363;
        public static int img_1170 = 2131231364;
        public static int img_1170_1 = 2131231365;
        public static int img_1179 = 2131231366;
        public static int img_1179_1 = 2131231367;
        public static int img_1217 = 2131231368;
        public static int img_1217_1 = 2131231369;
        public static int img_1246 = 2131231370;
        public static int img_1246_1 = 2131231371;
        public static int img_1254 = 2131231372;
        public static int img_1254_1 = 2131231373;
        public static int img_1347 = 2131231374;
        public static int img_1347_1 = 2131231375;
        public static int img_1387 = 2131231376;
        public static int img_1387_1 = 2131231377;
        public static int img_1450 = 2131231378;
        public static int img_1450_1 = 2131231379;
        public static int img_1467 = 2131231380;
        public static int img_1467_1 = 2131231381;
        public static int img_1479 = 2131231382;
        public static int img_1479_1 = 2131231383;
        public static int img_1480 = 2131231384;
        public static int img_1480_1 = 2131231385;
        public static int img_1532 = 2131231386;
        public static int img_1532_1 = 2131231387;
        public static int img_1800 = 2131231388;
        public static int img_1800_1 = 2131231389;
        public static int img_1814 = 2131231390;
        public static int img_1814_1 = 2131231391;
        public static int img_1895 = 2131231392;
        public static int img_1895_1 = 2131231393;
        public static int img_1914 = 2131231394;
        public static int img_1914_1 = 2131231395;
        public static int img_1916 = 2131231396;
        public static int img_1916_1 = 2131231397;
        public static int img_1938 = 2131231398;
        public static int img_1938_1 = 2131231399;
        public static int img_1995 = 2131231400;
        public static int img_1995_1 = 2131231401;
        public static int img_810 = 2131231402;
        public static int img_810_1 = 2131231403;
        public static int img_821 = 2131231404;
        public static int img_821_1 = 2131231405;
        public static int img_860 = 2131231406;
        public static int img_860_1 = 2131231407;
        public static int img_908 = 2131231408;
        public static int img_908_1 = 2131231409;
        public static int img_910 = 2131231410;
        public static int img_910_1 = 2131231411;
        public static int img_917 = 2131231412;
        public static int img_917_1 = 2131231413;
        public static int img_940 = 2131231414;
        public static int img_940_1 = 2131231415;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int module_first_img6 = 2131689681;
        public static int module_first_img7 = 2131689682;
        public static int module_theme_img1 = 2131689731;
        public static int module_theme_img2 = 2131689732;
        public static int module_theme_img4 = 2131689733;

        private mipmap() {
        }
    }

    public static final class id {
        public static int bannerContainer = 2131296366;
        public static int item_chunk_img = 2131296751;
        public static int item_chunk_title = 2131296753;
        public static int number_paint_rv2 = 2131296963;
        public static int number_paint_rv3 = 2131296964;

        private id() {
        }
    }

    private R() {
    }

    public static final class layout {
        public static int fragment_theme = 2131493002;
        public static int item_number_paint_child2 = 2131493032;
        public static int item_number_paint_child3 = 2131493033;

        private layout() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131886230;

        private string() {
        }
    }
}
