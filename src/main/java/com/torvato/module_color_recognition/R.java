package com.torvato.module_color_recognition;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int color1 = 2131296495;
        public static int color1Text = 2131296496;
        public static int color2 = 2131296497;
        public static int color2Text = 2131296498;
        public static int color3 = 2131296499;
        public static int color3Text = 2131296500;
        public static int color4 = 2131296501;
        public static int color4Text = 2131296502;
        public static int color5 = 2131296503;
        public static int color5Text = 2131296504;
        public static int copyBtn = 2131296522;
        public static int shell_fl = 2131297196;
        public static int refreshBtn = 2131297101;
        public static int delBtn = 2131296559;
        public static int switchBtn = 2131297263;
        public static int close = 2131296487;
        public static int ivGoFun1 = 2131296775;
        public static int ivGoFun2 = 2131296776;
        public static int ivGoFun3 = 2131296777;
        public static int informationFlowContainer2 = 2131296746;
        public static int bannerContainer = 2131296366;
        public static int colorImg = 2131296505;
        public static int rvColorCardList = 2131297128;
        public static int ivImg = 2131296780;
        public static int rvColorHistory = 2131297129;
        public static int tvType = 2131297385;
        public static int camera = 2131296456;
        public static int pz = 2131297062;
        public static int tvTitle = 2131297383;
        public static int saveBtn = 2131297142;
        public static int ivImage = 2131296779;
        public static int ivColorCardTypeList = 2131296766;
        public static int informationFlowContainer = 2131296745;
        public static int navWarp = 2131296926;
        public static int customs_tb_title = 2131296546;
        public static int return_tb = 2131297108;
    }

    public static final class layout {
        private layout() {}

        public static int activity_fw_color_recognition_main = 2131492903;
        public static int fragment_fw_color_recognition_inspiration = 2131492996;
        public static int activity_fw_color_card_info = 2131492901;
        public static int activity_fw_real_time_color_selection = 2131492904;
        public static int fragment_fw_color_recognition_main = 2131492997;
        public static int color_card_type_item = 2131492937;
        public static int activity_fw_album_color_selection = 2131492899;
        public static int color_card_info_item = 2131492935;
        public static int activity_fw_camera_color_selection = 2131492900;
        public static int color_card_type_info_item = 2131492936;
        public static int color_history_item = 2131492938;
        public static int activity_fw_color_card_list = 2131492902;
    }

    public static final class drawable {
        private drawable() {}

        public static int module_color_recognition_round_shape = 2131231491;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int module_color_recognition_title5 = 2131689674;
        public static int module_color_recognition_fun2 = 2131689662;
        public static int module_color_recognition_banner1 = 2131689656;
        public static int module_color_recognition_more = 2131689664;
        public static int module_color_recognition_close = 2131689658;
        public static int module_color_recognition_title1 = 2131689670;
        public static int module_color_recognition_pz = 2131689665;
        public static int module_color_recognition_fun1 = 2131689661;
        public static int module_color_recognition_title3 = 2131689672;
        public static int module_color_recognition_del = 2131689660;
        public static int module_color_recognition_title4 = 2131689673;
        public static int module_color_recognition_refresh = 2131689666;
        public static int module_color_recognition_switch = 2131689668;
        public static int module_color_recognition_title2 = 2131689671;
        public static int module_color_recognition_banner2 = 2131689657;
        public static int module_color_recognition_copy = 2131689659;
        public static int module_color_recognition_add_btn = 2131689655;
        public static int module_color_recognition_save = 2131689667;
        public static int module_color_recognition_fun3 = 2131689663;
        public static int module_color_recognition_target_icon = 2131689669;
    }

    public static final class string {
        private string() {}

        public static int hello_blank_fragment = 2131886230;
    }
}
