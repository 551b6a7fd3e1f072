package com.example.module_hp_ascii_image;

public final class R {
  private R() {}

  public static final class drawable {
    public static int hp_ascii_image_yuanjiao1_shape = 2131231295;

    private drawable() {}
  }

  public static final class id {
    public static int bannerContainer = 2131296366;

    public static int customs_tb_title = 2131296546;

    public static int hd_image = 2131296702;

    public static int image_convert_bt = 2131296722;

    public static int mToolbar = 2131296845;

    public static int returnTb = 2131297107;

    public static int save_bt = 2131297143;

    public static int select_file_bt = 2131297177;

    private id() {}
  }

  public static final class layout {
    public static int activity_hp_ascii_image_main = 2131492907;

    public static int activity_hp_sketch_image_main = 2131492913;

    private layout() {}
  }

  public static final class mipmap {
    public static int module_hp_ascii_image_img1 = 2131689683;

    public static int module_hp_ascii_image_img2 = 2131689684;

    public static int module_hp_ascii_image_img3 = 2131689685;

    private mipmap() {}
  }
}
