package com.example.module_drawing_boards;

public final class R {
  private R() {}

  public static final class color {
    public static int paletteBlack = 0x7f0604ba;

    public static int paletteBlackDark = 0x7f0604bb;

    public static int paletteBlue = 0x7f0604bc;

    public static int paletteBlueDark = 0x7f0604bd;

    public static int paletteBrown = 0x7f0604be;

    public static int paletteBrownDark = 0x7f0604bf;

    public static int paletteGreen = 0x7f0604c0;

    public static int paletteGreenDark = 0x7f0604c1;

    public static int palettePurple = 0x7f0604c2;

    public static int palettePurpleDark = 0x7f0604c3;

    public static int paletteRed = 0x7f0604c4;

    public static int paletteRedDark = 0x7f0604c5;

    public static int paletteWhite = 0x7f0604c6;

    public static int paletteWhiteDark = 0x7f0604c7;

    public static int paletteYellow = 0x7f0604c8;

    public static int paletteYellowDark = 0x7f0604c9;

    private color() {}
  }

  public static final class drawable {
    public static int ic_brush_24px = 0x7f08024a;

    public static int ic_color_settings_24px = 0x7f08024e;

    public static int ic_delete_24px = 0x7f08024f;

    public static int ic_launcher_background = 0x7f080255;

    public static int ic_marker_24px = 0x7f08025a;

    public static int ic_pencil_24px = 0x7f08025f;

    public static int ic_redo_24px = 0x7f080261;

    public static int ic_save_alt_24px = 0x7f080263;

    public static int ic_undo_24px = 0x7f080265;

    private drawable() {}
  }

  public static final class id {
    public static int brushButton = 0x7f0900a3;

    public static int brushButton1 = 0x7f0900a4;

    public static int brushButton2 = 0x7f0900a5;

    public static int brushButton3 = 0x7f0900a6;

    public static int paintView = 0x7f0902e0;

    public static int paletteLayout = 0x7f0902e1;

    public static int redo_button = 0x7f09034c;

    public static int return_tb = 0x7f090354;

    public static int save_button = 0x7f090378;

    public static int save_name_text_box = 0x7f090379;

    public static int sizeBar = 0x7f0903b3;

    public static int sizeLabel = 0x7f0903b4;

    public static int sliderLayout = 0x7f0903b8;

    public static int trash_button = 0x7f090449;

    public static int undo_button = 0x7f0904fd;

    private id() {}
  }

  public static final class layout {
    public static int activity_hp_drawing_board_main = 0x7f0c002c;

    public static int palette_layout = 0x7f0c0119;

    public static int text_input_layout = 0x7f0c014f;

    private layout() {}
  }

  public static final class menu {
    public static int paint_menu = 0x7f0e0001;

    private menu() {}
  }

  public static final class style {
    public static int AlertMenu = 0x7f130004;

    public static int DrawingTheme = 0x7f130142;

    private style() {}
  }
}
